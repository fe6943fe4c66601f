/*
 * Assigns the fragment's RecyclerView rv and SmartRefreshLayout srl from the given root view and
 * nulls both in unbind, which throws if called a second time.
 */
package com.bellerio.azcr.module.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;

/**
 * Binds the message type list and its refresh layout from the fragment's root.
 */
public class MessageTypeFragment_ViewBinding implements Unbinder {
    private MessageTypeFragment target;

    @UiThread
    public MessageTypeFragment_ViewBinding(MessageTypeFragment target, View source) {
        this.target = target;

        // Each lookup fails fast with an IllegalStateException when the id is absent or the view
        // has another type, naming the field in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;
    }
}
