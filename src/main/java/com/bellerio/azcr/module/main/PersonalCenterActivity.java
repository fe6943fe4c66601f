/*
 * Personal center screen built only from values stored under the "UserInfo" SPUtils store. It has
 * no presenter and reads those values once in init. init shows the name and code, shows the wallet
 * entry if withdrawal is enabled, sets the auth badge and whether it can be tapped, and shows the
 * area-auth entry when region info is absent. Nine tappable areas either finish the screen or open
 * other screens. Two of them open AuthenticationActivity with different flags.
 */
package com.bellerio.azcr.module.main;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.config.Type;
import com.bellerio.azcr.module.authentication.AuthenticationActivity;
import com.bellerio.azcr.module.order.MyOderActivity;
import com.bellerio.azcr.module.service.ServiceActivity;
import com.bellerio.azcr.module.wallet.activity.WalletActivity;
import com.bellerio.azcr.utils.ViewUtils;

/**
 * Describe:个人中心
 */
public class PersonalCenterActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.wallet)
    LinearLayout wallet;
    @BindView(R.id.oder)
    LinearLayout oder;
    @BindView(R.id.plan)
    LinearLayout plan;
    @BindView(R.id.achievement)
    LinearLayout achievement;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.customerService)
    LinearLayout customerService;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.authArea)
    LinearLayout authArea;
    @BindView(R.id.status)
    View status;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected BasePresenter getPresenter() {
        // A null presenter is returned because nothing on this screen is loaded through one.
        return null;
    }

    @Override
    protected void init() {
        title.setText("个人中心");
        // Name and code are read without defaults, so they show whatever SPUtils returns for a
        // missing key.
        name.setText(SPUtils.getInstance("UserInfo").getString("TheName"));
        // The code is shown after the fixed prefix 编号：.
        number.setText("编号：" + SPUtils.getInstance("UserInfo").getString("TheCode"));
        setPersonalUI();
    }

    /**
     * 设置认证状态
     *
     */
    private void setPersonalUI() {
        //是否提现
        if (SPUtils.getInstance("UserInfo").getInt("CheckoutType", 0) == 1) {
            //1 开启提现功能
            ViewUtils.setVisible(wallet);
        }

        //认证信息
        switch (Type.Auth.getEnum(SPUtils.getInstance("UserInfo").getInt("ConfirmType"))) {
            // ConfirmType goes through Type.Auth.getEnum. NONE and FAILED both show the authno
            // background and keep ll_status tappable. The switch needs a non-null enum, because
            // switching on null throws NullPointerException.
            case NONE:
                status.setBackgroundResource(R.drawable.authno);
                ll_status.setClickable(true);
                break;
            case PASSED:
                // This works only because init runs after binding, since setOnClickListener makes
                // a view clickable again. Once it is unclickable, the tap no longer reaches
                // onViewClicked. The status background is left as the layout sets it.
                ll_status.setClickable(false);
                break;
            case FAILED:
                status.setBackgroundResource(R.drawable.authno);
                ll_status.setClickable(true);
                break;
        }

        //是否针对区域提示需要认证
        if (!SPUtils.getInstance("UserInfo").getBoolean("HasRegionInfo")) {
            // getBoolean returns false for a missing key, so a user with no stored HasRegionInfo
            // also sees the area-auth entry.
            ViewUtils.setVisible(authArea);
        }
    }

    @OnClick({R.id.back, R.id.wallet, R.id.oder, R.id.plan, R.id.achievement,
            R.id.setting, R.id.customerService, R.id.authArea, R.id.ll_status})
    public void onViewClicked(View view) {
        // Routes on the tapped view's id. The wallet and authArea cases can only fire when
        // setPersonalUI has made those views visible.
        switch (view.getId()) {
            case R.id.back:         //返回
                // Back closes only this screen.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.wallet:       //我的钱包
                ActivityUtils.startActivity(WalletActivity.class);
                break;
            case R.id.oder:         //我的订单
                ActivityUtils.startActivity(MyOderActivity.class);
                break;
            case R.id.plan:         //周任务
                ActivityUtils.startActivity(PlanActivity.class);
                break;
            case R.id.achievement:  //我的业绩
                ActivityUtils.startActivity(AchievementActivity.class);
                break;
            case R.id.setting:      //设置
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.customerService:    //客服
                ActivityUtils.startActivity(ServiceActivity.class);
                break;
            case R.id.authArea:  //区域认证
                // Both auth entries open the same screen. justAreaAuth true asks for area
                // authentication only.
                ActivityUtils.startActivity(new Intent(this, AuthenticationActivity.class).putExtra("justAreaAuth", true));
                break;
            case R.id.ll_status:  //用户认证
                // With the flag false, AuthenticationActivity is opened for full user
                // authentication.
                ActivityUtils.startActivity(new Intent(this, AuthenticationActivity.class).putExtra("justAreaAuth", false));
                break;
        }
    }
}
