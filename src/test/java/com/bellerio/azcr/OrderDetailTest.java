/*
 * Robolectric tests drive the order detail screen against the backend and check both what it shows
 * and the intents its buttons start. A detail is reached either from a home tile, through the
 * order list, to one row, or by launching it directly with an orderId extra. In both cases the
 * test waits for the scroll view to appear before reading any field. Each button click is checked
 * through started(), which hands back started intents one at a time, so every test consumes them
 * in the order the screen starts them. nextParcelled also sends an intent through a Parcel, so an
 * OrderBean extra has to survive marshalling.
 */
package com.bellerio.azcr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.order.ExceptionRecordActivity;
import com.bellerio.azcr.module.order.FeedbackActivity;
import com.bellerio.azcr.module.order.GoodsDetailActivity;
import com.bellerio.azcr.module.order.OrderDetailActivity;
import com.bellerio.azcr.module.order.OrderListActivity;
import com.bellerio.azcr.module.order.RefuseOrderActivity;
import com.bellerio.azcr.module.order.ReserveActivity;
import com.bellerio.azcr.module.order.ResultActivity;
import com.bellerio.azcr.module.order.SellerWordsActivity;
import com.bellerio.azcr.module.order.TrackingActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order detail, goods detail, tracking, exception records and seller's words. */
public class OrderDetailTest extends AppTest {

    /**
     * Reads a view's text by id from under the activity's content root, through the inherited text
     * helper.
     */
    private static String t(Activity a, int id) {
        return text(a.findViewById(android.R.id.content), id);
    }

    /** Home, the tile's list, then its row-th order's detail, loaded. */
    private OrderDetailActivity openFromHome(int tile, int row) {
        // Every path below needs a signed-in session before the home screen exists.
        signIn("13800000001");
        click(next(HomePageActivity.class), tile);
        RecyclerView rv = next(OrderListActivity.class).findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, so getChildAt(row) could be null without this wait; "> row"
        // means row 1 needs at least two laid-out children.
        waitUntil("rows", () -> rv.getChildCount() > row);
        rv.getChildAt(row).performClick();
        // loaded must run before any assertion, since fields read before the data arrives would be
        // empty.
        return loaded(next(OrderDetailActivity.class));
    }

