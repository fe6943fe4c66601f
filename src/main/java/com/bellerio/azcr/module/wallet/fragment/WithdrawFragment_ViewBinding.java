/*
 * Connects WithdrawFragment's annotated fields to views in the inflated layout by id. Clicks on
 * the card row, fill-all link and withdraw button go through debouncing listeners to
 * onViewClicked. The three clicked views are kept in fields so that unbind can remove their
 * listeners. unbind clears every reference and may run only once.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private WithdrawFragment target;

  /**
   * Holds the card row so unbind can detach its click listener.
   */
  private View view2131296390;

  private View view2131296357;

  private View view2131296864;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and types.
    target.bankLogo = Utils.findRequiredViewAsType(source, R.id.bankLogo, "field 'bankLogo'", ImageView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", TextView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", TextView.class);
    target.timePayment = Utils.findRequiredViewAsType(source, R.id.time_payment, "field 'timePayment'", TextView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", RelativeLayout.class);
    view2131296390 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view2131296357 = view;
    // Same routing for the fill-all link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", TextView.class);
    view2131296864 = view;
    // Same routing for the withdraw button.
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
    WithdrawFragment target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankLogo = null;
    target.none = null;
    target.bankInfo = null;
    target.timePayment = null;
    target.card = null;
    target.et = null;
    target.desc = null;
    target.all = null;
    target.withdraw = null;

    // Removes the listeners, so the views stop holding the fragment once it is unbound.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
