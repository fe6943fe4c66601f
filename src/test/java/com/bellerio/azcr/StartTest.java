/*
 * Covers the splash screen's two routes. On a first launch it shows a four-page guide whose last
 * page leads to login, and the guide is not shown again. On a later launch with a session it goes
 * straight to home.
 */
package com.bellerio.azcr;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import com.bellerio.azcr.module.login.LoginActivity;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.main.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The guide on a first launch, routing by the stored state on later ones. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsGuideWhoseLastPageGoesToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        ViewPager pager = splash.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last page without animation.
        pager.setCurrentItem(3, false);
        // The condition is already true, so this call is kept for the pass waitUntil makes, not
        // for waiting.
        waitUntil("page", () -> true);
        View lastPage = null;
        // The pager holds neighbouring pages as children too; the last page is the one whose jump
        // button is visible.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).findViewById(R.id.jump).getVisibility() == View.VISIBLE) lastPage = pager.getChildAt(i);
        lastPage.findViewById(R.id.jump).performClick();
        next(LoginActivity.class);
        // The splash finishes itself when it routes away.
        assertTrue(splash.isFinishing());

        // The guide is seen: a relaunch routes at once, still to login without a session.
        launch(SplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void laterLaunchWithSessionLandsOnHome() {
        signIn("13800000001");
        next(HomePageActivity.class);
        // Skips the guide so that routing depends only on the stored session.
        SPUtils.getInstance("LaunchInfo").put("IsFirstLaunch", false);
        launch(SplashActivity.class);
        next(HomePageActivity.class);
    }
}
