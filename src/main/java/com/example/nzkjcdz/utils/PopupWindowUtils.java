/*
 * Shows a full-width popup at the bottom with three buttons and passes whichever is clicked, as
 * its View, to one listener. A click does not close the popup by itself, so the listener tells the
 * buttons apart by view id and calls dismiss. showOrDismissPopupWindow toggles it on each call.
 */
package com.example.nzkjcdz.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.nzkjcdz.R;

/**
 * 底部选择图片来源的弹窗: 相册 / 拍照 / 取消
 */
public class PopupWindowUtils implements View.OnClickListener {
    private PopupWindow popupWindow;
    private OnPopWindowDismissListener listener;

    public PopupWindowUtils(Activity activity) {
        View view = View.inflate(activity, R.layout.popup_photo, null);
        view.findViewById(R.id.photo).setOnClickListener(this);
        view.findViewById(R.id.pictures).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        // Focusable, so the popup takes key events such as back.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside touch lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public void showOrDismissPopupWindow(View anchor) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void setListener(OnPopWindowDismissListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Clicks with no listener set do nothing, and the popup stays open.
        if (listener != null) {
            listener.onPopWindowDismiss(v);
        }
    }

    public interface OnPopWindowDismissListener {
        void onPopWindowDismiss(View v);
    }
}
