/*
 * Checks the installer's home counters, pull-to-refresh, the tiles that open order lists, and the
 * personal center for two seeded users. The five counter texts are joined into one string, so a
 * single wait covers all of them. The first test accepts an order through the API behind the
 * page's back and expects a pull to show the new counts. The second test clears UserConfig before
 * signing in the other user, so the personal center shows that user.
 */
package com.bellerio.azcr;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellerio.azcr.config.UserConfig;
import com.bellerio.azcr.module.authentication.AuthenticationActivity;
import com.bellerio.azcr.module.main.AchievementActivity;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.main.PersonalCenterActivity;
import com.bellerio.azcr.module.main.PlanActivity;
import com.bellerio.azcr.module.main.SettingActivity;
import com.bellerio.azcr.module.main.SupermanCollegeActivity;
import com.bellerio.azcr.module.order.MyOderActivity;
import com.bellerio.azcr.module.order.OrderListActivity;
import com.bellerio.azcr.module.service.ServiceActivity;
import com.bellerio.azcr.module.wallet.activity.WalletActivity;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.SignUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and personal center. */
public class HomeTest extends AppTest {
    /**
     * TILES and COUNTS are paired by index: each tile opens the list whose size the counter at the
     * same index shows.
     */
    private static final int[] TILES = {R.id.jiedan, R.id.yuyue, R.id.tihuo, R.id.anzhuang, R.id.YCDD};
    private static final int[] COUNTS = {R.id.count_qjd, R.id.count_qyy, R.id.count_qth, R.id.count_qaz, R.id.count_ycdd};

    /**
     * Joins the five counter texts with spaces, for example "3 3 3 4 3", so all of them compare at
     * once.
     */
    private static String counts(View root) {
        StringBuilder s = new StringBuilder();
        for (int id : COUNTS) s.append(text(root, id)).append(' ');
        return s.toString().trim();
    }

    @Test
    public void homeShowsCountsRefreshesOnPullAndTilesOpenTheirLists() {
        signIn("13800000001");
        HomePageActivity home = next(HomePageActivity.class);
        View root = home.findViewById(android.R.id.content);
        // Seed: 30 new, 40 accepted, 60 appointed, 70+80 to install, abnormal (of any state).
        waitUntil("counts", () -> counts(root).equals("3 3 3 4 3"));

        // Order 1001 is accepted elsewhere; a pull re-reads the counts and the pull ends.
        ParametersMap p = new ParametersMap().add("token", SPUtils.getInstance().getString("token")).add("orderId", "1001");
        // Accepts order 1001 through the signed API, not the UI. blockingFirst waits for the
        // answer, so the server has changed before the pull.
        assertTrue(APIService.getApi().acceptOrder(SignUtils.getSignedHeaders(p), ParameterUtils.toJson(p)).blockingFirst().isSuccess());
        View content = home.findViewById(R.id.smartRefreshLayout);
        // The second child of the refresh layout is the content that slides down while the finger
        // pulls.
        View scroll = ((android.view.ViewGroup) content).getChildAt(1);
        // Drags down from near the top. The content stays shifted until the reload ends.
        drag(content, 10, 40, 400, 400);
        assertTrue(scroll.getTranslationY() > 0);
        // One order moved from new to accepted, so the first count falls from 3 to 2 and the
        // second rises from 3 to 4.
        waitUntil("refreshed counts", () -> counts(root).equals("2 4 3 4 3"));
        waitUntil("pull finished", () -> scroll.getTranslationY() == 0);

        // Each tile opens the list of its type, which holds as many orders as the tile counts.
        String[] types = {"待接单", "待预约", "待提货", "待安装", "异常"};
        for (int i = 0; i < TILES.length; i++) {
            click(home, TILES[i]);
            OrderListActivity list = next(OrderListActivity.class);
            assertEquals(types[i], list.getIntent().getStringExtra("type"));
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
            // Reads the count shown now, so each list is checked against the refreshed value
            // rather than the seed.
            int n = Integer.parseInt(text(root, COUNTS[i]));
            waitUntil(types[i] + " list", () -> rows.getData().size() == n);
        }
        click(home, R.id.superman);
        // Only the started intent's class is checked; the college screen is not launched.
        assertEquals(SupermanCollegeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void personalCenterShowsStoredUserAndOffersWalletOnlyWithCheckout() {
        signIn("13800000001");
        click(next(HomePageActivity.class), R.id.personal);
        PersonalCenterActivity pc = next(PersonalCenterActivity.class);
        View root = pc.findViewById(android.R.id.content);
        assertEquals("张建国", text(root, R.id.name));
        assertEquals("编号：AZ10001", text(root, R.id.number));
        // The first user is verified: a success badge, a status row that does not react to taps,
        // and no region-auth area.
        assertEquals(R.drawable.success, shadowOf(pc.findViewById(R.id.status).getBackground()).getCreatedFromResId());
        assertFalse(pc.findViewById(R.id.ll_status).isClickable());
        assertEquals(View.GONE, pc.findViewById(R.id.authArea).getVisibility());
        assertEquals(View.VISIBLE, pc.findViewById(R.id.wallet).getVisibility());
        // links and targets are paired by index. Each click must start the activity at the same
        // position.
        int[] links = {R.id.wallet, R.id.oder, R.id.plan, R.id.achievement, R.id.setting, R.id.customerService};
        Class<?>[] targets = {WalletActivity.class, MyOderActivity.class, PlanActivity.class, AchievementActivity.class, SettingActivity.class, ServiceActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(pc, links[i]);
            assertEquals(targets[i].getName(), started().getComponent().getClassName());
        }

        // 13800000003: no checkout (no wallet entry), no ID auth, no regions.
        UserConfig.clear();
        signIn("13800000003");
        // Takes the intent started by the sign-in out of the queue, so the started() calls below
        // see only intents from clicks here.
        started();
        pc = launch(PersonalCenterActivity.class);
        assertEquals("编号：AZ10003", text(pc.findViewById(android.R.id.content), R.id.number));
        assertEquals(View.GONE, pc.findViewById(R.id.wallet).getVisibility());
        assertEquals(R.drawable.authno, shadowOf(pc.findViewById(R.id.status).getBackground()).getCreatedFromResId());
        // An unverified user can tap the status row to start authentication.
        assertTrue(pc.findViewById(R.id.ll_status).isClickable());
        assertEquals(View.VISIBLE, pc.findViewById(R.id.authArea).getVisibility());
        click(pc, R.id.authArea);
        // The region area opens authentication for regions only, which it marks with justAreaAuth
        // set to true.
        assertTrue(started().getBooleanExtra("justAreaAuth", false));
        click(pc, R.id.ll_status);
        Intent auth = started();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        // With a default of true, this passes only if the extra is present and false: full
        // authentication.
        assertFalse(auth.getBooleanExtra("justAreaAuth", true));
    }
}
