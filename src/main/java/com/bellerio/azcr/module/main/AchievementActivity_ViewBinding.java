/*
 * Looks up AchievementActivity's back and title views under a root view and hooks back to the
 * screen's click handler, which takes no arguments. unbind undoes both.
 */
package com.bellerio.azcr.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

/**
 * Binds AchievementActivity's header; back goes to onViewClicked.
 */
public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  private View backView;

  @UiThread
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    // Back is fetched as a plain View so its listener can be set, then cast to FrameLayout for the
    // field. castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementActivity target = this.target;
    // Unbinding twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;

    // Clearing the listener drops the reference from the view back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