    private static OrderDetailActivity loaded(OrderDetailActivity d) {
        // The detail keeps its scroll view hidden until the order is loaded, so its visibility
        // marks the point where the fields are filled.
        waitUntil("detail", () -> d.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        return d;
    }

    /** Starts the next activity from its intent sent through a Parcel, as Android does between processes. */
    private static <T extends Activity> T nextParcelled(Class<T> cls) {
        Parcel p = Parcel.obtain();
        // The intent is flattened into the Parcel, the position is rewound to 0, and it is read
        // back, so every extra goes through the same marshalling as between processes.
        started().writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(p);
        // The Parcel is recycled only after createFromParcel has copied everything out of it.
        p.recycle();
        // Without the app's class loader, reading a parcelled OrderBean extra could not resolve
        // that class.
        intent.setExtrasClassLoader(OrderBean.class.getClassLoader());
        // Guards against the screen having started some other activity before this one is
        // launched.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    @Test
    public void pickupOrderDetailShowsFieldsAndOpensItsPages() {
        OrderDetailActivity d = openFromHome(R.id.tihuo, 0); // 1006, newest of state 60
        assertEquals("待提货", t(d, R.id.status_tv));
        assertEquals("(提货码: 8362)", t(d, R.id.THM));
        // Expected dates are built relative to today, so the backend's fixtures must be dated
        // relative to now as well.
        assertEquals("上门时间: " + LocalDate.now().plusDays(1) + "  上午", t(d, R.id.AppointmentTime));
        assertEquals("客户姓名：吴先生", t(d, R.id.name));
        assertEquals("联系方式：13312340006", t(d, R.id.phone));
        assertEquals("到货时间：暂无", t(d, R.id.time));
        // Only the fixed tail 0915006 is checked, after any run of digits.
        assertTrue(t(d, R.id.id).matches("订单编号：\\d+0915006"));
        assertEquals("付款时间：" + LocalDate.now().minusDays(5) + " 09:16:00", t(d, R.id.time_pay));
        assertEquals("80.00元", t(d, R.id.money));
        assertEquals("货品: 智能门锁", t(d, R.id.type));
        assertEquals("顺丰速运: SF1234567890", t(d, R.id.TrackingInfo));
        assertEquals(View.GONE, d.findViewById(R.id.exception).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.contact_wl).getVisibility());

        // Pickup feedback for this order.
        assertEquals("异常反馈", t(d, R.id.bt_01));
        // The second button's label follows the order's state; this pickup order (state 60) gets
        // pickup feedback.
        assertEquals("提货反馈", t(d, R.id.bt_02));
        click(d, R.id.bt_02);
        Intent feedback = started();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and explicitly false.
        assertFalse(feedback.getBooleanExtra("isException", true));
        assertEquals(1006, feedback.getIntExtra("orderId", 0));
        assertEquals(60, feedback.getIntExtra("status", 0));

        // Calling the buyer: confirm the 3-4-4 number, then the dialler gets it.
        click(d, R.id.contact_mj);
        // The confirmation is the most recent dialog; 13312340006 is shown grouped 3-4-4 as
        // 133-1234-0006.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("133-1234-0006", text(dialog.findViewById(android.R.id.content), R.id.widget_content));
        dialog.findViewById(R.id.widget_confirm).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:133-1234-0006", dial.getData().toString());

        // Tracking: carrier, number, pickup phone and the four tracks.
        click(d, R.id.seeTracking);
        // Opened through a Parcel, so this proves the tracks carried in the order extra survive
        // marshalling.
        TrackingActivity tracking = nextParcelled(TrackingActivity.class);
        assertEquals("运单号: SF1234567890", t(tracking, R.id.number));
        assertEquals("联系物流: 021-55510001", t(tracking, R.id.phone));
        RecyclerView tracks = tracking.findViewById(R.id.recyclerView);
        assertEquals(4, tracks.getAdapter().getItemCount());
        // Lays the rows out so their bounds can be read.
        frame();
        // Row 0 is skipped; rows 1 to 3 must keep their time view inside the row's own height.
        for (int i = 1; i < 4; i++) { // date and time beside the track, within its row
            View row = tracks.getChildAt(i), time = row.findViewById(R.id.time);
            assertTrue(time.getBottom() <= row.getHeight());
        }

        click(d, R.id.seeMJFY);
        // The seller's words page shows the same text the abnormal order's detail shows after its
        // prefix.
        assertEquals("请提前一小时电话联系，小区需登记。", t(next(SellerWordsActivity.class), R.id.content));

        // Goods detail: the server's goods and services, the order's effect photos.
        click(d, R.id.order_info);
        GoodsDetailActivity goods = next(GoodsDetailActivity.class);
        ViewGroup g = goods.findViewById(R.id.ll_goods), s = goods.findViewById(R.id.ll_service);
        // Goods load asynchronously; the assertions read child 1, so at least two children must
        // exist.
        waitUntil("goods", () -> g.getChildCount() > 1);
        assertEquals("智能门锁(深灰 指纹款)", text(g.getChildAt(1), R.id.goodInfo));
        assertEquals("×1", text(g.getChildAt(1), R.id.count));
        assertEquals("上门安装", text(s.getChildAt(1), R.id.goodInfo));
        ViewGroup photos = goods.findViewById(R.id.fbl);
        // The effect photos come from the order, and three are expected here.
        assertEquals(3, photos.getChildCount());
        photos.getChildAt(2).performClick();
        Intent preview = started();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview opens at the clicked photo, so clicking child 2 must yield position 2.
        assertEquals(2, preview.getIntExtra("EXTRA_CURRENT_POSITION", -1));
    }

    @Test
    public void abnormalOrderShowsExceptionCardAndRecords() {
        // Row 1 of the abnormal list is order 1014.
        OrderDetailActivity d = openFromHome(R.id.YCDD, 1); // 1014: state 60, two exception reports
        assertEquals(View.VISIBLE, d.findViewById(R.id.exception).getVisibility());
        // An abnormal order swaps the normal card for the exception card.
        assertEquals(View.GONE, d.findViewById(R.id.normal).getVisibility());
        assertEquals("2", t(d, R.id.exp_count));
        assertEquals("异常原因: 货物破损  外包装破损，柜门有明显划痕", t(d, R.id.reason));
        assertEquals(2, ((ViewGroup) d.findViewById(R.id.fbl)).getChildCount());
        // The header image is checked through the resource id its drawable was created from.
        assertEquals(R.drawable.status_abnormal, shadowOf(((ImageView) d.findViewById(R.id.head)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, d.findViewById(R.id.contact_wl).getVisibility());
        assertEquals("顺丰速运: SF1234567890", t(d, R.id.TrackingInfo));
        assertEquals("卖家附言: 请提前一小时电话联系，小区需登记。", t(d, R.id.MJFY));
        // The server refuses state changes of abnormal orders: only exception feedback stays active.
        assertEquals("提货反馈", t(d, R.id.bt_02));
        // The label stays, but the button no longer takes clicks.
        assertFalse(d.findViewById(R.id.bt_02).isClickable());

        click(d, R.id.seeYCJL);
        // Records load after the screen opens; the wait is for exactly two rows, one per report.
        RecyclerView records = nextParcelled(ExceptionRecordActivity.class).findViewById(R.id.recyclerView);
        waitUntil("records", () -> records.getChildCount() == 2);
        assertEquals("异常原因: 货物未到    物流显示已签收但仓库未找到", text(records.getChildAt(1), R.id.reason));
        // Only a record that has photos shows its photo strip.
        assertEquals(View.VISIBLE, records.getChildAt(0).findViewById(R.id.ll_photos).getVisibility());
        assertEquals(View.GONE, records.getChildAt(1).findViewById(R.id.ll_photos).getVisibility());
    }

    @Test
    public void aTrackRowReusedForALongerTrackHoldsItsText() {
        // Builds 30 tracks: 29 one-line ones and a last one of six lines, so the last one lands in
        // a row recycled from a short track.
        StringBuilder longer = new StringBuilder(), tracks = new StringBuilder();
        // In Java source "\\n" is a backslash followed by n; inside the JSON that is a newline
        // escape, so Gson decodes each one to a real line break.
        for (int i = 0; i < 6; i++) longer.append("包裹已到达转运中心，正在分拣。\\n");
        for (int i = 0; i < 30; i++)
            tracks.append(i == 0 ? "" : ",").append("{\"TheTime\":\"2026-12-01 10:00:00\",\"TheDesc\":\"").append(i < 29 ? "已揽收" : longer).append("\"}");
        // Only ExpressTracks is set; the screen gets no other order data.
        OrderBean order = new Gson().fromJson("{\"ExpressTracks\":[" + tracks + "]}", OrderBean.class);
        // Launched directly with the order as the "data" extra, without any request.
        TrackingActivity tracking = launch(TrackingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackingActivity.class).putExtra("data", order));
        RecyclerView list = tracking.findViewById(R.id.recyclerView);
        frame();
        // Scrolls 100 px at a time with a frame after each step, so holders leave the screen and
        // are rebound to later positions until the list can go no further.
        while (list.canScrollVertically(1)) { // rows scrolled away come back for later tracks
            list.scrollBy(0, 100);
            frame();
        }
        // After the loop the holder for position 29 is laid out; its text layout must fit inside
        // the view's height less its padding, or the text was clipped to an earlier row's height.
        TextView desc = list.findViewHolderForAdapterPosition(29).itemView.findViewById(R.id.desc);
        assertTrue(desc.getLayout().getHeight() <= desc.getHeight() - desc.getTotalPaddingTop() - desc.getTotalPaddingBottom());
    }

    @Test
    public void detailButtonsFollowTheOrderState() {
        signIn("13800000001");
        // Signing in starts the home screen; that intent is taken off the queue so the next
        // started() returns the detail's own.
        started(); // login's route home, not followed here
        OrderDetailActivity d = loaded(launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1008)));
        assertEquals("完工反馈", t(d, R.id.bt_02)); // 70, needs 2 verification photos
        click(d, R.id.bt_02);
        Intent finish = started();
        assertTrue(finish.getBooleanExtra("isCheck", false));
        // State 70 asks for two verification photos, so the feedback page opens in check mode with
        // a count of 2.
        assertEquals(2, finish.getIntExtra("checkCount", 0));

        d = loaded(launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1004)));
        assertEquals("预约时间", t(d, R.id.bt_02)); // 40
        click(d, R.id.bt_02);
        Intent reserve = started();
        assertEquals(ReserveActivity.class.getName(), reserve.getComponent().getClassName());
        // The reservation page receives the customer's phone number.
        assertEquals("13512340004", reserve.getStringExtra("phone"));

        d = loaded(launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1011)));
        // State 90 leaves no action, so the whole button bar is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.bts).getVisibility()); // 90: nothing to do

        d = loaded(launch(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1001)));
        assertEquals("拒绝接单", t(d, R.id.bt_01)); // 30
        click(d, R.id.bt_01);
        // Refusing only opens a page; accepting sends a request.
        assertEquals(RefuseOrderActivity.class.getName(), started().getComponent().getClassName());
        click(d, R.id.bt_02);
        // awaitNext waits because the result page starts only after the server answers the accept
        // request.
        ResultActivity result = awaitNext(ResultActivity.class);
        assertEquals("接单", result.getIntent().getStringExtra("type"));
        assertTrue(result.getIntent().getBooleanExtra("isSuccess", false));
    }
}
