/*
 * Drives the feedback screen through pickup, completion and exception reports, and checks what the
 * test server recorded. Each test signs in through home(), opens an order list and taps a row
 * button. It then fills FeedbackActivity with picked and camera photos and submits. Finally it
 * reads the server log for stored photos and state changes, and checks the rows left in the list.
 */
package com.bellerio.azcr;

import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.azcr.module.order.ExceptionNameActivity;
import com.bellerio.azcr.module.order.FeedbackActivity;
import com.bellerio.azcr.module.order.OrderDetailActivity;
import com.bellerio.azcr.module.order.ResultActivity;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pickup, install and exception feedback, photos uploaded to the object storage. */
public class FeedbackTest extends OrderAppTest {

    /**
     * Runs before each test. The picker lists the two files written here, so pick() can choose up
     * to two of them.
     */
    @Before
    public void pictures() throws Exception {
        images("a.png", "b.jpg");
        grantPhotoPermissions();
        // FileProvider keeps the storage root of the first test in a static cache; each test has its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Counts the log lines that record a stored upload, one per photo. For example, two picked
     * photos plus one shot give 3.
     */
    private long stored() {
        return server.log().stream().filter(l -> l.startsWith("OSS stored ")).count();
    }

    /**
     * True when any log line ends with the given change, written as the order number, then the old
     * and new state joined by an arrow.
     */
    private boolean moved(String change) {
        return server.log().stream().anyMatch(l -> l.endsWith(change));
    }

    @Test
    public void pickupWithPickedAndTakenPhotos() throws Exception {
        // Opens the pickup list, which has 3 rows, and taps the pickup-feedback button of the
        // first row.
        clickRow(list(home(), R.id.tihuo, "待提货", 3), 0, R.id.TH_THFK);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Submitting with no photo is refused by a toast asking for pickup photos.
        click(feedback, R.id.submit);
        assertEquals("请上传提货照片", toast());
        pick(feedback, R.id.takePhoto_01, 2);
        shoot(feedback, R.id.takePhoto_01);
        // Two picked photos and one camera shot give the first box three entries.
        assertEquals(3, ((RecyclerView) feedback.findViewById(R.id.photos_01)).getAdapter().getItemCount());
        click(feedback, R.id.submit);
        ResultActivity result = result("反馈成功");
        assertEquals("提货反馈", text(result.getWindow().getDecorView(), R.id.title));
        // Three photos give three stored lines. The order then moves from pickup to install, so
        // the pickup list drops from 3 rows to 2.
        assertEquals(3, stored());
        assertTrue(moved("0915006: 待提货 -> 待安装"));
        list(result, R.id.bt_02, "待提货", 2);
    }

    @Test
    public void installNeedsTheVerificationPhotosTheOrderAsks() throws Exception {
        clickRow(list(home(), R.id.anzhuang, "待安装", 4), 1, R.id.AZ_WGFK);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The verification box holds 2 items as soon as the screen opens, the number this order
        // asks for.
        assertEquals(2, ((RecyclerView) feedback.findViewById(R.id.photos_02)).getAdapter().getItemCount());
        pick(feedback, R.id.takePhoto_01, 1);
        pick(feedback, R.id.takePhoto_02, 1);
        click(feedback, R.id.submit);
        // One verification photo is too few, and the toast says so.
        assertEquals("核销照片数量不足", toast());
        shoot(feedback, R.id.takePhoto_02);
        click(feedback, R.id.submit);
        ResultActivity result = result("反馈成功");
        assertEquals("完工反馈", text(result.getWindow().getDecorView(), R.id.title));
        // One photo in the first box plus two in the second give three stored uploads.
        assertEquals(3, stored());
        assertTrue(moved("1000008: 待安装 -> 待审核"));
        list(result, R.id.bt_02, "待安装", 3);
    }

    @Test
    public void exceptionNeedsTypeDescriptionAndAskedPhotos() {
        clickRow(list(home(), R.id.tihuo, "待提货", 3), 1, R.id.TH_YCFK);
        // Requests now queue on this scheduler until the test triggers or releases them.
        TestScheduler io = holdRequests();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        io.triggerActions();                                       // the types come, their sub-reasons not yet
        frame();
        assertEquals("提货异常", text(feedback.getWindow().getDecorView(), R.id.reason));
        type(feedback, R.id.et, "外包装压坏");
        click(feedback, R.id.submit);
        // The exception types are loaded but no category is chosen yet, so a typed description is
        // still refused.
        assertEquals("请选择异常分类", toast());
        // Lets the held requests run, so the two sub-reasons arrive as children of the flex
        // layout.
        release(io);
        FlexboxLayout subs = feedback.findViewById(R.id.fbl);
        waitUntil("sub-reasons", () -> subs.getChildCount() == 2);
        // Clearing and then refilling the description shows the order of the checks: description
        // first, then photos.
        type(feedback, R.id.et, "");
        click(feedback, R.id.submit);
        assertEquals("请填写异常描述", toast());
        type(feedback, R.id.et, "外包装压坏");
        click(feedback, R.id.submit);
        assertEquals("请上传异常照片", toast());
        pick(feedback, R.id.takePhoto_01, 1);

        // Picks another type in ExceptionNameActivity. Its result is handed back through the
        // shadow, since the test moves between activities by hand.
        click(feedback, R.id.type);
        ExceptionNameActivity names = next(ExceptionNameActivity.class);
        row(rows(names.findViewById(R.id.recyclerView), 2), 1).performClick();
        waitUntil("type chosen", names::isFinishing);
        shadowOf(feedback).receiveResult(names.getIntent(), shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        frame();
        assertEquals("物流异常", text(feedback.getWindow().getDecorView(), R.id.reason));
        // The new type has one sub-reason, which takes the place of the two shown before.
        assertEquals(1, subs.getChildCount());
        click(feedback, R.id.submit);

        ResultActivity result = result("反馈成功");
        assertEquals("异常反馈", text(result.getWindow().getDecorView(), R.id.title));
        click(result, R.id.bt_02);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("detail", () -> detail.findViewById(R.id.exception).getVisibility() == View.VISIBLE);
        // The detail joins the chosen sub-reason and the typed description with two spaces between
        // them.
        assertEquals("异常原因: 物流信息错误  外包装压坏", text(detail.getWindow().getDecorView(), R.id.reason));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pictures).getVisibility());
    }
}
