/*
 * Follows a pickup row's navigation button to the map screen and checks the camera, the
 * destination marker and the hand-off to a navigation app. install registers a package in
 * Robolectric's package manager whose activity answers a VIEW intent for one URI scheme. This lets
 * the test control which navigation app the map screen finds. startedUri takes the next started
 * intent and returns its data.
 */
package com.bellerio.azcr;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.map.AMapActivity;
import com.bellerio.azcr.module.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A row's navigation button shows the destination on the map and hands it to a navigation app. */
public class MapTest extends AppTest {

    @Test
    public void pickupNavigationShowsMapThenHandsOff() {
        signIn("13800000001");
        click(next(HomePageActivity.class), R.id.tihuo);
        OrderListActivity list = next(OrderListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil("rows", () -> rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.TH_WLDH).performClick(); // order 1006, pickup at 121.3816,31.1128
        AMapActivity map = next(AMapActivity.class);
        assertEquals("上海市闵行区莘庄物流园3号仓", text(map.findViewById(android.R.id.content), R.id.addr));
        AMap aMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // The camera centres on the pickup point, within 1e-5 degrees.
        assertEquals(31.1128, aMap.getCameraPosition().target.latitude, 1e-5);
        assertEquals(121.3816, aMap.getCameraPosition().target.longitude, 1e-5);
        Marker marker = aMap.getMapScreenMarkers().get(0);
        assertEquals("终点位置", marker.getTitle());
        // The marker's info window is open without a tap.
        assertTrue(marker.isInfoWindowShown());

        // No navigation app: a toast, nothing started.
        click(map, R.id.jump);
        assertEquals("请安装高德地图或者百度地图", toast());
        // The toast comes with no started activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // AMap installed: it gets the GCJ-02 point as it came.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install(pm, "com.autonavi.minimap", "amapuri");
        click(map, R.id.jump);
        // The point is passed with the same four decimals it was given, latitude first.
        assertEquals("amapuri://route/plan/?dlat=31.1128&dlon=121.3816&dev=0&t=0", startedUri().toString());

        // Only Baidu Maps: it gets the point converted to BD-09, as lat,lng.
        pm.removePackage("com.autonavi.minimap");
        install(pm, "com.baidu.BaiduMap", "baidumap");
        click(map, R.id.jump);
        // Baidu's destination is "lat,lng". The conversion moves the point by about 0.005642 in
        // latitude and 0.006612 in longitude, and each part is compared within 1e-6.
        String[] dest = startedUri().getQueryParameter("destination").split(",");
        assertEquals(31.118442, Double.parseDouble(dest[0]), 1e-6);
        assertEquals(121.388212, Double.parseDouble(dest[1]), 1e-6);
    }

    /** Installs an app whose activity opens the given URI scheme. */
    private static void install(ShadowPackageManager pm, String pkg, String scheme) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
        // An activity in this package with a VIEW filter in the DEFAULT category for the scheme
        // lets an implicit intent with that scheme resolve to the package.
        ComponentName cn = new ComponentName(pkg, pkg + ".Route");
        pm.addActivityIfNotPresent(cn);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(cn, filter);
    }

    private static Uri startedUri() {
        // Throws NullPointerException if no activity was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getData();
    }
}
