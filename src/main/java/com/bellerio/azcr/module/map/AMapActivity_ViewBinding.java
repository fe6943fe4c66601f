/*
 * Binds AMapActivity's annotated fields to views found in the source view. Clicks on back and jump
 * go to onViewClicked through a debouncing listener. unbind reverses all of this and can succeed
 * only once.
 */
package com.bellerio.azcr.module.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.bellerio.azcr.R;

public class AMapActivity_ViewBinding implements Unbinder {
  private AMapActivity target;

  private View backView;

  private View jumpView;

  @UiThread
  public AMapActivity_ViewBinding(AMapActivity target) {
    // This form searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMapActivity_ViewBinding(final AMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // The view is kept separately so unbind can still remove its listener after the target's field
    // is nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onViewClicked'");
    target.jump = view;
    jumpView = view;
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
    AMapActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mapView = null;
    target.addr = null;
    target.jump = null;

    // Listeners are removed so the views no longer hold a path back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
