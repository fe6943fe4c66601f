/*
 * Fills the many view fields of OrderDetailActivity from one root view and attaches a debouncing
 * click listener to nine views, each calling onViewClicked with the clicked view, so that method
 * must tell them apart from the view it receives. Each clickable view is also kept in its own
 * private field so unbind can detach its listener. Lookups run in a fixed order and the first
 * missing or wrongly typed id throws, leaving later fields unset. unbind nulls every field, then
 * detaches the listeners, and throws if run twice.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;

/**
 * Binds OrderDetailActivity's views and routes its nine clickable views to onViewClicked.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeat call.
     */
    private OrderDetailActivity target;

    /**
     * One field per clickable view, held only so unbind can remove the listener set in the
     * constructor.
     */
    private View backView;
    private View seeYCJLView;
    private View seeTrackingView;
    private View seeMJFYView;
    private View moreView;
    private View contactWlView;
    private View contactMjView;
    private View contactKfView;
    private View orderInfoView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Roots every lookup at the window's decor view, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        // The binding writes straight into target's fields, so each bound field must be accessible
        // from this package in OrderDetailActivity.
        this.target = target;

        View view;
        // Plain fields use findRequiredViewAsType, which looks up and casts in one step and throws
        // IllegalStateException when the id is absent or the type differs.
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        // Clickable views take two steps, findRequiredView then castView, so the same View
        // instance can be both cast into the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        // Passing p0 rather than a fixed value lets a single onViewClicked serve all nine views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Like back, more gets a cast and a listener; a layout element of another type throws here
        // before any later field is set.
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        // These TextViews get no listener; they are bound only for the activity to write into.
        target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
        target.timeCreated = Utils.findRequiredViewAsType(source, R.id.time_created, "field 'timeCreated'", TextView.class);
        target.timePay = Utils.findRequiredViewAsType(source, R.id.time_pay, "field 'timePay'", TextView.class);
        target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", RelativeLayout.class);
        target.expCount = Utils.findRequiredViewAsType(source, R.id.exp_count, "field 'expCount'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.fbl = Utils.findRequiredViewAsType(source, R.id.fbl, "field 'fbl'", FlexboxLayout.class);
        target.pictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'pictures'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.seeYCJL, "field 'seeYCJL' and method 'onViewClicked'");
        target.seeYCJL = Utils.castView(view, R.id.seeYCJL, "field 'seeYCJL'", LinearLayout.class);
        seeYCJLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // DESC and desc are separate fields bound to separate ids R.id.DESC and R.id.desc; Java
        // names are case-sensitive, so mixing them up binds the wrong view.
        target.DESC = Utils.findRequiredViewAsType(source, R.id.DESC, "field 'DESC'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.contact_wl, "field 'contactWl' and method 'onViewClicked'");
        target.contactWl = Utils.castView(view, R.id.contact_wl, "field 'contactWl'", LinearLayout.class);
        contactWlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // contactWlLine, and tu further down, are bound as plain View with no cast, so any view
        // type in the layout is accepted.
        target.contactWlLine = Utils.findRequiredView(source, R.id.contact_wl_line, "field 'contactWlLine'");
        target.TIME = Utils.findRequiredViewAsType(source, R.id.TIME, "field 'TIME'", TextView.class);
        // ID here and id at the top are distinct fields on distinct ids, differing only in case.
        target.ID = Utils.findRequiredViewAsType(source, R.id.ID, "field 'ID'", TextView.class);
        target.exception = Utils.findRequiredViewAsType(source, R.id.exception, "field 'exception'", LinearLayout.class);
        target.THM = Utils.findRequiredViewAsType(source, R.id.THM, "field 'THM'", TextView.class);
        target.AppointmentTime = Utils.findRequiredViewAsType(source, R.id.AppointmentTime, "field 'AppointmentTime'", TextView.class);
        target.TrackingInfo = Utils.findRequiredViewAsType(source, R.id.TrackingInfo, "field 'TrackingInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.seeTracking, "field 'seeTracking' and method 'onViewClicked'");
        // seeTracking is cast to CardView, not LinearLayout like most clickable views, so its
        // layout element must be a CardView.
        target.seeTracking = Utils.castView(view, R.id.seeTracking, "field 'seeTracking'", CardView.class);
        seeTrackingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.MJFY = Utils.findRequiredViewAsType(source, R.id.MJFY, "field 'MJFY'", TextView.class);
        view = Utils.findRequiredView(source, R.id.seeMJFY, "field 'seeMJFY' and method 'onViewClicked'");
        // seeMJFY is a RelativeLayout; each clickable view's cast type must match its layout
        // element.
        target.seeMJFY = Utils.castView(view, R.id.seeMJFY, "field 'seeMJFY'", RelativeLayout.class);
        seeMJFYView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // time and TIME above are distinct fields on distinct ids, differing only in case.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contact_mj, "field 'contactMj' and method 'onViewClicked'");
        target.contactMj = Utils.castView(view, R.id.contact_mj, "field 'contactMj'", LinearLayout.class);
        contactMjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", LinearLayout.class);
        target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", LinearLayout.class);
        // The layout element must be a ScrollView or a subclass of it, because the cast is checked
        // with Class.cast.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.bts = Utils.findRequiredViewAsType(source, R.id.bts, "field 'bts'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.contact_kf, "field 'contactKf' and method 'onViewClicked'");
        target.contactKf = Utils.castView(view, R.id.contact_kf, "field 'contactKf'", LinearLayout.class);
        contactKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Adding another clickable view means a matching private View field, this
        // lookup-cast-listener pattern and a detach step in unbind.
        view = Utils.findRequiredView(source, R.id.order_info, "field 'orderInfo' and method 'onViewClicked'");
        target.orderInfo = Utils.castView(view, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
        orderInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.abnormalDesc = Utils.findRequiredViewAsType(source, R.id.abnormal_desc, "field 'abnormalDesc'", TextView.class);
        target.tu = Utils.findRequiredView(source, R.id.tu, "field 'tu'");
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
        // The field ll_isExpress reads from R.id.isExpress; field name and id differ, so renaming
        // one does not rename the other.
        target.ll_isExpress = Utils.findRequiredViewAsType(source, R.id.isExpress, "field 'll_isExpress'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the check and the nulling below act on the same reference.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, the nine clickable ones included, so the activity holds no view
        // references after unbind.
        target.id = null;
        target.back = null;
        target.title = null;
        target.more = null;
        target.statusTv = null;
        target.countDown = null;
        target.timeCreated = null;
        target.timePay = null;
        target.normal = null;
        target.expCount = null;
        target.reason = null;
        target.fbl = null;
        target.pictures = null;
        target.seeYCJL = null;
        target.DESC = null;
        target.contactWl = null;
        target.contactWlLine = null;
        target.TIME = null;
        target.ID = null;
        target.exception = null;
        target.THM = null;
        target.AppointmentTime = null;
        target.TrackingInfo = null;
        target.seeTracking = null;
        target.MJFY = null;
        target.seeMJFY = null;
        target.name = null;
        target.phone = null;
        target.time = null;
        target.contactMj = null;
        target.desc = null;
        target.record = null;
        target.scrollView = null;
        target.bts = null;
        target.contactKf = null;
        target.orderInfo = null;
        target.abnormalDesc = null;
        target.tu = null;
        target.head = null;
        target.addr = null;
        target.money = null;
        target.type = null;
        target.count = null;
        target.service = null;
        target.ll_isExpress = null;

        // Listeners are removed through the saved View fields rather than target's fields, since
        // those were just nulled above.
        backView.setOnClickListener(null);
        backView = null;
        seeYCJLView.setOnClickListener(null);
        seeYCJLView = null;
        seeTrackingView.setOnClickListener(null);
        seeTrackingView = null;
        seeMJFYView.setOnClickListener(null);
        seeMJFYView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        contactWlView.setOnClickListener(null);
        contactWlView = null;
        contactMjView.setOnClickListener(null);
        contactMjView = null;
        contactKfView.setOnClickListener(null);
        contactKfView = null;
        orderInfoView.setOnClickListener(null);
        orderInfoView = null;
    }
}
