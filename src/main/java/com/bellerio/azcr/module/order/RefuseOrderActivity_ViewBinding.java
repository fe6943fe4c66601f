/*
 * Connects RefuseOrderActivity to its layout. The constructor looks up the back button, title,
 * reason flex layout, text field and submit view by id and stores them in the activity's fields.
 * Clicks on back, the field and submit are routed to onViewClicked through debounced listeners.
 * unbind reverses this by clearing the fields and listeners, and it may run only once per
 * instance.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;

public class RefuseOrderActivity_ViewBinding implements Unbinder {
  private RefuseOrderActivity target;

  private View viewBack;

  private View viewEt;

  private View viewSunmit;

  @UiThread
  public RefuseOrderActivity_ViewBinding(RefuseOrderActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseOrderActivity_ViewBinding(final RefuseOrderActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a missing view makes binding fail here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and flex layout take no clicks, so they are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fbl = Utils.findRequiredViewAsType(source, R.id.fbl, "field 'fbl'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'onViewClicked'");
    target.et = Utils.castView(view, R.id.et, "field 'et'", EditText.class);
    viewEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sunmit, "field 'sunmit' and method 'onViewClicked'");
    target.sunmit = Utils.castView(view, R.id.sunmit, "field 'sunmit'", TextView.class);
    viewSunmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseOrderActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.fbl = null;
    target.et = null;
    target.sunmit = null;

    // Detaching the listeners drops their references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEt.setOnClickListener(null);
    viewEt = null;
    viewSunmit.setOnClickListener(null);
    viewSunmit = null;
  }
}
