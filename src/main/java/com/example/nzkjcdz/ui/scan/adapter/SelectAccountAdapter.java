/*
 * Renders selectable charging guns in a list. Each row shows the gun number and a check icon that
 * follows the item's isChecked flag.
 */
package com.example.nzkjcdz.ui.scan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.scan.bean.GunNosInfo;

/**
 * 选择充电枪
 */
public class SelectAccountAdapter extends BGAAdapterViewAdapter<GunNosInfo> {

    public SelectAccountAdapter(Context context) {
        super(context, R.layout.item_select_account);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        // Registers rl_item_select for item-child click dispatch, so a row tap reaches whatever
        // child click listener is set on the adapter.
        helper.setItemChildClickListener(R.id.rl_item_select);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, GunNosInfo data) {
        TextView tv_gun = helper.getView(R.id.tv_item_select_site_number);
        tv_gun.setText("电枪号：" + data.gunNos);
        // Both branches are needed because rows are recycled; without the GONE case, a reused row
        // would keep the previous item's check.
        if (data.isChecked) {
            helper.setVisibility(R.id.iv_item_select_check, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_item_select_check, View.GONE);
        }
    }
}
