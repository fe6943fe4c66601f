/*
 * Shows the outcome screen after an order action. init reads an action key and a success flag from
 * the launching Intent and closes the earlier order screens. It then fills the title, icon,
 * headline and description for that action, and wires the buttons held in bts. Each case picks
 * success or failure drawables and text. It then either shows both buttons, or hides bt_01 and
 * keeps only bt_02. Every button finishes this screen before it starts an OrderListActivity
 * filtered by a status string, or an OrderDetailActivity in the 异常 case.
 */
package com.bellerio.azcr.module.order;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.utils.ViewUtils;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.result_desc)
    TextView resultDesc;
    @BindView(R.id.tips)
    LinearLayout tips;
    @BindView(R.id.bts)
    LinearLayout bts;

    /**
     * Action key from the Intent extra "type". It alone selects which branch of the switch in init
     * runs.
     */
    private String type;
    /**
     * Outcome flag from the extra "isSuccess", false when the extra is absent. In every case it
     * chooses between R.drawable.success with the 成功 texts and R.drawable.fail with a retry
     * message.
     */
    private boolean isSuccess;

    @Override
    protected void init() {

        // Finishes any open OrderDetailActivity and OrderListActivity before anything else. The
        // screens the buttons start are therefore new instances, and none of the earlier ones
        // remain underneath this one.
        ActivityUtils.finishActivity(OrderDetailActivity.class);
        ActivityUtils.finishActivity(OrderListActivity.class);

        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        type = getIntent().getStringExtra("type");
        // A String switch needs type to be non-null, so a launch without a "type" extra throws
        // NullPointerException here. A value matching no case leaves the title, icon, texts and
        // both buttons exactly as the layout defines them.
        switch (type) {
            case "接单":
                title.setText("接单");
                if (isSuccess) {
                    v.setBackgroundResource(R.drawable.success);
                    result.setText("接单成功");
                    resultDesc.setText("成功");
                } else {
                    v.setBackgroundResource(R.drawable.fail);
                    result.setText("接单失败");
                    resultDesc.setText("哎呀！订单抛锚了, 请重新接单");
                }
                // bt_01 and bt_02 are looked up inside bts instead of being bound. The 接单 and 预约
                // cases use both buttons, while the other cases hide bt_01 through
                // ViewUtils.setGone and only relabel bt_02.
                TextView bt = bts.findViewById(R.id.bt_01);
                bt.setText("去预约");
                // The lambda parameter v is the clicked button and shadows the field v. Finishing
                // this screen before starting the list means pressing back from the new list never
                // returns to this result.
                bt.setOnClickListener(v -> {
                    ActivityUtils.finishActivity(ResultActivity.this);
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待预约"));
                });
                TextView bt2 = bts.findViewById(R.id.bt_02);
                bt2.setText("继续接单");
                bt2.setOnClickListener(v -> {
                    ActivityUtils.finishActivity(ResultActivity.this);
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待接单"));
                });
                break;

            case "拒单":
                title.setText("拒绝接单");
                if (isSuccess) {
                    v.setBackgroundResource(R.drawable.success);
                    result.setText("拒单成功");
                    resultDesc.setText("成功");

                } else {
                    v.setBackgroundResource(R.drawable.fail);
                    result.setText("拒单失败");
                    resultDesc.setText("哎呀！订单抛锚了, 请重新拒单");
                }
                // One-button layout: bt_01 is hidden, so bt_02 is the only way forward besides the
                // header back view.
                ViewUtils.setGone(bts.findViewById(R.id.bt_01));
                TextView bt02 = bts.findViewById(R.id.bt_02);
                bt02.setText("继续接单");
                bt02.setOnClickListener(v -> {
                    ActivityUtils.finishActivity(ResultActivity.this);
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待接单"));
                });
                break;

            case "异常":
                title.setText("异常反馈");
                if (isSuccess) {
                    v.setBackgroundResource(R.drawable.success);
                    result.setText("反馈成功");
                    resultDesc.setText("成功");

                } else {
                    v.setBackgroundResource(R.drawable.fail);
                    result.setText("反馈失败");
                    resultDesc.setText("哎呀！订单抛锚了, 请重新反馈");
                }
                ViewUtils.setGone(bts.findViewById(R.id.bt_01));
                TextView bt3 = bts.findViewById(R.id.bt_02);
                bt3.setText("反馈完成");
                bt3.setOnClickListener(v -> {
                    ActivityUtils.finishActivity(ResultActivity.this);
                    // Reopens the detail screen, which init finished, for the caller's "orderId"
                    // extra. If that extra is absent, getIntExtra yields 0 and the detail screen
                    // receives orderId 0.
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderDetailActivity.class).putExtra("orderId", ResultActivity.this.getIntent().getIntExtra("orderId", 0)));
                });
                break;

            case "预约":
                title.setText("预约");
                if (isSuccess) {
                    v.setBackgroundResource(R.drawable.success);
                    result.setText("预约成功");
                    resultDesc.setText("成功");
                } else {
                    v.setBackgroundResource(R.drawable.fail);
                    result.setText("预约失败");
                    resultDesc.setText("哎呀！订单抛锚了, 请重新预约");
                }
                TextView bt4 = bts.findViewById(R.id.bt_01);
                bt4.setText("去提货");
                bt4.setOnClickListener(v -> {
                    // Inside a lambda, this is the enclosing ResultActivity, so
                    // finishActivity(this) behaves the same as finishActivity(ResultActivity.this)
                    // in the earlier cases.
                    ActivityUtils.finishActivity(this);
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待提货"));
                });
                TextView bt5 = bts.findViewById(R.id.bt_02);
                bt5.setText("继续预约");
                bt5.setOnClickListener(v -> {
                    ActivityUtils.finishActivity(this);
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待预约"));
                });
                break;

            case "提货":
                title.setText("提货反馈");
                if (isSuccess) {
                    v.setBackgroundResource(R.drawable.success);
                    result.setText("反馈成功");
                    resultDesc.setText("成功");
                } else {
                    v.setBackgroundResource(R.drawable.fail);
                    result.setText("反馈失败");
                    resultDesc.setText("哎呀！订单抛锚了, 请重新反馈");
                }
                ViewUtils.setGone(bts.findViewById(R.id.bt_01));
                TextView bt10 = bts.findViewById(R.id.bt_02);
                bt10.setText("继续反馈");
                bt10.setOnClickListener(v -> {
                    ActivityUtils.finishActivity(this);
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待提货"));
                });
                break;

            case "完工":
                title.setText("完工反馈");
                if (isSuccess) {
                    v.setBackgroundResource(R.drawable.success);
                    result.setText("反馈成功");
                    resultDesc.setText("成功");

                } else {
                    v.setBackgroundResource(R.drawable.fail);
                    result.setText("反馈失败");
                    resultDesc.setText("哎呀！订单抛锚了, 请重新反馈");
                }
                ViewUtils.setGone(bts.findViewById(R.id.bt_01));
                TextView bt11 = bts.findViewById(R.id.bt_02);
                bt11.setText("继续反馈");
                bt11.setOnClickListener(view -> {
                    ActivityUtils.finishActivity(this);
                    // Unlike 提货, whose button leads to the 待提货 list, 完工 returns to the list
                    // filtered by 待安装.
                    ActivityUtils.startActivity(new Intent(ResultActivity.this, OrderListActivity.class).putExtra("type", "待安装"));
                });
                break;

        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_result;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Only finishes this screen. Because init already closed the order list and detail,
        // whatever activity preceded them appears next.
        ActivityUtils.finishActivity(this);
    }
}
