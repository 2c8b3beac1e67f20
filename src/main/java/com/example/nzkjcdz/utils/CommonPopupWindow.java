/*
 * Wraps PopupWindow in a fluent builder. The setters for activity, view, size and animation style
 * each return this, and create applies their values. showAtLocation then toggles the window at the
 * bottom of a parent while dimming the activity's window. setActivity must be called before
 * showing or dismissing, because both the dim and its undo write to that activity's window
 * attributes.
 */
package com.example.nzkjcdz.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow {
    private Activity activity;
    private int mWidth;
    private int mHeight;
    private View view;
    /**
     * -1 means no animation style was set, so create keeps the default animation.
     */
    private int style=-1;
    public CommonPopupWindow(){
    }

    /**
     * Must follow the setters, since it reads their values only once.
     */
    public CommonPopupWindow create() {
        setContentView(getView());
        setWidth(getmWidth());
        setHeight(getmHeight());

        // 设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);

        // 刷新状态
        this.update();

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        setBackgroundDrawable(dw);
        if(getStyle()!=-1){
            setAnimationStyle(getStyle());
        }
        return this;
    }

    /**
     *  控制popwindow的显示和隐藏
     *  @param parent popWindow在父控件中显示位置
     */
    public void showAtLocation(View parent) {
        if (!this.isShowing()) {
            // The window is anchored at the bottom of parent with no offset, and the dim to 0.4
            // alpha is undone in dismiss.
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            // 设置背景颜色变暗
            backgroundAlpha(0.4f);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Restoring full alpha here means every dismiss call, including the toggle in
        // showAtLocation, undoes the dim.
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.activity.getWindow().setAttributes(lp);
    }

    public int getStyle() {
        return style;
    }

    public CommonPopupWindow setStyle(int style) {
        this.style = style;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public CommonPopupWindow setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public int getmWidth() {
        return mWidth;
    }

    public CommonPopupWindow setmWidth(int mWidth) {
        this.mWidth = mWidth;
        return this;
    }

    public int getmHeight() {
        return mHeight;
    }

    public CommonPopupWindow setmHeight(int mHeight) {
        this.mHeight = mHeight;
        return this;
    }

    public View getView() {
        return view;
    }

    public CommonPopupWindow setView(View view) {
        this.view = view;
        return this;
    }
}
