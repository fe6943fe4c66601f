/*
 * Connects ResultActivity's annotated fields to views in its layout, and routes clicks on the back
 * view to onViewClicked. The constructor looks up each id under the given root and writes the
 * matching field on the target. unbind clears those fields and the click listener, and may run
 * only once.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    /**
     * Holds the back view so unbind can detach its click listener after target.back has been
     * cleared.
     */
    private View view2131296369;

    @UiThread
    public ResultActivity_ViewBinding(ResultActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view2131296369 = view;
        // DebouncingOnClickListener ignores repeat clicks until the current one has been handled,
        // so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.resultDesc = Utils.findRequiredViewAsType(source, R.id.result_desc, "field 'resultDesc'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", LinearLayout.class);
        target.bts = Utils.findRequiredViewAsType(source, R.id.bts, "field 'bts'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.v = null;
        target.result = null;
        target.resultDesc = null;
        target.tips = null;
        target.bts = null;

        view2131296369.setOnClickListener(null);
        view2131296369 = null;
    }
}
