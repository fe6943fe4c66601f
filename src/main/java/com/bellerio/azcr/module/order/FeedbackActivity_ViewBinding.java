/*
 * Binds a FeedbackActivity's view fields to the views in its layout and sends clicks on six of
 * them to the activity's onViewClicked(View). The constructor finds each view by id, casts it to
 * the field's declared type and stores it in the activity. unbind() later clears those fields and
 * detaches the click listeners, so it belongs after the constructor and may run only once per
 * binding. The six clickable views are also kept in this object's own fields, so unbind() can
 * still reach them after the activity's fields are nulled.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * These six fields hold only the views that got a click listener, so that unbind() can remove
     * exactly those listeners.
     */
    private View view2131296369;
    private View view2131296839;
    private View view2131296762;
    private View view2131296751;
    private View view2131296459;
    private View view2131296763;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string only
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view2131296369 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so a single onViewClicked can branch on the
                // view's id for all six clickable views.
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", CardView.class);
        view2131296839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fbl = Utils.findRequiredViewAsType(source, R.id.fbl, "field 'fbl'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.takePhoto_01, "field 'takePhoto_01' and method 'onViewClicked'");
        target.takePhoto_01 = Utils.castView(view, R.id.takePhoto_01, "field 'takePhoto_01'", FrameLayout.class);
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131296751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText et is both bound as a field and given a click listener, so tapping it also
        // reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'onViewClicked'");
        target.et = Utils.castView(view, R.id.et, "field 'et'", EditText.class);
        view2131296459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only looked up and cast; they get no listener and so need no
        // entry among the six stored views.
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", CardView.class);
        target.tip01 = Utils.findRequiredViewAsType(source, R.id.tip_01, "field 'tip01'", TextView.class);
        target.tip02 = Utils.findRequiredViewAsType(source, R.id.tip_02, "field 'tip02'", TextView.class);
        target.tipPhoto = Utils.findRequiredViewAsType(source, R.id.tip_photo, "field 'tipPhoto'", TextView.class);
        target.tip03 = Utils.findRequiredViewAsType(source, R.id.tip_03, "field 'tip03'", LinearLayout.class);
        target.typeDetail = Utils.findRequiredViewAsType(source, R.id.type_detail, "field 'typeDetail'", CardView.class);
        target.tip03Text = Utils.findRequiredViewAsType(source, R.id.tip_03_text, "field 'tip03Text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.takePhoto_02, "field 'takePhoto_02' and method 'onViewClicked'");
        target.takePhoto_02 = Utils.castView(view, R.id.takePhoto_02, "field 'takePhoto_02'", FrameLayout.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tipPhotoCheck = Utils.findRequiredViewAsType(source, R.id.tip_photo_check, "field 'tipPhotoCheck'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CardView.class);
        target.tipCheckText = Utils.findRequiredViewAsType(source, R.id.tip_check_text, "field 'tipCheckText'", TextView.class);
        target.tipCheck = Utils.findRequiredViewAsType(source, R.id.tip_check, "field 'tipCheck'", LinearLayout.class);
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.photos_01, "field 'rv_01'", RecyclerView.class);
        target.rv_02 = Utils.findRequiredViewAsType(source, R.id.photos_02, "field 'rv_02'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind() finds target already null and throws, which stops a double release
        // from going unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped before the fields are cleared, so the binding no
        // longer points at the activity even if a later step throws.
        this.target = null;

        target.back = null;
        target.title = null;
        target.reason = null;
        target.type = null;
        target.fbl = null;
        target.takePhoto_01 = null;
        target.submit = null;
        target.et = null;
        target.desc = null;
        target.tip01 = null;
        target.tip02 = null;
        target.tipPhoto = null;
        target.tip03 = null;
        target.typeDetail = null;
        target.tip03Text = null;
        target.takePhoto_02 = null;
        target.tipPhotoCheck = null;
        target.check = null;
        target.tipCheckText = null;
        target.tipCheck = null;
        target.rv_01 = null;
        target.rv_02 = null;

        // Each anonymous listener captures target; setting the listener to null drops that
        // reference from the view as well.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296839.setOnClickListener(null);
        view2131296839 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
        view2131296751.setOnClickListener(null);
        view2131296751 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
    }
}
