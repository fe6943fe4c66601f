/*
 * Converts between numeric order status codes and their display labels. getDesc also turns a
 * pending label into an exception label when the exception flag is set. getNumber maps the filter
 * labels back to codes.
 */
package com.bellerio.azcr.utils;

/**
 * @description: 订单状态
 */
public class OrderStatusUtils {

    /**
     * An unlisted code gives "". Codes 70 and 80 share one label.
     */
    public static String getDesc(int ydStatus, boolean exception) {
        String status = "";
        switch (ydStatus) {
            case -1:
                status = "全部";
                break;
            case -2:
                status = "异常";
                break;
            case 10:
                status = "已下单";
                break;
            case 20:
                status = "已支付";
                break;
            case 25:
                status = "支付已确认";
                break;
            case 30:
                status = "待接单";
                break;
            case 40:
                status = "待预约";
                break;
            case 60:
                status = "待提货";
                break;
            case 70:
            case 80:
                status = "待安装";
                break;
            case 90:
                status = "待审核";
                break;
            case 100:
                status = "待结算";
                break;
            case 110:
                status = "已完成";
                break;
            case 120:
                status = "已取消";
                break;
        }
        // Only pending labels (those containing 待) change: with exception set, "待安装" becomes
        // "安装异常".
        if (status.contains("待") && exception) {
            status = status.replace("待", "") + "异常";
        }
        return status;
    }

    /**
     * Unknown labels give 0. "待安装" maps back to 70 only, never 80. The labels for 10, 20, 25 and
     * 120 have no case here, so they also give 0.
     */
    public static int getNumber(String description) {
        int status = 0;
        switch (description) {
            case "全部":
                status = -1;
                break;
            case "异常":
                status = -2;
                break;
            case "待接单":
                status = 30;
                break;
            case "待预约":
                status = 40;
                break;
            case "待提货":
                status = 60;
                break;
            case "待安装":
                status = 70;
                break;
            case "待审核":
                status = 90;
                break;
            case "待结算":
                status = 100;
                break;
            case "已完成":
                status = 110;
                break;
        }
        return status;
    }
}
