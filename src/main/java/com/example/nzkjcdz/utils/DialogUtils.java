/*
 * Builds the app's dialogs: a title and message dialog whose button clicks go to one listener held
 * by the instance, a non-cancelable download dialog whose inflated view is handed back for the
 * caller to update, and a static prompt that opens LoginActivity. The listener is read when a
 * button is clicked, not when the dialog is built, so it may be set before or after showDialog.
 */
package com.example.nzkjcdz.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;

/**
 * 对话框
 */
public class DialogUtils {
    /**
     * Shared by every dialog that this instance shows; a null listener makes button clicks only
     * close the dialog.
     */
    private OnDialogClickListener listener;

    /**
     * A null cancelText gives a dialog with only the positive button that the back key cannot
     * close; otherwise the dialog is cancelable and gets a negative button.
     */
    public Dialog showDialog(Activity activity, String title, String message, String okText, String cancelText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelText != null)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSave();
                        }
                    }
                });
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
        return builder.show();
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * 下载进度对话框
     */
    public View showUpdateDialog(Activity activity) {
        // Only the inflated view is returned, so the caller can update the widgets of
        // dialog_update while the download runs.
        View view = View.inflate(activity, R.layout.dialog_update, null);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_Dialog);
        dialog.setTitle("正在下载");
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        return view;
    }

    /**
     * 登录过期
     */
    public static void show20Dialog(Activity activity) {
        // Defaults to finishing the current activity after the login screen is opened.
        show20Dialog(activity, true);
    }

    public static void show20Dialog(final Activity activity, final boolean finish) {
        // Nothing is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("登录已过期,请重新登录")
                .setCancelable(false)
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        if (finish) {
                            activity.finish();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnDialogClickListener {
        void onSave();

        void onCancel();
    }
}
