/*
 * Assigns OderListFragment's list and refresh layout from the fragment's root view and nulls them
 * in unbind; a second unbind throws.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;

/**
 * Binds the order list and its refresh layout from the fragment's root.
 */
public class OderListFragment_ViewBinding implements Unbinder {
    private OderListFragment target;

    @UiThread
    public OderListFragment_ViewBinding(OderListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field name and the id differ: smartRefreshLayout is read from R.id.v_normal, so
        // renaming either side must keep this pairing.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.v_normal, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
