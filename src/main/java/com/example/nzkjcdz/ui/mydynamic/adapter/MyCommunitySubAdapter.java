/*
 * Fills a post-reply row in an AdapterView as "name：content", the same way as the comment replies,
 * and shows 匿名 when memberName is null. For example, null memberName with content "hi" gives
 * "匿名：hi".
 */
package com.example.nzkjcdz.ui.mydynamic.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.mydynamic.bean.MyCommunityInfo;

/**
 * 帖子的回复列表
 */
public class MyCommunitySubAdapter extends BGAAdapterViewAdapter<MyCommunityInfo.CommentsNew.Replys> {

    public MyCommunitySubAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyCommunityInfo.CommentsNew.Replys model) {
        helper.setText(R.id.tv_sub_comment, (model.memberName == null ? "匿名" : model.memberName) + "：" + model.content);
    }
}
