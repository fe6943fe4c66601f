/*
 * Assigns the fragment's content TextView from the root view passed in and clears it in unbind.
 * There is no one-argument constructor, so the caller must supply the fragment's inflated view.
 */
package com.bellerio.azcr.module.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

/**
 * Binds the message text view from the fragment's root.
 */
public class MessageContentFragment_ViewBinding implements Unbinder {
    private MessageContentFragment target;

    @UiThread
    public MessageContentFragment_ViewBinding(MessageContentFragment target, View source) {
        this.target = target;

        // Throws if R.id.content is absent or is not a TextView.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
