/*
 * Connects PersonalCenterActivity's annotated fields to views under a root view, routes nine
 * tappable views to onViewClicked, and undoes both in unbind. Each lookup is required and
 * type-checked, so the layout must already be set. Setting a listener here also makes each view
 * clickable. init's setClickable(false) on ll_status therefore only holds if it runs after this
 * constructor. The tappable views are kept separately so their listeners can be removed after the
 * target's fields are cleared.
 */
package com.bellerio.azcr.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private PersonalCenterActivity target;

  /**
   * These nine views are kept only so unbind can detach their listeners.
   */
  private View backView;
  private View walletView;
  private View oderView;
  private View planView;
  private View achievementView;
  private View settingView;
  private View customerServiceView;
  private View authAreaView;
  private View llStatusView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the decor view as the search root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // The back frame is tappable here, unlike on the home screen. It is found untyped, cast, kept
    // for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // Debouncing keeps a quick double tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'onViewClicked'");
    target.wallet = Utils.castView(view, R.id.wallet, "field 'wallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oder, "field 'oder' and method 'onViewClicked'");
    target.oder = Utils.castView(view, R.id.oder, "field 'oder'", LinearLayout.class);
    oderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan, "field 'plan' and method 'onViewClicked'");
    target.plan = Utils.castView(view, R.id.plan, "field 'plan'", LinearLayout.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement, "field 'achievement' and method 'onViewClicked'");
    target.achievement = Utils.castView(view, R.id.achievement, "field 'achievement'", LinearLayout.class);
    achievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerService, "field 'customerService' and method 'onViewClicked'");
    target.customerService = Utils.castView(view, R.id.customerService, "field 'customerService'", LinearLayout.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_auth is only bound to a field and gets no click handler.
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authArea, "field 'authArea' and method 'onViewClicked'");
    target.authArea = Utils.castView(view, R.id.authArea, "field 'authArea'", LinearLayout.class);
    authAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_status gets a listener like the others. Whether a tap reaches onViewClicked then depends
    // on the clickable flag that init sets afterwards.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status' and method 'onViewClicked'");
    target.ll_status = Utils.castView(view, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // status is bound as a plain View, because init only changes its background.
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is set back to null.
    target.back = null;
    target.title = null;
    target.head = null;
    target.name = null;
    target.number = null;
    target.wallet = null;
    target.oder = null;
    target.plan = null;
    target.achievement = null;
    target.setting = null;
    target.customerService = null;
    target.tvAuth = null;
    target.authArea = null;
    target.ll_status = null;
    target.status = null;

    // Removing each listener drops the anonymous class that captures target, then the kept view
    // reference is cleared.
    backView.setOnClickListener(null);
    backView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    oderView.setOnClickListener(null);
    oderView = null;
    planView.setOnClickListener(null);
    planView = null;
    achievementView.setOnClickListener(null);
    achievementView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    authAreaView.setOnClickListener(null);
    authAreaView = null;
    // ll_status is the last of the nine tappable views cleared.
    llStatusView.setOnClickListener(null);
    llStatusView = null;
  }
}
