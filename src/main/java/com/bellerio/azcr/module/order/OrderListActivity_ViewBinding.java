/*
 * Assigns OrderListActivity's back and title fields from a root view and sends debounced back
 * clicks to onViewClicked; unbind clears the fields and the listener and throws if called again.
 * The one-argument form roots the lookups at the window's decor view.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

/**
 * Binds OrderListActivity's back button and title.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View backView;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // The back view is fetched uncast first so the same instance can be stored in the
        // FrameLayout field and kept in backView for unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;

        // The listener is removed through backView because target.back was already nulled above.
        backView.setOnClickListener(null);
        backView = null;
    }
}
