/*
 * Fills the same item_select_gun row as SelectGunAdapter, but from plain gun-number strings and
 * with no check-mark state. Taps on the row root are reported as item-child clicks, so the owning
 * list decides what a selection does.
 */
package com.example.nzkjcdz.ui.scan.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;

public class SelectGunAdapter1 extends BGAAdapterViewAdapter<String> {

    public SelectGunAdapter1(Context context) {
        super(context, R.layout.item_select_gun);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        helper.setItemChildClickListener(R.id.ll_root);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String data) {
        TextView tv_gun = helper.getView(R.id.tv_gun);
        tv_gun.setText("电枪号："+data);
    }

}
