/*
 * Adapter for a RecyclerView whose items are ChargeHistoryInfo.Bills; the BGA base class inflates
 * itemLayoutId for each row and calls fillData with the row helper, position and bill.
 */
package com.example.nzkjcdz.ui.record.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.ui.record.bean.ChargeHistoryInfo;

public class ChargeHistoryAdapter extends BGARecyclerViewAdapter<ChargeHistoryInfo.Bills> {
    /**
     * Both arguments go straight to the base class, which owns the layout inflation.
     */
    public ChargeHistoryAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChargeHistoryInfo.Bills bills) {

    }
}
