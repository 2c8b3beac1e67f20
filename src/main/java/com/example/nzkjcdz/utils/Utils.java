/*
 * Small helpers for logging, dp-to-pixel conversion, screen size, distance from the user's
 * location held in the App singleton, millisecond timestamps for file names and masking phone
 * numbers.
 */
package com.example.nzkjcdz.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.example.nzkjcdz.app.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具
 */
public class Utils {

    public static void out(String tag, String msg) {
        Log.i("nzkj", tag + ":" + msg);
    }

    public static int dip2Px(Context context, int dp) {
        // Adding 0.5 before truncation rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5 rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 当前位置到目标的距离(公里), 保留两位小数; 还没有定位时返回""
     */
    public static String getDistance(LatLng target) {
        // Returns an empty string when there is no location yet or no target.
        if (App.getInstance().userLocation == null || target == null) {
            return "";
        }
        double lat1 = Math.toRadians(App.getInstance().userLocation.getLatitude());
        double lat2 = Math.toRadians(target.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(target.longitude - App.getInstance().userLocation.getLongitude());
        // Haversine formula with an Earth radius of 6371 km; two points one degree of latitude
        // apart give 111.19, formatted with a US locale so the decimal separator is a dot.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return String.format(Locale.US, "%.2f", km);
    }

    /**
     * 用作文件名的时间
     */
    public static String getDate() {
        // Millisecond precision keeps names made within the same second apart.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    public static String replaceNum2Star(String phone) {
        // Null and strings shorter than seven characters come back unchanged; otherwise characters
        // four to seven become stars, e.g. 12345678901 becomes 123****8901.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
