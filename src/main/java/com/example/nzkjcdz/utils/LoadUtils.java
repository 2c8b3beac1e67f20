/*
 * Keeps at most one wait dialog for the whole app in a static field: showing a new one first
 * dismisses the previous, and dismissing clears the field, so repeated calls do no harm.
 */
package com.example.nzkjcdz.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 等待对话框
 */
public class LoadUtils {
    private static ProgressDialog progressDialog;

    public static void showWaitProgress(Context context, String msg) {
        // Nothing is shown for a null context or a finishing Activity.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dissmissWaitProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dissmissWaitProgress() {
        // dismiss can throw when the owning window is already gone; the error is printed and the
        // field is still cleared.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }
}
