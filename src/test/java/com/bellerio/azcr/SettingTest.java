/*
 * Checks that logout from the settings screen clears the stored token and user name and finishes
 * the screen. After logout, a later splash launch routes to login. Restoring the old token
 * afterwards shows that the server no longer accepts it.
 */
package com.bellerio.azcr;

import com.blankj.utilcode.util.SPUtils;

import com.bellerio.azcr.module.login.LoginActivity;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.main.PersonalCenterActivity;
import com.bellerio.azcr.module.main.SettingActivity;
import com.bellerio.azcr.module.main.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logout from the settings ends the session here and on the server. */
public class SettingTest extends AppTest {

    @Test
    public void logoutClearsSessionAndRelaunchGoesToLogin() {
        signIn("13800000001");
        click(next(HomePageActivity.class), R.id.personal);
        click(next(PersonalCenterActivity.class), R.id.setting);
        SettingActivity setting = next(SettingActivity.class);
        // The token is kept before logout so it can be put back later to probe the server.
        String token = SPUtils.getInstance().getString("token");
        click(setting, R.id.logout);
        awaitNext(LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance("UserInfo").getString("TheName"));
        // Marks the guide as seen, so the splash routes at once instead of showing the guide.
        SPUtils.getInstance("LaunchInfo").put("IsFirstLaunch", false);
        launch(SplashActivity.class);
        next(LoginActivity.class);

        // The server ended the token too: a request with it is refused and shows the server's message.
        SPUtils.getInstance().put("token", token);
        launch(HomePageActivity.class);
        waitUntil("stale token refused", () -> "登录已失效，请重新登录".equals(toast()));
    }
}
