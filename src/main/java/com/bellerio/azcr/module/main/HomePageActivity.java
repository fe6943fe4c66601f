/*
 * Home screen that shows five order counts and links to order lists and other screens. The
 * presenter fetches the counts in onResume and again on each pull-to-refresh; it hands them back
 * through showStatistics and ends the refresh spinner through loadComplete. Five of the eight
 * tappable areas open the same OrderListActivity and differ only in the "type" string extra. The
 * other three open separate screens without extras.
 */
package com.bellerio.azcr.module.main;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.StatisticsBean;
import com.bellerio.azcr.module.main.mvp.Contract;
import com.bellerio.azcr.module.main.mvp.HomePagePresenter;
import com.bellerio.azcr.module.message.activity.MessageActivity;
import com.bellerio.azcr.module.order.OrderListActivity;
import com.bellerio.azcr.utils.ViewUtils;

/**
 * Describe: 首页
 */
public class HomePageActivity
        extends BaseActivity<HomePagePresenter>
        implements Contract.HomePageView {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qjd)
    View qjd;
    /**
     * countQjd, countQyy, countQth, countQaz and countYcdd are the five labels that showStatistics
     * writes numbers into.
     */
    @BindView(R.id.count_qjd)
    TextView countQjd;
    @BindView(R.id.jiedan)
    RelativeLayout jiedan;
    @BindView(R.id.qyy)
    View qyy;
    @BindView(R.id.count_qyy)
    TextView countQyy;
    @BindView(R.id.yuyue)
    RelativeLayout yuyue;
    @BindView(R.id.qth)
    View qth;
    @BindView(R.id.count_qth)
    TextView countQth;
    @BindView(R.id.tihuo)
    RelativeLayout tihuo;
    @BindView(R.id.qaz)
    View qaz;
    @BindView(R.id.count_qaz)
    TextView countQaz;
    @BindView(R.id.anzhuang)
    RelativeLayout anzhuang;
    @BindView(R.id.count_ycdd)
    TextView countYcdd;
    @BindView(R.id.YCDD)
    LinearLayout YCDD;
    @BindView(R.id.superman)
    LinearLayout superman;
    @BindView(R.id.personal)
    LinearLayout personal;
    @BindView(R.id.message)
    LinearLayout message;
    /**
     * After a pull, the spinner keeps turning until loadComplete calls finishRefresh.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//下拉刷新

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home_page;
    }

    @Override
    protected HomePagePresenter getPresenter() {
        // getStatistics is the only presenter call this screen makes, from onResume and from the
        // refresh listener.
        return new HomePagePresenter();
    }

    @Override
    protected void init() {
        // The back frame is hidden and is also left out of the @OnClick set, so the home screen
        // has no back action.
        ViewUtils.setGone(back);
        // Sets the title, then wires pull-to-refresh to re-request statistics through the
        // presenter.
        title.setText("首页");
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getStatistics());
    }

    @OnClick({R.id.jiedan, R.id.yuyue, R.id.tihuo, R.id.anzhuang, R.id.YCDD,
            R.id.superman, R.id.personal, R.id.message})
    public void onViewClicked(View view) {
        // Routes on the tapped view's id. Each order case builds an explicit Intent so it can
        // attach the "type" extra, which is the only thing that tells the five list cases apart.
        switch (view.getId()) {
            case R.id.jiedan:   //待接单
                ActivityUtils.startActivity(new Intent(this, OrderListActivity.class).putExtra("type", "待接单"));
                break;
            case R.id.yuyue:    //待预约
                ActivityUtils.startActivity(new Intent(this, OrderListActivity.class).putExtra("type", "待预约"));
                break;
            case R.id.tihuo:    //待提货
                ActivityUtils.startActivity(new Intent(this, OrderListActivity.class).putExtra("type", "待提货"));
                break;
            case R.id.anzhuang:     //待安装
                ActivityUtils.startActivity(new Intent(this, OrderListActivity.class).putExtra("type", "待安装"));
                break;
            case R.id.YCDD:     //异常订单
                // This case sends 异常 as the extra, not the full label 异常订单 written in the comment
                // above.
                ActivityUtils.startActivity(new Intent(this, OrderListActivity.class).putExtra("type", "异常"));
                break;
            case R.id.superman: //超人学院
                ActivityUtils.startActivity(SupermanCollegeActivity.class);
                break;
            case R.id.personal: //个人中心
                ActivityUtils.startActivity(PersonalCenterActivity.class);
                break;
            case R.id.message:  //消息
                ActivityUtils.startActivity(MessageActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This call runs on the first show and on every return from a screen opened here. That is
        // why init does not fetch anything itself.
        mPresenter.getStatistics();
    }

    /**
     * 设置数据
     */
    @Override
    public void showStatistics(StatisticsBean bean) {
        // Getter to label mapping: NewCount to countQjd, AcceptCount to countQyy, AppointCount to
        // countQth, InstallCount to countQaz, AbnormalCount to countYcdd. Each value goes through
        // String.valueOf so it is shown as text. bean must be non-null.
        countQjd.setText(String.valueOf(bean.getNewCount()));
        countQyy.setText(String.valueOf(bean.getAcceptCount()));
        countQth.setText(String.valueOf(bean.getAppointCount()));
        countQaz.setText(String.valueOf(bean.getInstallCount()));
        countYcdd.setText(String.valueOf(bean.getAbnormalCount()));
    }

    @Override
    public void loadComplete() {
        // This is called after a fetch whether it came from a pull or from onResume.
        smartRefreshLayout.finishRefresh();
    }
}
