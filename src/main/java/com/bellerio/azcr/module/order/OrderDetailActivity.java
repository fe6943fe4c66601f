/*
 * Shows one order's details and the actions that fit its status. init hides the content and asks
 * the presenter for the order whose id came in the intent. The presenter answers through
 * showOrderDetail, which caches the order's state in fields, fills either the abnormal or the
 * normal section, and builds the two action buttons in setBts. setBts and the click handlers read
 * those cached fields when the user taps, so they depend on showOrderDetail having run first.
 */
package com.bellerio.azcr.module.order;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.AbnormalBean;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.module.order.mvp.Contract;
import com.bellerio.azcr.module.order.mvp.OrderDetailPresenter;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.OrderStatusUtils;
import com.bellerio.azcr.utils.ViewUtils;

import java.text.DecimalFormat;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements Contract.OrderDetailView {
    /**
     * ButterKnife binds each field below to the view with the given id in activity_order_detail,
     * which getLayoutResID supplies.
     */
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.countDown)
    TextView countDown;
    @BindView(R.id.time_created)
    TextView timeCreated;
    @BindView(R.id.time_pay)
    TextView timePay;
    @BindView(R.id.normal)
    RelativeLayout normal;
    @BindView(R.id.exp_count)
    TextView expCount;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.fbl)
    FlexboxLayout fbl;
    @BindView(R.id.pictures)
    LinearLayout pictures;
    @BindView(R.id.seeYCJL)
    LinearLayout seeYCJL;
    @BindView(R.id.DESC)
    LinearLayout DESC;
    @BindView(R.id.contact_wl)
    LinearLayout contactWl;
    @BindView(R.id.contact_wl_line)
    View contactWlLine;
    @BindView(R.id.TIME)
    TextView TIME;
    @BindView(R.id.ID)
    TextView ID;
    @BindView(R.id.exception)
    LinearLayout exception;
    @BindView(R.id.THM)
    TextView THM;
    @BindView(R.id.AppointmentTime)
    TextView AppointmentTime;
    @BindView(R.id.TrackingInfo)
    TextView TrackingInfo;
    @BindView(R.id.seeTracking)
    CardView seeTracking;
    @BindView(R.id.MJFY)
    TextView MJFY;
    @BindView(R.id.seeMJFY)
    RelativeLayout seeMJFY;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.contact_mj)
    LinearLayout contactMj;
    @BindView(R.id.desc)
    LinearLayout desc;
    @BindView(R.id.record)
    LinearLayout record;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bts)
    LinearLayout bts;
    @BindView(R.id.contact_kf)
    LinearLayout contactKf;
    @BindView(R.id.order_info)
    LinearLayout orderInfo;
    @BindView(R.id.abnormal_desc)
    TextView abnormalDesc;
    @BindView(R.id.tu)
    View tu;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.isExpress)
    LinearLayout ll_isExpress;

    /**
     * Copied from the last OrderBean given to showOrderDetail. setBts and the listeners read them
     * at click time, not when the listener is created, so a later showOrderDetail call changes
     * what every button sends.
     */
    private int status, orderId;
    private boolean isAbnormal, isPrior, isExpress, isArrived;
    private OrderBean orderBean;
    private String orderCode;

    @Override
    protected OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init() {
        title.setText("订单详情");
        // The content and the button bar stay hidden until showOrderDetail makes them visible, so
        // no empty fields or stale buttons show while the request runs.
        ViewUtils.setGone(scrollView,bts);
        // If the intent has no "orderId" extra, 0 is requested.
        mPresenter.getOrderDetail(getIntent().getIntExtra("orderId",0));
    }

    @Override
    public void showOrderDetail(OrderBean orderBean) {

        // Undoes the hiding done in init.
        ViewUtils.setVisible(scrollView,bts);
        this.orderBean = orderBean;
        this.orderId = orderBean.getId();
        status = orderBean.getOrderStatus();
        isAbnormal = orderBean.isIsAbnormal();
        isPrior = orderBean.isIsPrior();
        isExpress = orderBean.isIsExpress();
        isArrived = orderBean.isIsArrived();
        orderCode = orderBean.getOrderCode();


        // Abnormal orders get the exception panel and the logistics contact instead of the normal
        // status, visit-time and buyer sections.
        if (isAbnormal){
            ViewUtils.setVisible(exception,DESC,contactWl,contactWlLine);
            // The count shows every abnormal record, but the reason, photos and time shown below
            // come only from the first record. An abnormal order must therefore have at least one
            // record, or get(0) fails.
            expCount.setText(String.valueOf(orderBean.getAbnormals().size()));
            AbnormalBean abnormalBean = orderBean.getAbnormals().get(0);
            reason.setText("异常原因: " + abnormalBean.getAName() + "  " +abnormalBean.getADesc());
            if (abnormalBean.getFilesUrl() != null && !abnormalBean.getFilesUrl().isEmpty()){
                ViewUtils.setVisible(pictures);
                // Clears the photos left by an earlier call so that a reload doesn't add them
                // twice.
                fbl.removeAllViews();
                for (int i = 0; i < abnormalBean.getFilesUrl().size(); i++) {
                    ImageView iv = (ImageView) LayoutInflater.from(this).inflate(R.layout.view_photo_view,fbl,false);
                    Glide.with(this).load(abnormalBean.getFilesUrl().get(i)).into(iv);
                    fbl.addView(iv);
                    // The lambda needs an effectively final copy of the loop index. Tapping the
                    // third photo, for example, previews the whole list starting at index 2.
                    int finalI = i;
                    iv.setOnClickListener(v -> CommonUtils.previewPhotos(abnormalBean.getFilesUrl(), finalI));
                }
            }
            TIME.setText("创建时间：" + abnormalBean.getCreateTime());
            ID.setText("订单编号：" + orderBean.getOrderCode());
            setBts();

        }else {
            ViewUtils.setVisible(normal,desc,record);
            statusTv.setText(OrderStatusUtils.getDesc(status,isAbnormal));
            // An empty pickup code hides the label, but its text is still set. getPickupCode must
            // not be null here.
            THM.setVisibility(orderBean.getPickupCode().isEmpty() ? View.GONE : View.VISIBLE);
            THM.setText("(提货码: " + orderBean.getPickupCode() + ")");
            // Status codes from 1 to 59 show a prompt to book the visit time instead of a date.
            // For example, status 30 shows the prompt, while status 60 shows the formatted
            // appointment time.
            AppointmentTime.setText("上门时间: " + ((status > 0 && status < 60) ? "请预约上门时间": CommonUtils.handleTime(orderBean.getAppointmentTime(),orderBean.getAppointmentType())));
            name.setText("客户姓名：" + orderBean.getBuyerName());
            phone.setText("联系方式：" + orderBean.getBuyerPhone());
            String expressArriveTime = orderBean.getExpressArriveTime();
            // Unless the value is the "暂无" (none) placeholder, only its first ten characters are
            // kept. The string must be non-null and, when it isn't the placeholder, at least ten
            // characters long.
            time.setText("到货时间：" + (expressArriveTime.equals("暂无") ? "暂无": expressArriveTime.substring(0,10)));
            id.setText("订单编号：" + orderBean.getOrderCode());
            timeCreated.setText("创建时间：" + orderBean.getCreateTime());
            timePay.setText("付款时间：" + CommonUtils.handleTime(orderBean.getPayTime()));


            setBts();

        }

        // The header image covers all four combinations of the abnormal and priority flags.
        if (isAbnormal){
            if (isPrior) {
                head.setImageResource(R.drawable.status_abnormal_prior);
            }else {
                head.setImageResource(R.drawable.status_abnormal);
            }
        }else {
            if (isPrior) {
                head.setImageResource(R.drawable.status_normal_prior);
            }else {
                head.setImageResource(R.drawable.status_normal);
            }
        }

        addr.setText(orderBean.getBuyerAddress());
        TrackingInfo.setText(orderBean.getLogisticsCompany() + ": " + orderBean.getTrackingNumber());
        MJFY.setText("卖家附言: " + orderBean.getCustomerPS());
        // The amount shows only when the stored "CheckoutType" preference in "UserInfo" is 1. It
        // is formatted to two decimals, so 12.5 becomes "12.50元". Any other value leaves the text
        // empty.
        money.setText(SPUtils.getInstance("UserInfo").getInt("CheckoutType") == 1 ? new DecimalFormat("0.00").format(orderBean.getOutTotalSum()) + "元" : "");
        type.setText("货品: " + orderBean.getGoodsStr());
        count.setText("×" + orderBean.getDetailsCount());
        service.setText("服务: " + orderBean.getServicesStr());
        ll_isExpress.setVisibility(isExpress ? View.VISIBLE : View.GONE);
        abnormalDesc.setVisibility(isAbnormal ? View.VISIBLE : View.GONE);

    }

    /**
     * Fills the two buttons in the bar from the cached status. It runs after status, orderId,
     * orderCode and orderBean have been set, because every listener reads them.
     */
    private void setBts() {
        TextView bt01 = bts.findViewById(R.id.bt_01);
        TextView bt02 = bts.findViewById(R.id.bt_02);
        // The two action buttons depend on the order status code
        switch (status){
            // 30: refuse (opens RefuseOrderActivity) or accept (the presenter call).
            case 30:
                bt01.setText("拒绝接单");
                bt01.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,RefuseOrderActivity.class).putExtra("orderId",orderId)));
                bt02.setText("接单");
                bt02.setOnClickListener(v -> mPresenter.acceptOrder(orderId));

                break;
            // 60: exception feedback or pickup feedback. Both open FeedbackActivity and differ
            // only in the isException extra.
            case 60:
                bt01.setText("异常反馈");
                bt01.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,FeedbackActivity.class).putExtra("isException",true).putExtra("orderId",orderId).putExtra("status",status).putExtra("orderCode",orderCode)));
                bt02.setText("提货反馈");
                bt02.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,FeedbackActivity.class).putExtra("isException",false).putExtra("orderId",orderId).putExtra("status",status).putExtra("orderCode",orderCode)));

                break;
            // 40: exception feedback, or booking a visit time in ReserveActivity with the buyer's
            // phone.
            case 40:
                bt01.setText("异常反馈");
                bt01.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,FeedbackActivity.class).putExtra("isException",true).putExtra("orderId",orderId).putExtra("status",status).putExtra("orderCode",orderCode)));
                bt02.setText("预约时间");
                bt02.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,ReserveActivity.class).putExtra("orderId",orderId).putExtra("phone",orderBean.getBuyerPhone())));
                break;

            // 70 and 80 share one layout. The completion feedback also passes the order's check
            // flag and check count.
            case 70:
            case 80:
                bt01.setText("异常反馈");
                bt01.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,FeedbackActivity.class).putExtra("isException",true).putExtra("orderId",orderId).putExtra("status",status).putExtra("orderCode",orderCode)));
                bt02.setText("完工反馈");
                bt02.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this,FeedbackActivity.class)
                        .putExtra("isException",false)
                        .putExtra("orderId",orderId)
                        .putExtra("status",status)
                        .putExtra("orderCode",orderCode)
                        .putExtra("isCheck",orderBean.isIsCheck())
                        .putExtra("checkCount",orderBean.getCheckCount())));
                break;
            // Any other status has no actions, so the whole bar is hidden.
            default:
                ViewUtils.setGone(bts);
                break;
        }

        // For an abnormal order the second button is made unclickable and turned gray, while the
        // first (exception feedback) still works. This also runs when the default case has already
        // hidden the bar.
        if (isAbnormal){
            bt02.setClickable(false);
            bt02.setBackgroundResource(R.drawable.bg_rectangle_gray99);
        }

    }

    /**
     * One handler for all the clickable rows. Most of them pass the cached orderBean, so they rely
     * on showOrderDetail having run.
     */
    @OnClick({R.id.back, R.id.seeYCJL, R.id.seeTracking, R.id.seeMJFY, R.id.more, R.id.contact_wl, R.id.contact_mj, R.id.contact_kf,R.id.order_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes this screen.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.seeYCJL:
                // The exception record, tracking and order record screens get the whole OrderBean
                // as the "data" extra. Only the seller's note is sent as a plain string.
                ActivityUtils.startActivity(new Intent(this,ExceptionRecordActivity.class).putExtra("data",orderBean));
                break;
            case R.id.seeTracking:
                ActivityUtils.startActivity(new Intent(this,TrackingActivity.class).putExtra("data",orderBean));
                break;
            case R.id.seeMJFY:
                ActivityUtils.startActivity(new Intent(this,SellerWordsActivity.class).putExtra("content",orderBean.getCustomerPS()));
                break;
            case R.id.more:
                ActivityUtils.startActivity(new Intent(this,OrderRecordActivity.class).putExtra("data",orderBean));
                break;
            case R.id.contact_wl:
                // The logistics contact uses the take phone, the buyer contact uses the buyer's
                // phone, and customer service uses a fixed number.
                CommonUtils.dial(orderBean.getTakePhone());
                break;
            case R.id.contact_mj:
                CommonUtils.dial(orderBean.getBuyerPhone());
                break;
            case R.id.contact_kf:
                CommonUtils.dial("400-555-0100");
                break;
            case R.id.order_info:
                // The order id is read again from the intent instead of the cached field. The
                // effect-picture list is sent as a Gson JSON string in the "photos" extra.
                ActivityUtils.startActivity(new Intent(this,GoodsDetailActivity.class)
                        .putExtra("orderId",getIntent().getIntExtra("orderId",0))
                        .putExtra("photos",new Gson().toJson(orderBean.getEffectDiagramFileList())));
                break;
        }
    }

}
