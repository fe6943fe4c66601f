/*
 * Binds SellerWordsActivity's back, title and content fields to layout views and sends back-view
 * clicks to onViewClicked. unbind reverses both steps.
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

public class SellerWordsActivity_ViewBinding implements Unbinder {
    private SellerWordsActivity target;

    /**
     * Kept so unbind can still reach the back view and remove its listener after target.back is
     * nulled.
     */
    private View view2131296369;

    @UiThread
    public SellerWordsActivity_ViewBinding(SellerWordsActivity target) {
        // Searches from the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellerWordsActivity_ViewBinding(final SellerWordsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if R.id.back is missing, naming both the field and the click method that needed
        // it.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view2131296369 = view;
        // Debounced: further clicks are ignored until this one has been handled, so finishActivity
        // is not requested repeatedly by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerWordsActivity target = this.target;
        // Guards against a second unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.content = null;

        view2131296369.setOnClickListener(null);
        view2131296369 = null;
    }
}
