/*
 * Gives a BGARefreshLayout a pull-down refresh header built from the app's own loading image and
 * animation.
 */
package com.example.nzkjcdz.utils;

import android.content.Context;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;

public class AnimationUtils {

    public static void listViewAnimation(Context context, BGARefreshLayout refreshLayout) {
        // 设置下拉刷新的风格
        BGAMeiTuanRefreshViewHolder refreshViewHolder = new BGAMeiTuanRefreshViewHolder(context, true);
        refreshViewHolder.setPullDownImageResource(R.mipmap.bga_refresh_loading01);
        // The same animation drawable is used for the release-to-refresh state and while
        // refreshing.
        refreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.bga_refresh_loding);
        refreshViewHolder.setRefreshingAnimResId(R.drawable.bga_refresh_loding);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }
}
