package com.bellerio.azcr.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * @description: 导航工具类
 */
public class MapUtils {

    //使用百度地图开始导航
    public static void openBaiduMapToGuide(String address) {
        // address is encoded, so characters such as & or # stay part of it.
        ActivityUtils.startActivity(new Intent().setData(Uri.parse("baidumap://map/direction?destination="+Uri.encode(address)+"&src="+AppUtils.getAppPackageName())));
    }

    //使用高德地图开始导航
    public static void openAMapToGuide(String lat,String lon){
        // Coordinates are placed into the URI exactly as passed, in the string format the caller
        // gives.
        ActivityUtils.startActivity(new Intent().setData(Uri.parse("amapuri://route/plan/?dlat="+lat+"&dlon="+lon+"&dev=0&t=0")));
    }


}
