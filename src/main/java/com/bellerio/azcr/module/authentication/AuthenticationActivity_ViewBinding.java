/*
 * Wires AuthenticationActivity to its layout. Each bound field is looked up by id and cast to its
 * type, and the back, person and area rows get click listeners that forward to onViewClicked.
 * unbind clears the fields and detaches those listeners, and it may run only once.
 */
package com.bellerio.azcr.module.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * view7f090071, view7f0901a3 and view7f0901a2 keep the three clickable views only so that unbind
   * can detach their listeners.
   */
  private View view7f090071;

  private View view7f0901a3;

  private View view7f0901a2;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f090071 = view;
    // DebouncingOnClickListener drops a tap that arrives before it re-enables on the main thread,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auth_person, "field 'authPerson' and method 'onViewClicked'");
    target.authPerson = Utils.castView(view, R.id.rl_auth_person, "field 'authPerson'", RelativeLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auth_area, "field 'authArea' and method 'onViewClicked'");
    target.authArea = Utils.castView(view, R.id.rl_auth_area, "field 'authArea'", RelativeLayout.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fbl = Utils.findRequiredViewAsType(source, R.id.fbl, "field 'fbl'", FlexboxLayout.class);
    target.recommendCode = Utils.findRequiredViewAsType(source, R.id.recommendCode, "field 'recommendCode'", EditText.class);
    target.container_area_code = Utils.findRequiredViewAsType(source, R.id.container_area_code, "field 'container_area_code'", LinearLayout.class);
    // ok gets no listener here; setAuthAreaVisibility sets its click behaviour.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind fails here instead of running on fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.authPerson = null;
    target.name = null;
    target.status = null;
    target.area = null;
    target.authArea = null;
    target.fbl = null;
    target.recommendCode = null;
    target.container_area_code = null;
    target.ok = null;

    // Detaching the listeners drops their references to the activity, which they reach through
    // target.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
  }
}
