/*
 * Connects ExceptionRecordActivity's back, title and recyclerView fields to views in its layout
 * and routes back clicks to onViewClicked; unbind reverses this. When built from the activity
 * alone, the search root is the window's decor view. Any required view that is absent or of
 * another type makes construction fail with a message naming the field.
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

public class ExceptionRecordActivity_ViewBinding implements Unbinder {
  private ExceptionRecordActivity target;

  private View backView;

  @UiThread
  public ExceptionRecordActivity_ViewBinding(ExceptionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionRecordActivity_ViewBinding(ExceptionRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // Kept so that unbind can detach the click listener after target.back has already been set to
    // null.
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
    ExceptionRecordActivity target = this.target;
    // Throws on a second call because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
