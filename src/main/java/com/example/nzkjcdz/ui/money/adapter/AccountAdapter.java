/*
 * Binds one account per row, showing the account number, a readable member type, and the balance
 * converted from hundredths to units.
 */
package com.example.nzkjcdz.ui.money.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.money.bean.AccountInfo;

/**
 * 账号列表
 */

public class AccountAdapter extends BGARecyclerViewAdapter<AccountInfo.Accounts> {

    public AccountAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AccountInfo.Accounts model) {

        TextView tv_accountNo = helper.getView(R.id.tv_accountNo);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_balance = helper.getView(R.id.tv_balance);

        tv_accountNo.setText("账号：" + model.account);

        String type = model.type;
        // model.type must be non-null here; ShouJiHao and Ka become display labels, and any other
        // value is shown unchanged.
        if (type.equals("ShouJiHao")) {
            type = "APP会员";
        } else if (type.equals("Ka")) {
            type = "卡会员";
        }
        tv_type.setText("类型：" + type);

        String balance = model.balance;
        if (balance == null) {
            balance = "0";
        }
        // The balance string is in hundredths, so "1234" shows as 12.34 and a null balance shows
        // 0.0; a non-numeric string throws NumberFormatException.
        double val = (Double.parseDouble(balance)) / 100;
        tv_balance.setText("余额：" + val);
    }
}
