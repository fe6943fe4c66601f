/*
 * Shared UI and formatting helpers. dial splits a list of numbers into a bottom sheet, and each
 * pick goes through doDial to a confirm dialog on the top activity. Other helpers format
 * appointment times, masked phone numbers, amounts and tinted drawables, and open a photo preview.
 */
package com.bellerio.azcr.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellerio.azcr.R;
import com.bellerio.azcr.widget.ChooseDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 通用工具类
 */
public class CommonUtils {

    //拨打电话
    public static void dial(String phone) {
        // Numbers are split on the ASCII comma first; the full-width comma is tried only when no
        // ASCII comma is present.
        if (phone.contains(",")) {
            showBottomSheetDialog(ActivityUtils.getTopActivity(), Arrays.asList(phone.split(",")), (adapter, view, position) -> {
                if (position < adapter.getItemCount()) {
                    doDial((String) adapter.getItem(position));
                }
            });
        } else if (phone.contains("，")) {
            showBottomSheetDialog(ActivityUtils.getTopActivity(), Arrays.asList(phone.split("，")), (adapter, view, position) -> {
                if (position < adapter.getItemCount()) {
                    doDial((String) adapter.getItem(position));
                }
            });
        } else {
            doDial(phone);
        }
    }

    private static void doDial(String number) {
        // An 11-character number is grouped 3-4-4: "12345678901" becomes "123-4567-8901". The
        // second insert is at 8 because the first hyphen moved later digits one place to the
        // right.
        if (number.length() == 11) {
            number = new StringBuilder(number).insert(3, "-").insert(8, "-").toString();
        }
        // The lambda needs an effectively final copy, since number was reassigned; the hyphenated
        // form is what gets dialled.
        String finalNumber = number;
        new ChooseDialog(ActivityUtils.getTopActivity())
                .setContent(number)
                .setCancel("取消")
                .setConfirm("拨打")
                .setConfirmCallback(() -> PhoneUtils.dial(finalNumber))
                .show();
    }

    //显示底部列表
    public static void showBottomSheetDialog(Context context, List<String> dataList, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SimpleAdapter simpleAdapter = new SimpleAdapter(R.layout.item_simple, dataList);
        //设置点击事件监听
        simpleAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClickListener.onItemClick(adapter, view, position);
            bottomSheetDialog.dismiss();
        });
        recyclerView.setAdapter(simpleAdapter);
        bottomSheetDialog.setContentView(recyclerView);
        bottomSheetDialog.show();
    }

    //获取唯一ID
    public static String getUniqueId(Context context) {
        // Joins the ANDROID_ID setting with Build.SERIAL, with no separator between them.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
    }

    //处理时间
    public static String handleTime(String time) {
        long times = TimeUtils.string2Millis(time);
        // Any result of zero or less shows the placeholder text instead of the raw string.
        if (times <= 0) {
            return "暂无";
        } else {
            return time;
        }
    }

    public static String handleTime(String time, int appointmentType) {
        // Keeps only the text before the first space. Type 1 adds the morning label, type 2 the
        // afternoon label, and any other type leaves the date bare.
        String date = time.split(" ")[0];
        String fixDate;
        switch (appointmentType) {
            case 1:
                fixDate = date + "  " + "上午";
                break;
            case 2:
                fixDate = date + "  " + "下午";
                break;
            default:
                fixDate = date;
                break;
        }
        return fixDate;
    }

    //获取DateType
    public static String getAppointmentType(int type) {
        // Same labels as handleTime, with the two leading spaces; any other type gives "".
        switch (type) {
            case 1:
                return "  " + "上午";
            case 2:
                return "  " + "下午";
        }
        return "";
    }

    //查看图片
    public static void previewPhotos(List<String> picList, int position) {
        // picList must really be an ArrayList, or the cast throws ClassCastException.
        ActivityUtils.startActivity(new BGAPhotoPreviewActivity.IntentBuilder(ActivityUtils.getTopActivity())
                .previewPhotos((ArrayList<String>) picList)
                .currentPosition(position)
                .build());
    }

    //隐藏手机号中间位数
    public static String getSafeMobileString(@NonNull String mobile) {
        // Anything not exactly 11 characters gives "". An 11-character value with non-digits fails
        // the regex and is returned unchanged.
        if (mobile.isEmpty() || mobile.length() != 11) {
            return "";
        }
        // "12345678901" becomes "123*****8901".
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1*****$2");
    }

    //判断是否为正确的金额
    public static boolean isMoney(String num) {
        // The integer part is "0" or has no leading zero, and up to two decimals follow. "0.5",
        // "12.34" and "12." match, while "012" and "1.234" do not.
        String reg = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"; // 判断小数点后2位的数字的正则表达式
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(num);
        return matcher.matches();
    }

    //保留2位小数
    public static String reserveTwoDecimals(double num) {
        // Always shows two decimals: 5 gives "5.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    //着色Drawable
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // The tint is set on the wrapped drawable, and that drawable is what callers must use.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

}
