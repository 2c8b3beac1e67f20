/*
 * Fills the home page's function entry grid from FunctionInfo items: each cell shows the item's
 * drawable and name, and taps on the cell's container are reported as item-child clicks.
 */
package com.example.nzkjcdz.ui.home.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.home.bean.FunctionInfo;

/**
 * 首页功能入口
 */
public class FunctionAdapter extends BGAAdapterViewAdapter<FunctionInfo> {

    public FunctionAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        // The whole ll_function container is the click target, not just the icon.
        helper.setItemChildClickListener(R.id.ll_function);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FunctionInfo model) {
        // getImage returns a drawable resource id, not a URL, so no image loader is involved.
        helper.setImageResource(R.id.iv_function, model.getImage());
        helper.setText(R.id.tv_function, model.getName());
    }
}
