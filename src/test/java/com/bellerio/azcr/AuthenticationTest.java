/*
 * Signs in a fresh phone number and drives the authentication screen end to end against the
 * in-process server. The region test works through a bottom sheet that installs a new RecyclerView
 * adapter for each level: province, city, district. So each step waits for that new adapter, and
 * the list is laid out by hand so that row views exist.
 */
package com.bellerio.azcr;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import com.bellerio.azcr.module.authentication.AuthenticationActivity;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.main.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Real-person verification and service regions on the authentication screen. */
public class AuthenticationTest extends AppTest {

    @Test
    public void realPersonVerificationUpdatesUserAndScreen() {
        signIn("13800000002");
        AuthenticationActivity auth = next(AuthenticationActivity.class);
        View root = auth.getWindow().getDecorView();
        assertEquals("未认证", text(root, R.id.status));
        click(auth, R.id.ok);
        // Verification is answered asynchronously, so the status text is polled rather than
        // asserted right after the click.
        waitUntil("verified", () -> "已认证".equals(text(root, R.id.status)));
        assertEquals("实名认证（李新)", text(root, R.id.name));
        assertEquals(1, SPUtils.getInstance("UserInfo").getInt("ConfirmType"));
        assertFalse(auth.findViewById(R.id.rl_auth_person).isClickable());
        // No region yet: a relaunch goes on to the region step.
        SPUtils.getInstance("LaunchInfo").put("IsFirstLaunch", false);
        launch(SplashActivity.class);
        assertTrue(next(AuthenticationActivity.class).getIntent().getBooleanExtra("justAreaAuth", false));
    }

    @Test
    public void pickedDistrictsBecomeChipsAndSubmittedRegions() throws Exception {
        signIn("13800000003");
        AuthenticationActivity auth = next(AuthenticationActivity.class);
        click(auth, R.id.ok);
        // Submitting with no region picked must give exactly this toast.
        assertEquals("请选择服务区域", toast());

        click(auth, R.id.rl_auth_area);
        RecyclerView list = sheet().findViewById(R.id.recyclerView);
        // null as the old adapter accepts any first adapter; the sheet must then list 3 provinces.
        RecyclerView.Adapter<?> provinces = loaded(list, null, 3);
        row(list, 1).performClick();                               // 浙江省
        RecyclerView.Adapter<?> cities = loaded(list, provinces, 2);
        row(list, 0).performClick();                               // 杭州市
        // At the district level a 全选 row comes first, so districts start at position 1, and 全选
        // starts out checked.
        loaded(list, cities, 4);                                   // 全选 + 3 districts
        assertEquals("全选（杭州市）", text(row(list, 0), R.id.content));
        assertEquals("滨江区", text(row(list, 3), R.id.content));
        assertTrue(checked(list, 0));

        row(list, 1).performClick();                               // 上城区, then back to 全选
        assertFalse(checked(list, 0));
        ((ViewGroup) row(list, 0)).getChildAt(0).performClick();  // the header row wraps its view
        assertTrue(checked(list, 0) && !checked(list, 1));
        row(list, 2).performClick();                               // 西湖区: the only pick stays picked
        row(list, 2).performClick();
        assertTrue(checked(list, 2));
        row(list, 3).performClick();                               // 滨江区
        sheet().findViewById(R.id.confirm).performClick();

        ViewGroup chips = auth.findViewById(R.id.fbl);
        assertEquals("西湖区 滨江区 ", texts(chips));
        assertEquals("浙江省 杭州市", text(auth.getWindow().getDecorView(), R.id.area));
        // regionBeans is private, so it is read by reflection; its Gson form pins the exact names
        // and codes the screen keeps for submitting.
        Field regions = AuthenticationActivity.class.getDeclaredField("regionBeans");
        regions.setAccessible(true);
        assertEquals("[{\"name\":\"西湖区\",\"code\":\"330106\"},{\"name\":\"滨江区\",\"code\":\"330108\"}]",
                new Gson().toJson(regions.get(auth)));

        // 南京市 has more districts than the sheet shows: a check stays with its district as rows scroll.
        click(auth, R.id.rl_auth_area);
        RecyclerView nanjing = sheet().findViewById(R.id.recyclerView);
        provinces = loaded(nanjing, null, 3);
        row(nanjing, 2).performClick();                            // 江苏省
        cities = loaded(nanjing, provinces, 1);
        row(nanjing, 0).performClick();                            // 南京市
        loaded(nanjing, cities, 12);                               // 全选 + 11 districts
        row(nanjing, 1).performClick();                            // 玄武区
        // A 300-pixel viewport holds fewer than the 12 rows, so scrolling to the end reuses row
        // views. 玄武区 at position 1 scrolls out, and its check must not show on a reused view.
        nanjing.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        nanjing.layout(0, 0, 1080, 300);
        while (nanjing.canScrollVertically(1)) nanjing.scrollBy(0, 50);
        for (int i = 0; i < nanjing.getChildCount(); i++)
            assertFalse(((Checkable) nanjing.getChildAt(i).findViewById(R.id.radioButton)).isChecked());
        // The holder is fetched directly, not through row(), which would measure the list again at
        // up to 1920 pixels.
        nanjing.findViewHolderForAdapterPosition(11).itemView.performClick(); // 高淳区
        sheet().findViewById(R.id.confirm).performClick();
        // The new picks replace the earlier chips entirely.
        assertEquals("玄武区 高淳区 ", texts(chips));

        type(auth, R.id.recommendCode, "AZ10001");
        click(auth, R.id.ok);
        awaitNext(HomePageActivity.class);
        assertTrue(SPUtils.getInstance("UserInfo").getBoolean("HasRegionInfo"));
    }

    /** The chips' texts, each followed by a space. */
    private static String texts(ViewGroup chips) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < chips.getChildCount(); i++) shown.append(((TextView) chips.getChildAt(i)).getText()).append(' ');
        return shown.toString();
    }

    /**
     * Searches from the end because ShadowDialog keeps every dialog shown during the test, so a
     * reopened sheet is found before an earlier one.
     */
    static Dialog sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i) instanceof BottomSheetDialog) return shown.get(i);
        throw new AssertionError("no sheet shown");
    }

    /** Waits for the list to get a new adapter with the given row count. */
    private static RecyclerView.Adapter<?> loaded(RecyclerView list, RecyclerView.Adapter<?> old, int rows) {
        // Compared by identity, since each level installs a new adapter object; waiting on the row
        // count alone could pass on the previous level's rows.
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter() != old);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list.getAdapter();
    }

    static View row(RecyclerView list, int position) {
        // Without a measure and layout, findViewHolderForAdapterPosition finds no holder and the
        // call chain throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(RecyclerView list, int position) {
        return ((Checkable) row(list, position).findViewById(R.id.radioButton)).isChecked();
    }
}
