/*
 * Connects CardNumFragment's five view fields to views under the root and sends debounced clicks
 * on next to onViewClicked, which takes no argument. unbind clears the fields and the listener,
 * and throws if it is called a second time.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class CardNumFragment_ViewBinding implements Unbinder {
  private CardNumFragment target;

  /**
   * Holds the next view so unbind can remove its listener.
   */
  private View view2131296610;

  @UiThread
  public CardNumFragment_ViewBinding(final CardNumFragment target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // A required lookup throws an exception naming the field if the id or the expected type does
    // not match.
    target.tiet = Utils.findRequiredViewAsType(source, R.id.tiet, "field 'tiet'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because next is the only click target of this fragment.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardNumFragment target = this.target;
    // The target is set to null just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.name = null;
    target.etName = null;
    target.tiet = null;
    target.next = null;

    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
