// Stand-in for Fragmentation's SupportFragment: only the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A fragment of a SupportActivity's stack: start hides this one and adds the next above it (back stack entry named
 * by the fragment's tag); onSupportVisible / onSupportInvisible follow resume, pause, hide and show.
 */
public class SupportFragment extends Fragment {
    public static final int SINGLETASK = 2;
    protected SupportActivity _mActivity;
    private Bundle newBundle;
    private boolean supportVisible;

    static String tagOf(Fragment f) {
        return f.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(f));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    public void start(SupportFragment toFragment) {
        start(toFragment, 0);
    }

    /** SINGLETASK with a fragment already in the stack pops everything above it, then hands it putNewBundle's bundle. */
    public void start(SupportFragment toFragment, int launchMode) {
        FragmentManager fm = getFragmentManager();
        if (launchMode == SINGLETASK && toFragment.isAdded() && toFragment.getFragmentManager() == fm) {
            fm.popBackStack(toFragment.getTag(), 0);
            if (toFragment.newBundle != null) toFragment.onNewBundle(toFragment.newBundle);
            toFragment.newBundle = null;
            return;
        }
        String tag = tagOf(toFragment);
        fm.beginTransaction().add(getId(), toFragment, tag).hide(this).addToBackStack(tag).commitAllowingStateLoss();
    }

    /** The topmost fragment of that class in this fragment's manager, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        T found = null;
        for (Fragment f : getFragmentManager().getFragments()) if (fragmentClass.isInstance(f)) found = (T) f;
        return found;
    }

    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public void onNewBundle(Bundle args) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    private void dispatchVisible(boolean visible) {
        if (supportVisible == visible) return;
        supportVisible = visible;
        if (visible) onSupportVisible();
        else onSupportInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        dispatchVisible(false);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchVisible(isVisibleToUser && !isHidden());
    }
}
