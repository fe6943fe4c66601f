/*
 * Binds one order per row in a list of orders. Text fields come straight from the order, while the
 * status text comes from OrderStatusUtils using both the status code and the abnormal flag. The
 * abnormal flag then picks between the YC button panel and the status bars JD, YY, TH and AZ, of
 * which the status code shows at most one. Together, the abnormal and prior flags pick one of four
 * head icons. Button ids are only registered here as child clicks, and whoever sets the adapter's
 * child click listener handles them.
 */
package com.bellerio.azcr.module.order.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.OrderStatusUtils;
import com.bellerio.azcr.utils.ViewUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        boolean isAbnormal = item.isIsAbnormal();
        boolean isExpress = item.isIsExpress();
        boolean isPrior = item.isIsPrior();
        int orderStatus = item.getOrderStatus();

        // The amount reads the UserInfo preference on each bind: with CheckoutType 1 a sum such as
        // 12.5 shows as "12.50元", and any other value leaves it blank. The appointment line is
        // hidden for status 30 and 40 and shown for every other code.
        helper.setText(R.id.name, item.getBuyerName())
                .setText(R.id.status, OrderStatusUtils.getDesc(orderStatus, isAbnormal))
                .setTextColor(R.id.status, Color.parseColor(isAbnormal ? "#F99C41" : "#333333"))
                .setText(R.id.addr, item.getBuyerAddress())
                .setText(R.id.money, SPUtils.getInstance("UserInfo").getInt("CheckoutType") == 1 ? new DecimalFormat("0.00").format(item.getOutTotalSum()) + "元" : "")
                .setText(R.id.type, "货品: " + item.getGoodsStr())
                .setText(R.id.count, "×" + item.getDetailsCount())
                .setText(R.id.service, "服务" + item.getServicesStr())
                .setGone(R.id.isExpress, isExpress)
                .setGone(R.id.abnormal_desc, isAbnormal)
                .setText(R.id.packQuantity, "共" + item.getDetailsCount() + "件商品")
                .setGone(R.id.reserveTime, orderStatus != 30 && orderStatus != 40)
                .setText(R.id.reserveTime, "上门时间（"+CommonUtils.handleTime(item.getAppointmentTime(), item.getAppointmentType())+"）");

        View abnormal = helper.getView(R.id.YC);
        if (isAbnormal) {
            ViewUtils.setVisible(abnormal);
            // Abnormal orders expose only the feedback and detail buttons; the status bars a
            // recycled row may still show are hidden.
            helper.setGone(R.id.JD, false).setGone(R.id.YY, false).setGone(R.id.TH, false).setGone(R.id.AZ, false)
                    .addOnClickListener(R.id.YC_YCFK)
                    .addOnClickListener(R.id.YC_CKXQ);
        } else {
            ViewUtils.setGone(abnormal);

            // Each bar's visibility is set on every bind, so a recycled row never keeps a bar from
            // its last order: 30 shows JD, 40 shows YY, 60 shows TH, 70 or 80 shows AZ, and any
            // other code shows none.
            helper.setGone(R.id.JD, orderStatus == 30)
                    .addOnClickListener(R.id.JD_JJJD)
                    .addOnClickListener(R.id.JD_JD)
                    .setGone(R.id.YY, orderStatus == 40)
                    .addOnClickListener(R.id.YY_LXMJ)
                    .addOnClickListener(R.id.YY_YCFK)
                    .addOnClickListener(R.id.YY_YYSJ)
                    .setGone(R.id.TH, orderStatus == 60)
                    .addOnClickListener(R.id.TH_LXWL)
                    .addOnClickListener(R.id.TH_THFK)
                    .addOnClickListener(R.id.TH_WLDH)
                    .addOnClickListener(R.id.TH_YCFK)
                    .setGone(R.id.AZ, orderStatus == 80||orderStatus == 70)
                    .addOnClickListener(R.id.AZ_DZDH)
                    .addOnClickListener(R.id.AZ_LXMJ)
                    .addOnClickListener(R.id.AZ_WGFK)
                    .addOnClickListener(R.id.AZ_YCFK);

        }

        ImageView head = helper.getView(R.id.head);
        // set head
        if (isAbnormal) {
            if (isPrior) {
                head.setImageResource(R.drawable.status_abnormal_prior);
            } else {
                head.setImageResource(R.drawable.status_abnormal);
            }
        } else {
            if (isPrior) {
                head.setImageResource(R.drawable.status_normal_prior);
            } else {
                head.setImageResource(R.drawable.status_normal);
            }
        }
    }
}
