/*
 * Shows a destination passed in the intent on an AMap view and can hand navigation to an installed
 * AMap or Baidu Maps app. The intent supplies addr and a LatLng string in lng,lat order. init
 * splits that string and converts the point to Baidu coordinates for the Baidu fallback. It then
 * centres the map on the point and marks it. Each activity lifecycle callback is forwarded to the
 * MapView.
 */
package com.bellerio.azcr.module.map;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.utils.GPSUtil;
import com.bellerio.azcr.utils.MapUtils;

public class AMapActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.jump)
    View jump;
    private AMap aMap;
    private String lat, lng;
    /**
     * The destination in Baidu's coordinate system, passed to Baidu Maps as a comma-joined pair.
     * It stays null when the intent carried no coordinates.
     */
    private double[] LatLng_bd_09;

    @OnClick({R.id.back, R.id.jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.jump:
                // AMap is checked first and gets the unconverted lat and lng. Baidu Maps is the
                // fallback and gets the converted pair. If neither app is installed, a toast asks
                // the user to install one.
                if (AppUtils.isAppInstalled("com.autonavi.minimap"))
                    MapUtils.openAMapToGuide(lat, lng);
                else if (AppUtils.isAppInstalled("com.baidu.BaiduMap"))
                    MapUtils.openBaiduMapToGuide(LatLng_bd_09[0] + "," + LatLng_bd_09[1]);
                else ToastUtils.showShort("请安装高德地图或者百度地图");
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_amap;
    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded so the MapView can restore saved state; onDestroy, onResume, onPause and
        // onSaveInstanceState forward the same way below.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void init() {
        title.setText("导航");
        aMap = mapView.getMap();
        addr.setText(getIntent().getStringExtra("addr"));
        // Read as "lng,lat": index 1 becomes lat and index 0 becomes lng, so "116.39,39.90" gives
        // lat 39.90 and lng 116.39.
        String latLngStr = getIntent().getStringExtra("LatLng");
        if (latLngStr != null && !latLngStr.isEmpty()) {
            lat = latLngStr.split(",")[1];
            lng = latLngStr.split(",")[0];
            //将火星坐标转换为百度坐标并保存
            LatLng_bd_09 = GPSUtil.gcj02_To_Bd09(Double.valueOf(lat), Double.valueOf(lng));
            locate();
        } else ToastUtils.showShort("地址不正确");
    }

    private void locate() {
        LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        // Zoom 18, tilt 30 and bearing 0 place the camera over the destination.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)));

        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title("终点位置");
        // showInfoWindow shows the marker's title right away, without a tap.
        aMap.addMarker(markerOptions).showInfoWindow();
    }
}
