/*
 * Connects ReservedPhoneFragment's four view fields to views under the root. Clicks on agreement
 * and on next go through debouncing listeners to the same onViewClicked, which tells them apart by
 * id. The two clickable views are kept so unbind can remove their listeners after clearing the
 * fields. A second unbind throws.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class ReservedPhoneFragment_ViewBinding implements Unbinder {
  private ReservedPhoneFragment target;

  /**
   * Holds the agreement view so unbind can remove its listener.
   */
  private View view2131296353;

  /**
   * Holds the next view so unbind can remove its listener.
   */
  private View view2131296610;

  @UiThread
  public ReservedPhoneFragment_ViewBinding(final ReservedPhoneFragment target, View source) {
    this.target = target;

    View view;
    // tiet and rb are only bound to fields; they get no click handlers.
    target.tiet = Utils.findRequiredViewAsType(source, R.id.tiet, "field 'tiet'", TextInputEditText.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131296610 = view;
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
    ReservedPhoneFragment target = this.target;
    // Guards against clearing twice, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet = null;
    target.rb = null;
    target.agreement = null;
    target.next = null;

    // Each listener is removed before the field is cleared, so the views keep no reference to the
    // fragment.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
