/*
 * Binds MyOderActivity's back button, title, pager and tab strip, and sends back-button clicks to
 * onViewClicked(). unbind() clears the four fields and the one listener, and may run only once
 * after the constructor.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class MyOderActivity_ViewBinding implements Unbinder {
    private MyOderActivity target;

    /**
     * Holds the back button separately so its listener can be removed in unbind().
     */
    private View view2131296369;

    @UiThread
    public MyOderActivity_ViewBinding(MyOderActivity target) {
        // Searches the window's decor view, so the activity's layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOderActivity_ViewBinding(final MyOderActivity target, View source) {
        this.target = target;

        View view;
        // A missing back view makes this throw, naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no arguments, so the clicked view is dropped here.
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOderActivity target = this.target;
        // Throws on a second call, since target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.viewPager = null;
        target.tabLayout = null;

        // The listener holds the activity; clearing it lets the activity be released.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
    }
}
