/*
 * Connects ReserveActivity to its layout. The constructor looks up the title, the calendar and six
 * clickable views by id and stores them in the activity's fields. Back, the three slot views, the
 * contact view and submit are wired to onViewClicked through debounced listeners, which drop rapid
 * repeat taps. The title and calendar get no listener here, since the calendar's date listener is
 * set in init. unbind nulls every field and removes every listener, and a second call throws.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.azcr.R;

public class ReserveActivity_ViewBinding implements Unbinder {
  private ReserveActivity target;

  private View viewBack;

  private View viewMorning;

  private View viewAfternoon;

  private View viewAllDay;

  private View viewLXMM;

  private View viewSubmit;

  @UiThread
  public ReserveActivity_ViewBinding(ReserveActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated into the
    // window for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveActivity_ViewBinding(final ReserveActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and kept both in the activity field and in a local
    // field, so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, letting onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.morning, "field 'morning' and method 'onViewClicked'");
    target.morning = Utils.castView(view, R.id.morning, "field 'morning'", TextView.class);
    viewMorning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afternoon, "field 'afternoon' and method 'onViewClicked'");
    target.afternoon = Utils.castView(view, R.id.afternoon, "field 'afternoon'", TextView.class);
    viewAfternoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allDay, "field 'allDay' and method 'onViewClicked'");
    target.allDay = Utils.castView(view, R.id.allDay, "field 'allDay'", TextView.class);
    viewAllDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LXMM, "field 'LXMM' and method 'onViewClicked'");
    target.LXMM = Utils.castView(view, R.id.LXMM, "field 'LXMM'", TextView.class);
    viewLXMM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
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
    ReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above throws on any repeat call.
    this.target = null;

    target.back = null;
    target.title = null;
    target.calendar = null;
    target.morning = null;
    target.afternoon = null;
    target.allDay = null;
    target.LXMM = null;
    target.submit = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMorning.setOnClickListener(null);
    viewMorning = null;
    viewAfternoon.setOnClickListener(null);
    viewAfternoon = null;
    viewAllDay.setOnClickListener(null);
    viewAllDay = null;
    viewLXMM.setOnClickListener(null);
    viewLXMM = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
