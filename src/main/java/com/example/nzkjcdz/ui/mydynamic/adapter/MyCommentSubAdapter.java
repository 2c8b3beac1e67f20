/*
 * Fills a reply row in an AdapterView as "name：content", writing 匿名 when memberName is null. For
 * example, memberName "A" and content "ok" give "A：ok".
 */
package com.example.nzkjcdz.ui.mydynamic.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.mydynamic.bean.MyCommentInfo;

/**
 * 评论的回复列表
 */
public class MyCommentSubAdapter extends BGAAdapterViewAdapter<MyCommentInfo.Comments.ReplyList> {

    public MyCommentSubAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyCommentInfo.Comments.ReplyList model) {
        helper.setText(R.id.tv_sub_comment, (model.memberName == null ? "匿名" : model.memberName) + "：" + model.content);
    }
}
