/*
 * Inflates layout_title_bar into itself, keeps its views and exposes setters for the title, the
 * two back images, the notice icon with its unread dot and the text menu. Setting a notice
 * listener, a notice drawable or menu text also makes that view visible; other views keep the
 * visibility from the layout until set. Falls back to main_color as background when the XML gives
 * none.
 */
package com.example.nzkjcdz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.nzkjcdz.R;

/**
 * 标题栏: 左侧返回(fanhui), 标题, 右侧消息图标(notice)与未读红点, 右侧文字按钮(menu), 第二个返回箭头(iv_back)
 */
public class TitleBarLayout extends RelativeLayout {
    private ImageView mLeft;
    private ImageView mBack;
    private TextView mTitle;
    private ImageView mNotice;
    private View mRead;
    private TextView mMenu;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Checked before inflation, so a background from the XML attributes wins.
        if (getBackground() == null) {
            setBackgroundResource(R.color.main_color);
        }
        // attachToRoot adds the layout's views as children of this RelativeLayout, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        mLeft = (ImageView) findViewById(R.id.fanhui);
        mBack = (ImageView) findViewById(R.id.iv_back);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mNotice = (ImageView) findViewById(R.id.notice);
        mRead = findViewById(R.id.view_read);
        mMenu = (TextView) findViewById(R.id.menu);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftListener(OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setLeftDrawable(int resId) {
        mLeft.setImageResource(resId);
    }

    public void setRightNoticeListener(OnClickListener listener) {
        mNotice.setVisibility(VISIBLE);
        mNotice.setOnClickListener(listener);
    }

    public void setRightDrawable(int resId) {
        mNotice.setVisibility(VISIBLE);
        mNotice.setImageResource(resId);
    }

    /**
     * Takes VISIBLE, INVISIBLE or GONE, as does setBackVisibility.
     */
    public void setReadVisibility(int visibility) {
        mRead.setVisibility(visibility);
    }

    public void setMenu(String text) {
        mMenu.setVisibility(VISIBLE);
        mMenu.setText(text);
    }

    public void setRightListener(OnClickListener listener) {
        mMenu.setOnClickListener(listener);
    }

    public void setBackVisibility(int visibility) {
        mBack.setVisibility(visibility);
    }

    public void setBackOnClick(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }
}
