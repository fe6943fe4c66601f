/*
 * Tests of the order lists, driven through OrderAppTest's home, list, row, rows and pull helpers.
 * They open one order type from a home tile, then the all-tabs screen from the personal center.
 * There they check paging of 16 orders in pages of 10 and the first row's status on each of the
 * nine tabs, and also reach the order change record from a detail. A tab's list is found through
 * its fragment's "type" argument, and it is polled until that fragment has a view.
 */
package com.bellerio.azcr;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.main.PersonalCenterActivity;
import com.bellerio.azcr.module.order.MyOderActivity;
import com.bellerio.azcr.module.order.OrderDetailActivity;
import com.bellerio.azcr.module.order.OrderRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Order lists (one type, all tabs, refresh, paging, rows) and the order change record. */
public class OrderListTest extends OrderAppTest {

    @Test
    public void listsByStatusRefreshAndPageToTheEnd() {
        HomePageActivity home = home();
        View first = row(list(home, R.id.jiedan, "待接单", 3), 0);
        assertEquals("待接单", text(first, R.id.status));
        // A row still waiting for acceptance shows its accept bar and hides its reserve bar.
        assertEquals(View.VISIBLE, first.findViewById(R.id.JD).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.YY).getVisibility());
        first.performClick();
        // The click passes the row's order id to the detail.
        assertEquals(1002, next(OrderDetailActivity.class).getIntent().getIntExtra("orderId", 0));

        click(home, R.id.personal);
        click(next(PersonalCenterActivity.class), R.id.oder);
        MyOderActivity mine = next(MyOderActivity.class);
        // 全部 has 16 orders: a pull up at the end loads page 2, another finds no page 3, a pull down starts over.
        waitUntil("全部", () -> tab(mine, "全部") != null);
        // The first page holds 10 rows; row 9 is brought into view so the pull below happens at
        // the list's end.
        RecyclerView all = rows(tab(mine, "全部"), 10);
        View srl = (View) all.getParent();
        row(all, 9);
        // Pulling up at the end loads page 2, bringing the total to 16 (10 plus 6).
        pull(srl, -300);
        rows(all, 16);
        int abnormal = 0;
        // Rows are recycled while scrolling, so each abnormal row must hide all four action bars
        // even when it reuses a row that showed one.
        for (int i = 0; i < 16; i++) { // an abnormal row shows only its own bar, whichever row it reuses
            View r = row(all, i);
            if (r.findViewById(R.id.YC).getVisibility() != View.VISIBLE) continue;
            abnormal++;
            for (int bar : new int[]{R.id.JD, R.id.YY, R.id.TH, R.id.AZ}) assertEquals(View.GONE, r.findViewById(bar).getVisibility());
        }
        assertEquals(3, abnormal);
        // A second pull up finds no page 3: the list is displaced while pulled, then settles back
        // at 0 with its count unchanged.
        pull(srl, -300);
        assertNotEquals(0, all.getTranslationY(), 0);
        waitUntil("load more done", () -> all.getTranslationY() == 0);
        assertEquals(16, all.getAdapter().getItemCount());
        row(all, 0);
        // Back at the top, a pull down restarts from page 1, so the list returns to 10 rows.
        pull(srl, 300);
        rows(all, 10);

        TabLayout tabs = mine.findViewById(R.id.tabLayout);
        // counts and firstStatus are indexed by tab position, one entry for each of the nine tabs.
        // The first tab has 10 because only page 1 is loaded after the refresh.
        int[] counts = {10, 3, 3, 3, 3, 4, 1, 1, 1};
        String[] firstStatus = {"待接单", "预约异常", "待接单", "待预约", "待提货", "待安装", "待审核", "待结算", "已完成"};
        for (int i = 0; i < counts.length; i++) {
            String title = tabs.getTabAt(i).getText().toString();
            tabs.getTabAt(i).select();
            waitUntil(title, () -> tab(mine, title) != null);
            // The tab title is the failure message, so a mismatch names its tab.
            assertEquals(title, firstStatus[i], text(row(rows(tab(mine, title), counts[i]), 0), R.id.status));
        }
    }

    /**
     * Returns null until the fragment for that title exists and has created its view, which is why
     * callers poll it.
     */
    private static RecyclerView tab(MyOderActivity mine, String title) {
        for (Fragment f : mine.getSupportFragmentManager().getFragments())
            if (title.equals(f.getArguments().getString("type")) && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        return null;
    }

    @Test
    public void changeRecordOpensFromTheDetail() {
        row(list(home(), R.id.tihuo, "待提货", 3), 0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The more button becomes usable only after the order has loaded.
        waitUntil("detail", () -> detail.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        click(detail, R.id.more);
        RecyclerView rv = rows(next(OrderRecordActivity.class).findViewById(R.id.recyclerView), 2);
        assertEquals("修改  智能门锁", text(row(rv, 0), R.id.change_type));
        // Two change entries are expected, newest first by row order.
        assertEquals("商品:  → 电子猫眼", text(row(rv, 1), R.id.change_value));
    }
}
