/*
 * Fills one ledger row per MoneyInfo.Money record. Amounts stored as cent strings become yuan text
 * with a sign and a colour.
 */
package com.example.nzkjcdz.ui.money.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.money.bean.MoneyInfo;

import java.text.DecimalFormat;

/**
 * 钱包收支流水
 */

public class MoneyAdapter extends BGARecyclerViewAdapter<MoneyInfo.Money> {

    /**
     * Keeps one to two decimals: 3 shows as "3.0", 12.5 as "12.5", 1.234 as "1.23".
     */
    private DecimalFormat df = new DecimalFormat("######0.0#");

    public MoneyAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MoneyInfo.Money model) {
        helper.setText(R.id.tv_item_type, model.title == null ? "其他" : model.title);
        helper.setText(R.id.tv_item_time, model.time);
        // 金额以分为单位,收入绿色、支出红色
        double money = Double.parseDouble(model.money == null ? "0" : model.money) / 100;
        double balance = Double.parseDouble(model.balance == null ? "0" : model.balance) / 100;
        helper.setText(R.id.tv_item_money, (money > 0 ? "+" : "") + df.format(money) + " 元");
        helper.setTextColor(R.id.tv_item_money, Color.parseColor(money < 0 ? "#ff0000" : "#14AE14"));
        helper.setText(R.id.tv_item_yue, "余额 " + df.format(balance) + " 元");
    }
}
