/*
 * Adapter for a list of ScanInfo.GunNo items. Each row shows the gun number and a check mark whose
 * visibility follows the item's isChecked flag, and taps on the row root are reported as
 * item-child clicks.
 */
package com.example.nzkjcdz.ui.scan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.scan.bean.ScanInfo;

public class SelectGunAdapter extends BGAAdapterViewAdapter<ScanInfo.GunNo> {

    public SelectGunAdapter(Context context) {
        super(context, R.layout.item_select_gun);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        helper.setItemChildClickListener(R.id.ll_root);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ScanInfo.GunNo data) {
        TextView tv_gun = helper.getView(R.id.tv_item_select_site_number);
        tv_gun.setText("电枪号："+data.gunNos);
        // Both branches set the visibility because rows are recycled, and a reused row would
        // otherwise keep the check mark of its previous item.
        if (data.isChecked){
            helper.setVisibility(R.id.iv_item_select_check,View.VISIBLE);
        }else{
            helper.setVisibility(R.id.iv_item_select_check,View.GONE);
        }
    }

}
