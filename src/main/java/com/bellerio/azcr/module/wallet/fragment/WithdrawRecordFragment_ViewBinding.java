/*
 * Connects WithdrawRecordFragment's list, summary text fields and complete button to views in the
 * inflated layout by id. A debounced click on complete goes to onViewClicked. unbind clears every
 * reference and detaches that listener, and it may run only once.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class WithdrawRecordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private WithdrawRecordFragment target;

  /**
   * Holds the complete button so unbind can remove its listener.
   */
  private View view2131296407;

  @UiThread
  public WithdrawRecordFragment_ViewBinding(final WithdrawRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    view2131296407 = view;
    // The debouncing listener drops a repeated click that arrives before the first is handled, so
    // back navigation runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordFragment target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.amount = null;
    target.fee = null;
    target.bankInfo = null;
    target.complete = null;

    // Detaching the listener stops the button from holding the fragment once it is unbound.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
