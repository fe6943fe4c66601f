/*
 * Supplies the four pages of a first-launch guide pager, each a freshly inflated view_guide layout
 * with its own background image. Only the last page shows the jump view. Clicking it records that
 * the guide has been seen and routes the user to login, authentication or the home page, based on
 * stored preferences. The pager calls instantiateItem to build and attach a page and destroyItem
 * to detach it. isViewFromObject matches the two because each page's key is the view itself.
 */
package com.bellerio.azcr.module.main.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.config.Type;
import com.bellerio.azcr.module.authentication.AuthenticationActivity;
import com.bellerio.azcr.module.login.LoginActivity;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.utils.ViewUtils;

public class GuideAdapter extends PagerAdapter {
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is inflated on every call, so nothing is shared or reused between positions.
        View view = getItem(container);
        switch (position) {
            case 0:
                view.setBackgroundResource(R.mipmap.guide_01);
                break;
            case 1:
                view.setBackgroundResource(R.mipmap.guide_02);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.guide_03);
                break;
            case 3:
                view.setBackgroundResource(R.mipmap.guide_04);
                // Only position 3, the last of the four counted by getCount, exposes the jump view
                // and wires its click.
                View jump = view.findViewById(R.id.jump);
                ViewUtils.setVisible(jump);
                jump.setOnClickListener(v -> {
                    // The flag is written before any branch runs, so every way out of the guide
                    // marks it as seen.
                    SPUtils.getInstance("LaunchInfo").put("IsFirstLaunch", false);
                    route();
                    // The current top activity is finished after the next screen is requested, so
                    // the guide leaves the back stack.
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                });
                break;
        }
        container.addView(view);
        return view;
    }

    /**
     * Opens login, authentication or home by the stored state; the launcher and login route the same way.
     */
    public static void route() {
        // Routing order: with no stored token, go to login. Otherwise, if the auth
        // status is not PASSED and DoIDAuth is set, go to authentication. Otherwise go
        // home when HasRegionInfo is set. Failing all of these, go to authentication
        // with the justAreaAuth extra.
        if (SPUtils.getInstance().getString("token").isEmpty())
            ActivityUtils.startActivity(LoginActivity.class);
        else if (Type.Auth.getEnum(SPUtils.getInstance("UserInfo").getInt("ConfirmType")) != Type.Auth.PASSED
                && SPUtils.getInstance("UserInfo").getBoolean("DoIDAuth"))
            ActivityUtils.startActivity(AuthenticationActivity.class);
        else if (SPUtils.getInstance("UserInfo").getBoolean("HasRegionInfo"))
            ActivityUtils.startActivity(HomePageActivity.class);
        else
            ActivityUtils.startActivity(new Intent(Utils.getApp(), AuthenticationActivity.class)
                    .putExtra("justAreaAuth", true));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so the cast always holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private View getItem(ViewGroup container) {
        // attachToRoot is false because the container only supplies layout params here;
        // instantiateItem adds the view itself.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.view_guide, container, false);
    }
}
