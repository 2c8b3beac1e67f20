/*
 * Renders one balance-change record per row. A bracketed type tag chosen from recordtype is
 * prefixed to the record name and parsed as HTML. Time, resulting balance and amount changed
 * follow, with the amount green for top-ups and red otherwise.
 */
package com.example.nzkjcdz.ui.money.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.money.bean.MoneySearchInfo;

public class MoneySearchAdapter extends BGARecyclerViewAdapter<MoneySearchInfo.Data> {

    public MoneySearchAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MoneySearchInfo.Data model) {

        String recordname = null;
        // recordtype must be non-null; 3 is recharge, 2 reservation and 1 charging, each with a
        // grey tag, while any other code gets a plain [异常] tag with no styling.
        if (model.recordtype.equals("3")) {
            recordname = "<span><font color=\"#727272\"> [充值]</span> ";
        } else if (model.recordtype.equals("2")) {
            recordname = "<span><font color=\"#727272\"> [预约]</span> ";
        } else if (model.recordtype.equals("1")) {
            recordname = "<span><font color=\"#727272\"> [充电]</span> ";
        } else {
            recordname = "[异常] ";
        }

        recordname = recordname + model.recordname;

        helper.setText(R.id.tv_item_type, Html.fromHtml(recordname));
        helper.setText(R.id.tv_item_time, model.ctime);
        helper.setText(R.id.tv_item_yue, model.money + " 元");
        // Only type 3 (recharge) is green; charging, reservation and unknown types all show the
        // amount in red.
        if (!model.recordtype.equals("3")) {
            helper.setTextColor(R.id.tv_item_money, Color.parseColor("#ff0000"));
        } else {
            helper.setTextColor(R.id.tv_item_money, Color.parseColor("#14AE14"));
        }

        helper.setText(R.id.tv_item_money, model.changevalue + " 元");
    }
}
