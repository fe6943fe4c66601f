/*
 * Binds TrackingActivity's header, text and list fields to views in its layout, and routes
 * back-view clicks to onViewClicked. Each required lookup fails fast if an id is missing. unbind
 * clears every field and the listener exactly once.
 */
package com.bellerio.azcr.module.order;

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

public class TrackingActivity_ViewBinding implements Unbinder {
    private TrackingActivity target;

    /**
     * Retained so unbind can detach the back view's click listener after the target field is
     * cleared.
     */
    private View view2131296369;

    @UiThread
    public TrackingActivity_ViewBinding(TrackingActivity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrackingActivity_ViewBinding(final TrackingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // tu is bound as a plain View with no type check, unlike the typed lookups around it.
        target.tu = Utils.findRequiredView(source, R.id.tu, "field 'tu'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // castView inside findRequiredViewAsType throws if the view under recyclerView is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackingActivity target = this.target;
        // After the first unbind, target is null, so a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tu = null;
        target.name = null;
        target.number = null;
        target.phone = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity through target.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
    }
}
