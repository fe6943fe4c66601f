/*
 * Lets the user decline an order. init reads the order id from the intent and asks the presenter
 * for reasons, and the presenter answers through showRefuseReason. That method inflates one chip
 * per reason into the flex layout and highlights the chip at index current. Tapping a chip moves
 * the highlight and updates current. On submit, that chip's text is combined with the typed text
 * and passed with the order id to the presenter. The index current is the only state the chip
 * listeners and the submit handler share.
 */
package com.bellerio.azcr.module.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.RefuseReasonBean;
import com.bellerio.azcr.module.order.mvp.Contract;
import com.bellerio.azcr.module.order.mvp.RefuseOrderPresenter;

import java.util.ArrayList;

/**
 * Screen for declining an order: shows server-supplied reason chips and submits the chosen chip
 * and the typed text as the reason, with the order id passed in the intent.
 */
public class RefuseOrderActivity extends BaseActivity<RefuseOrderPresenter> implements Contract.RefuseOrderView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.fbl)
    FlexboxLayout fbl;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.sunmit)
    TextView sunmit;
    private int orderId;
    /**
     * Index of the highlighted chip among the flex layout's children. Starting at 0 means the
     * first chip is preselected once chips are added.
     */
    private int current = 0;

    @Override
    protected RefuseOrderPresenter getPresenter() {
        return new RefuseOrderPresenter();
    }

    @Override
    protected void init() {
        title.setText("拒绝接单");
        // Falls back to 0 when the intent carries no order id.
        orderId = getIntent().getIntExtra("orderId", 0);
        // Reasons arrive later through showRefuseReason, and until then the flex layout has no
        // children.
        mPresenter.getRefuseReason();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_refuse_order;
    }

    @OnClick({R.id.back, R.id.et, R.id.sunmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.et:
                et.setCursorVisible(true);
                break;
            case R.id.sunmit:
                // The highlighted chip is the reason; typed text, if any, follows it.
                String etInfo = et.getText().toString();
                // getChildAt returns null for an out-of-range index, so with no chips loaded only
                // the typed text is used. Example: chip "A" with text "B" gives "A，B", and chip
                // "A" with empty text gives "A".
                TextView chip = (TextView) fbl.getChildAt(current);
                if (chip != null) etInfo = etInfo.isEmpty() ? chip.getText().toString() : chip.getText() + "，" + etInfo;
                // Blocks submission with a toast when there is no chip and the field is empty;
                // whitespace-only text still passes.
                if (etInfo.isEmpty()) {
                    ToastUtils.showShort("请填写拒单理由");
                    return;
                }
                mPresenter.refuseOrder(etInfo, orderId);
                break;
        }
    }

    @Override
    public void showRefuseReason(ArrayList<RefuseReasonBean> list) {
        for (int i = 0; i < list.size(); i++) {
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.view_refuse_reason, fbl, false);
            view.setText(list.get(i).getName());
            // A copy of the loop index, so the lambda can capture it.
            int finalI = i;
            view.setOnClickListener(v -> {
                view.setBackgroundResource(R.drawable.bg_rectangle_orangeb_stroke);
                view.setTextColor(getResources().getColor(R.color.orange_b));
                // Only the previously highlighted chip is reset, so re-tapping the current chip
                // just reapplies its highlight.
                if (current != finalI) {
                    TextView old = (TextView) fbl.getChildAt(current);
                    old.setTextColor(getResources().getColor(R.color.black_33));
                    old.setBackgroundResource(R.drawable.bg_rectangle_gray99_stroke);
                }
                current = finalI;
            });
            fbl.addView(view);
        }
        // Runs after all chips are added and highlights the one at current. With an empty list
        // getChildAt returns null and nothing is styled.
        TextView textView = (TextView) fbl.getChildAt(current);
        if (textView != null) {
            textView.setTextColor(getResources().getColor(R.color.orange_b));
            textView.setBackgroundResource(R.drawable.bg_rectangle_orangeb_stroke);
        }
    }
}
