/*
 * Lets the user book a date and time slot for an order. init limits the calendar to the next 90
 * days, reads the current date and hour once, and calls setDefault, which enables and preselects
 * slots according to the hour. The date-change listener applies that hour limit only when today is
 * picked. select and unSelected keep at most one slot highlighted and record it in selected. On
 * submit, getPeriodType turns that slot into a code in periodType, and the presenter receives the
 * order id, code and date. The contact view dials the phone number from the intent.
 */
package com.bellerio.azcr.module.order;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.order.mvp.ReservePresenter;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.ViewUtils;

public class ReserveActivity extends BaseActivity<ReservePresenter> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.calendar)
    CalendarView calendar;
    @BindView(R.id.morning)
    TextView morning;
    @BindView(R.id.afternoon)
    TextView afternoon;
    @BindView(R.id.allDay)
    TextView allDay;
    @BindView(R.id.LXMM)
    TextView LXMM;
    @BindView(R.id.submit)
    TextView submit;
    private int orderId;
    /**
     * The highlighted slot view, or null when none is highlighted. getPeriodType maps it to the
     * submitted code.
     */
    private TextView selected;
    /**
     * Passed unchanged to the presenter. It starts as the first 10 characters of the current time
     * string, the yyyy-MM-dd part.
     */
    private String reserveDate;
    private int reserveType;
    private int periodType;
    private String phone;

    @Override
    protected ReservePresenter getPresenter() {
        return new ReservePresenter();
    }

    @Override
    protected void init() {
        title.setText("预约时间");
        orderId = getIntent().getIntExtra("orderId", 0);
        phone = getIntent().getStringExtra("phone");
        //设置日历的时间
        long nowTimeInLong = TimeUtils.getNowDate().getTime();
        calendar.setMinDate(nowTimeInLong);
        // 90 days in milliseconds (7,776,000,000) exceeds the int range, hence the long literal.
        calendar.setMaxDate(nowTimeInLong + 1000L * 60 * 60 * 24 * 90);
        String time = TimeUtils.getNowString();
        String[] date = time.split(" ");
        // The offsets assume the library's default yyyy-MM-dd HH:mm:ss pattern: year at 0–4, month
        // at 5–7 and day at 8–10 of the date part, and hour at 0–2 of the time part.
        int nowYear = Integer.valueOf(date[0].substring(0, 4));
        int nowMonth = Integer.valueOf(date[0].substring(5, 7));
        int nowDay = Integer.valueOf(date[0].substring(8, 10));
        int nowHour = Integer.valueOf(date[1].substring(0, 2));
        // Today is selected at first, so the slots are limited by the current hour. For example,
        // at hour 14 only the afternoon slot stays clickable.
        setDefault(nowHour);
        reserveDate = TimeUtils.getNowString().substring(0, 10);

        //reserveType 为 2 时日历默认选中次日，时间段不受当前时间限制
        if (reserveType == 2) {
            // One day ahead is 86,400,000 ms, which still fits in an int.
            calendar.setDate(TimeUtils.getNowDate().getTime() + 1000 * 60 * 60 * 24);
            setDefault(0);
        }
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months are 0-based, hence month + 1. The result is not zero-padded, so
            // the fifth day of March gives year-3-5.
            reserveDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            LogUtils.d(reserveDate);
            //选中当天时按当前时间限制可选时段
            if (nowYear == year && nowMonth == month + 1 && nowDay == dayOfMonth) {
                setDefault(nowHour);
            } else {
                setDefault(0);
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reserve;
    }

    @OnClick({R.id.back, R.id.morning, R.id.afternoon, R.id.allDay, R.id.LXMM, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.morning:
                select(morning);
                break;
            case R.id.afternoon:
                select(afternoon);
                break;
            case R.id.allDay:
                select(allDay);
                break;
            case R.id.LXMM:
                CommonUtils.dial(phone);
                break;
            case R.id.submit:
                // getPeriodType must run first, because it writes periodType, which the reserve
                // call reads.
                if (getPeriodType() == 0) {
                    ToastUtils.showShort("请选择预约时间段");
                    return;
                }
                mPresenter.reserve(orderId, periodType, reserveDate);
                break;
        }
    }

    /**
     * Highlights tv and resets the other two, while null resets all three. Any non-null view other
     * than morning or afternoon is treated as the all-day slot.
     */
    private void select(@Nullable TextView tv) {
        if (tv != null) {
            tv.setBackgroundResource(R.drawable.bg_rectangle_orangeb_stroke);
            tv.setTextColor(getResources().getColor(R.color.orange_b));
            if (tv == morning) {
                unSelected(afternoon, allDay);
            } else if (tv == afternoon) {
                unSelected(morning, allDay);
            } else {
                unSelected(morning, afternoon);
            }
            selected = tv;
        } else {
            unSelected(morning, afternoon, allDay);
            selected = null;
        }

    }

    private void unSelected(TextView... args) {
        for (TextView textView : args) {
            textView.setBackgroundResource(R.drawable.bg_rectangle_gray99_stroke);
            textView.setTextColor(getResources().getColor(R.color.black_33));
        }
    }

    /**
     * description:设置默认时间
     *
     * @param nowHour
     */
    private void setDefault(int nowHour) {
        // Buckets the hour as 0–11 → 0, 12–18 → 1 and 19–23 → 2. Any other value stays -1 and the
        // switch changes nothing. Passing 0 therefore opens every slot.
        int state = -1;
        if (nowHour >= 0 && nowHour < 12) {
            state = 0;
        } else if (nowHour >= 12 && nowHour < 19) {
            state = 1;
        } else if (nowHour >= 19 && nowHour < 24) {
            state = 2;
        }

        switch (state) {
            case 0:
                ViewUtils.setClickable(morning, afternoon, allDay);
                // Before noon all slots are open and all-day is preselected.
                select(allDay);
                break;
            case 1:
                ViewUtils.setClickable(afternoon);
                ViewUtils.setUnClickable(morning, allDay);
                select(afternoon);
                break;
            case 2:
                // From hour 19 no slot can be picked, so submit shows the missing-slot toast.
                ViewUtils.setUnClickable(morning, afternoon, allDay);
                select(null);
                break;
        }
    }

    /**
     * description:获取提交所需的时间段类型
     *
     * @return type
     */
    private int getPeriodType() {
        // 0 means no slot; 1 is morning, 2 afternoon and 3 all day.
        int type = 0;
        if (selected == morning) {
            type = 1;
        } else if (selected == afternoon) {
            type = 2;
        } else if (selected == allDay) {
            type = 3;
        }
        this.periodType = type;
        return type;
    }
}
