/*
 * Binds ExceptionNameActivity's back button, title and list views from its layout, wires the back
 * click to onViewClicked, and undoes all of this on unbind. The one-argument constructor searches
 * from the window's decor view. The two-argument constructor does the lookups, and a missing or
 * wrongly typed view fails there with the field name in the message.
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

public class ExceptionNameActivity_ViewBinding implements Unbinder {
  private ExceptionNameActivity target;

  private View backView;

  @UiThread
  public ExceptionNameActivity_ViewBinding(ExceptionNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionNameActivity_ViewBinding(ExceptionNameActivity target, View source) {
    this.target = target;

    View view;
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionNameActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
