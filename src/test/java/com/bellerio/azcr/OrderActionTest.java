/*
 * Checks accepting, refusing and reserving orders from the list and detail screens. It also checks
 * that the server refuses an accept once the order has moved on. Each test starts from home() and
 * list(), taps a row button, and reads the result screen's headline. The row counts of the lists
 * opened afterwards show the server's state changes.
 */
package com.bellerio.azcr;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.order.OrderDetailActivity;
import com.bellerio.azcr.module.order.RefuseOrderActivity;
import com.bellerio.azcr.module.order.ReserveActivity;
import com.bellerio.azcr.module.order.ResultActivity;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Accept, refuse, reserve, and the rule that a change in the wrong state is refused. */
public class OrderActionTest extends OrderAppTest {

    @Test
    public void acceptFromRowAndDetailAndNotTwice() {
        HomePageActivity home = home();
        // Keeps this first list. Its rows are not reloaded, so its first row still offers the
        // order accepted below.
        RecyclerView first = list(home, R.id.jiedan, "待接单", 3);
        clickRow(first, 0, R.id.JD_JD);
        ResultActivity result = result("接单成功");
        // The new list has 2 rows, and its first row opens the detail of the next new order.
        row(list(result, R.id.bt_02, "待接单", 2), 0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        TextView accept = detail.findViewById(R.id.bt_02);
        // The detail's button shows the accept label once the order has loaded.
        waitUntil("detail", () -> "接单".equals(accept.getText().toString()));
        accept.performClick();
        result("接单成功");

        // The first list still offers the order it accepted: the server refuses a second accept.
        clickRow(first, 0, R.id.JD_JD);
        result = result("接单失败");
        // The refusal toast names the order's current state.
        assertEquals("订单当前状态为待预约，不能接单", toast());
        // The two accepted orders join the three awaiting appointment, giving 5 rows.
        list(result, R.id.bt_01, "待预约", 5);
    }

    @Test
    public void refuseWithAChosenReason() {
        RecyclerView rv = list(home(), R.id.jiedan, "待接单", 3);
        clickRow(rv, 0, R.id.JD_JJJD);
        RefuseOrderActivity refuse = next(RefuseOrderActivity.class);
        FlexboxLayout reasons = refuse.findViewById(R.id.fbl);
        // Five refusal reasons load as children of the flex layout.
        waitUntil("reasons", () -> reasons.getChildCount() == 5);
        assertEquals("距离太远", ((TextView) reasons.getChildAt(0)).getText().toString());
        reasons.getChildAt(1).performClick();                     // a chosen reason, nothing typed
        click(refuse, R.id.sunmit);
        ResultActivity result = result("拒单成功");
        // The refuse screen closes once the result opens.
        assertTrue(refuse.isFinishing());
        list(result, R.id.bt_02, "待接单", 2);
    }

    @Test
    public void reserveALaterDayAndSlot() {
        RecyclerView rv = list(home(), R.id.yuyue, "待预约", 3);
        clickRow(rv, 0, R.id.YY_YYSJ);
        ReserveActivity reserve = next(ReserveActivity.class);
        CalendarView calendar = reserve.findViewById(R.id.calendar);
        // The calendar spans 90 days from its first date to its last.
        assertEquals(90, TimeUnit.MILLISECONDS.toDays(calendar.getMaxDate() - calendar.getMinDate()));
        LocalDate day = LocalDate.now().plusDays(5);
        calendar.setDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // What a tap on the day does: the calendar tells its listener.
        CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // The listener's month is 0-based, so May is passed as 4.
        tap.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(reserve, R.id.afternoon);
        click(reserve, R.id.submit);
        // The reserved order moves to pickup, so that list now has 4 rows with the booked order
        // first.
        View booked = row(list(result("预约成功"), R.id.bt_01, "待提货", 4), 0);
        // The time line shows the ISO date, then two spaces, then the afternoon label.
        assertEquals("上门时间（" + day + "  下午）", text(booked, R.id.reserveTime));
    }
}
