/*
 * Connects HomePageActivity's annotated fields to views found under a root view, and points eight
 * tappable views at its onViewClicked. unbind reverses both steps. Every lookup is required, so a
 * missing id or a view of the wrong type makes the constructor throw. That means the layout must
 * already be set before binding. The tappable views are also kept in fields of their own, so
 * unbind can remove their listeners after the target's fields are cleared.
 */
package com.bellerio.azcr.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. A null here means the bindings are already cleared.
   */
  private HomePageActivity target;

  /**
   * These eight views are kept only so unbind can remove their click listeners.
   */
  private View jiedanView;
  private View yuyueView;
  private View tihuoView;
  private View anzhuangView;
  private View ycddView;
  private View supermanView;
  private View personalView;
  private View messageView;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Searches the window's decor view, so this works only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a FrameLayout. The
    // quoted description is used in that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.qjd = Utils.findRequiredView(source, R.id.qjd, "field 'qjd'");
    target.countQjd = Utils.findRequiredViewAsType(source, R.id.count_qjd, "field 'countQjd'", TextView.class);
    // Clickable views take four steps: find without a type, cast to the field type, keep the
    // reference for unbind, then set the listener. The description names both the field and the
    // handler so a failure points to both.
    view = Utils.findRequiredView(source, R.id.jiedan, "field 'jiedan' and method 'onViewClicked'");
    target.jiedan = Utils.castView(view, R.id.jiedan, "field 'jiedan'", RelativeLayout.class);
    jiedanView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a double tap
    // does not start OrderListActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.qyy = Utils.findRequiredView(source, R.id.qyy, "field 'qyy'");
    target.countQyy = Utils.findRequiredViewAsType(source, R.id.count_qyy, "field 'countQyy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuyue, "field 'yuyue' and method 'onViewClicked'");
    target.yuyue = Utils.castView(view, R.id.yuyue, "field 'yuyue'", RelativeLayout.class);
    yuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qth = Utils.findRequiredView(source, R.id.qth, "field 'qth'");
    target.countQth = Utils.findRequiredViewAsType(source, R.id.count_qth, "field 'countQth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tihuo, "field 'tihuo' and method 'onViewClicked'");
    target.tihuo = Utils.castView(view, R.id.tihuo, "field 'tihuo'", RelativeLayout.class);
    tihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qaz = Utils.findRequiredView(source, R.id.qaz, "field 'qaz'");
    target.countQaz = Utils.findRequiredViewAsType(source, R.id.count_qaz, "field 'countQaz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anzhuang, "field 'anzhuang' and method 'onViewClicked'");
    target.anzhuang = Utils.castView(view, R.id.anzhuang, "field 'anzhuang'", RelativeLayout.class);
    anzhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the four blocks above, the abnormal count has no plain View paired with it.
    target.countYcdd = Utils.findRequiredViewAsType(source, R.id.count_ycdd, "field 'countYcdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.YCDD, "field 'YCDD' and method 'onViewClicked'");
    target.YCDD = Utils.castView(view, R.id.YCDD, "field 'YCDD'", LinearLayout.class);
    ycddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.superman, "field 'superman' and method 'onViewClicked'");
    target.superman = Utils.castView(view, R.id.superman, "field 'superman'", LinearLayout.class);
    supermanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal, "field 'personal' and method 'onViewClicked'");
    target.personal = Utils.castView(view, R.id.personal, "field 'personal'", LinearLayout.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound last. It must be set before init registers its refresh listener.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above.
    this.target = null;

    // Every field bound in the constructor is set back to null so the activity no longer holds its
    // views.
    target.back = null;
    target.title = null;
    target.qjd = null;
    target.countQjd = null;
    target.jiedan = null;
    target.qyy = null;
    target.countQyy = null;
    target.yuyue = null;
    target.qth = null;
    target.countQth = null;
    target.tihuo = null;
    target.qaz = null;
    target.countQaz = null;
    target.anzhuang = null;
    target.countYcdd = null;
    target.YCDD = null;
    target.superman = null;
    target.personal = null;
    target.message = null;
    target.smartRefreshLayout = null;

    // Each listener is an anonymous class that captures target. Detaching it and dropping the kept
    // view releases that reference.
    jiedanView.setOnClickListener(null);
    jiedanView = null;
    yuyueView.setOnClickListener(null);
    yuyueView = null;
    tihuoView.setOnClickListener(null);
    tihuoView = null;
    anzhuangView.setOnClickListener(null);
    anzhuangView = null;
    ycddView.setOnClickListener(null);
    ycddView = null;
    supermanView.setOnClickListener(null);
    supermanView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
