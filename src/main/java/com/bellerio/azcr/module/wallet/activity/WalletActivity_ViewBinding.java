/*
 * Connects WalletActivity's views to its fields and routes clicks on back, nextMonth, bankCard,
 * withdraw and prevMonth to onViewClicked. One debouncing listener is shared by all five views,
 * and each view is stored in a field so unbind can detach it. bankCard, withdraw and prevMonth
 * have no field in the activity and are looked up only for their clicks. unbind nulls every field
 * and listener and may run only once.
 */
package com.bellerio.azcr.module.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View viewBack;

  /**
   * bankCard, withdraw and prevMonth are held only here, because the activity has no fields for
   * them.
   */
  private View viewBankCard;

  private View viewWithdraw;

  private View viewPrevMonth;

  private View viewNextMonth;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all five views. Because it debounces, a tap that follows another too
    // closely is ignored, even when the two taps are on different views.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    view.setOnClickListener(click);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.remainSum = Utils.findRequiredViewAsType(source, R.id.remainSum, "field 'remainSum'", TextView.class);
    target.activeSum = Utils.findRequiredViewAsType(source, R.id.activeSum, "field 'activeSum'", TextView.class);
    target.freezeSum = Utils.findRequiredViewAsType(source, R.id.freezeSum, "field 'freezeSum'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // nextMonth is both a field, whose enabled state the activity sets, and a click target, so it
    // is found once and cast.
    view = Utils.findRequiredView(source, R.id.nextMonth, "field 'nextMonth' and method 'onViewClicked'");
    target.nextMonth = Utils.castView(view, R.id.nextMonth, "field 'nextMonth'", TextView.class);
    viewNextMonth = view;
    view.setOnClickListener(click);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // These lookups are required: a layout without one of these ids fails here, even though the
    // activity never reads these views.
    viewBankCard = Utils.findRequiredView(source, R.id.bankCard, "method 'onViewClicked'");
    viewBankCard.setOnClickListener(click);
    viewWithdraw = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    viewWithdraw.setOnClickListener(click);
    viewPrevMonth = Utils.findRequiredView(source, R.id.prevMonth, "method 'onViewClicked'");
    viewPrevMonth.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // The first unbind sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.remainSum = null;
    target.activeSum = null;
    target.freezeSum = null;
    target.date = null;
    target.nextMonth = null;
    target.desc = null;
    target.srl = null;
    target.rv = null;

    // Each stored view drops the shared listener, so none of them keeps the activity reachable
    // through it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBankCard.setOnClickListener(null);
    viewBankCard = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewPrevMonth.setOnClickListener(null);
    viewPrevMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
  }
}
