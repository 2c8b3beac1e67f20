/*
 * Renders each message report as a row with its title and time. It registers the row root as a
 * child-click target, so MessageFragment's onItemChildClick receives the tapped row's position.
 */
package com.example.nzkjcdz.ui.msg.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.msg.bean.MessageInfo;

public class MessageAdapter extends BGARecyclerViewAdapter<MessageInfo.MessageReports> {
    public MessageAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Without this registration, taps on the row root would not reach the
        // OnItemChildClickListener that MessageFragment sets.
        helper.setItemChildClickListener(R.id.ll_item_message_root);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MessageInfo.MessageReports model) {
        helper.setText(R.id.tv_item_message_title, model.title);
        helper.setText(R.id.tv_item_message_time, model.time);
    }
}
