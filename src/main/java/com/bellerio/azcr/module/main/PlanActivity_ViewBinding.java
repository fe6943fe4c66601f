/*
 * Binds three PlanActivity fields, back, title and recyclerView, under a root view. Back clicks go
 * to the activity's onViewClicked, which takes no arguments. unbind nulls those fields and the
 * listener, and it may run only once.
 */
package com.bellerio.azcr.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

/**
 * Binds PlanActivity's header and list; back goes to onViewClicked.
 */
public class PlanActivity_ViewBinding implements Unbinder {
    private PlanActivity target;

    private View backView;

    @UiThread
    public PlanActivity_ViewBinding(PlanActivity target) {
        // Uses the window's decor view as the root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanActivity_ViewBinding(final PlanActivity target, View source) {
        this.target = target;

        View view;
        // Uses findRequiredView and then castView, rather than one typed lookup, so the plain View
        // is kept for setting and later clearing the listener.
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
        // Throws IllegalStateException if the layout lacks R.id.recyclerView or that view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind fail the check above.
        this.target = null;

        target.back = null;
        target.title = null;
        target.recyclerView = null;

        // backView is the only view given a listener, so it is the only one cleared here.
        backView.setOnClickListener(null);
        backView = null;
    }
}
