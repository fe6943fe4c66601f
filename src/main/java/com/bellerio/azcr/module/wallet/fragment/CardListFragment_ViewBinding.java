/*
 * Binds CardListFragment's recyclerView field to the view with that id under the given root, and
 * clears it again in unbind. There is no click listener here to attach or detach.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

/**
 * Binds the card list from the fragment's root.
 */
public class CardListFragment_ViewBinding implements Unbinder {
    private CardListFragment target;

    @UiThread
    public CardListFragment_ViewBinding(CardListFragment target, View source) {
        this.target = target;

        // Throws if the root has no RecyclerView with this id, so a layout mismatch fails when the
        // fragment binds.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardListFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
