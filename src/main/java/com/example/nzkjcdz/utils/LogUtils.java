/*
 * Writes debug and error logs under one tag; logjson pretty-prints a JSON array or object with a
 * two-space indent and logs the raw text when parsing fails.
 */
package com.example.nzkjcdz.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "nzkj";

    public static void logd(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void loge(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void logjson(String json) {
        try {
            String text = json.trim().startsWith("[") ? new JSONArray(json).toString(2) : new JSONObject(json).toString(2);
            Log.d(TAG, text);
        } catch (Exception e) {
            Log.d(TAG, "" + json);
        }
    }
}
