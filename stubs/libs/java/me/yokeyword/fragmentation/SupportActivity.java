// Stand-in for Fragmentation's SupportActivity: only the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

/** Hosts a stack of SupportFragments in one container; back pops the stack and finishes at its root. */
public class SupportActivity extends AppCompatActivity {

    /** Adds the stack's root fragment to the container. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = SupportFragment.tagOf(toFragment);
        getSupportFragmentManager().beginTransaction().add(containerId, toFragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) getSupportFragmentManager().popBackStack();
        else finish();
    }
}
