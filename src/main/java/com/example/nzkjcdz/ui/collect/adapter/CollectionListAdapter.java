/*
 * Binds each CollectionInfo.SiteInfo to a RecyclerView row through the BGA adapter.
 * setItemChildListener registers clicks on the navigation view and the row root, and fillData
 * writes the name, distance, address and icon into the row's views. Missing coordinates, address
 * or icon fall back to placeholder text or a fixed URL.
 */
package com.example.nzkjcdz.ui.collect.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.amap.api.maps.model.LatLng;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.collect.bean.CollectionInfo;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.example.nzkjcdz.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CollectionListAdapter extends BGARecyclerViewAdapter<CollectionInfo.SiteInfo> {
    public CollectionListAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.ll_item_collection_nav);//导航
        helper.setItemChildClickListener(R.id.ll_item_collection_root);//根布局单击响应事件

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CollectionInfo.SiteInfo model) {

        ImageView mPhoto = helper.getImageView(R.id.iv_item_collection_photo);
        helper.setText(R.id.tv_item_collection_name, model.name);
        // Both coordinates are needed: if either is null or empty, the distance shows a question
        // mark and nothing is parsed.
        if (TextUtils.isEmpty(model.x) || TextUtils.isEmpty(model.y)) {
            helper.setText(R.id.tv_item_collection_distance, "？");
        } else {
            // x is passed as latitude and y as longitude. A non-numeric string makes
            // Double.valueOf throw NumberFormatException.
            LatLng target = new LatLng(Double.valueOf(model.x), Double.valueOf(model.y));
            String distance = Utils.getDistance(target);
            helper.setText(R.id.tv_item_collection_distance, distance);
        }
        if (TextUtils.isEmpty(model.stationAddress)) {
            helper.setText(R.id.tv_item_collection_address, "未知地址");
        } else {
            helper.setText(R.id.tv_item_collection_address, "地址：" + model.stationAddress);
        }
        String url;
        // Only null falls back to the base URL. An empty icon string is passed to the loader as it
        // is.
        if (model.icon == null) {
            url = "http://app.example/";
        } else {
            url = model.icon;
        }
        ImageLoader.getInstance().displayImage(url, mPhoto, ImageLoadUtils.getNormalOptions());
    }

}
