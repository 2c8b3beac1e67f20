/*
 * Fills the home page's middle advertisement list: each item's photopath image is loaded into
 * iv_advertise, and taps on that image are reported as item-child clicks to whatever listener the
 * adapter's owner registers.
 */
package com.example.nzkjcdz.ui.home.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.home.bean.BroadcastInfo;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 首页中部广告
 */
public class AdvertiseAdapter extends BGAAdapterViewAdapter<BroadcastInfo.DynamicsActivity> {

    public AdvertiseAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        // Registers iv_advertise as clickable per item, so the owner's child-click listener
        // receives the position of the tapped advertisement.
        helper.setItemChildClickListener(R.id.iv_advertise);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BroadcastInfo.DynamicsActivity model) {
        // The image loads asynchronously from photopath with the shared default display options.
        ImageLoader.getInstance().displayImage(model.photopath, helper.getImageView(R.id.iv_advertise), ImageLoadUtils.getNormalOptions());
    }
}
