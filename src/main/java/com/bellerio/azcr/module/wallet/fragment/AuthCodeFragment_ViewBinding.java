/*
 * Connects AuthCodeFragment's fields to views found under the given root view. Clicks on sendCode,
 * help and next go through debouncing listeners to the fragment's onViewClicked. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind also clears the
 * fragment's view fields and can succeed only once.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class AuthCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private AuthCodeFragment target;

  /**
   * Holds the sendCode view so unbind can remove its click listener.
   */
  private View view2131296714;

  /**
   * Holds the help view for the same reason.
   */
  private View view2131296517;

  /**
   * Holds the next view for the same reason.
   */
  private View view2131296610;

  @UiThread
  public AuthCodeFragment_ViewBinding(final AuthCodeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing under source.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    view2131296714 = view;
    // The debouncing listener drops a click that follows closely after one already handled, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    AuthCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.et = null;
    target.sendCode = null;
    target.help = null;
    target.next = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
