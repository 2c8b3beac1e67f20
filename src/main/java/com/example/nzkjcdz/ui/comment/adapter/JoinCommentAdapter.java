/*
 * Binds each CyCommentInfo.Replys to a RecyclerView row that shows the station name, a styled "评论
 * name : text" line and the reply time. Only a long click on the row root is registered as a child
 * listener. The name and text are HTML-escaped before being wrapped in markup and parsed by
 * Html.fromHtml, so only the colour tag is treated as markup.
 */
package com.example.nzkjcdz.ui.comment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.comment.bean.CyCommentInfo;
import com.example.nzkjcdz.utils.Utils;

public class JoinCommentAdapter extends BGARecyclerViewAdapter<CyCommentInfo.Replys> {
    public JoinCommentAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildLongClickListener(R.id.ll_join_comment_root);//根布局长按响应事件
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CyCommentInfo.Replys data) {
        TextView tvItemJoinCommentSiteName = (TextView) helper.getView(R.id.tv_item_join_comment_site_name);
        TextView tvItemJoinCommentContent = (TextView) helper.getView(R.id.tv_item_join_comment_content);
        TextView tvItemJoinCommentTime = (TextView) helper.getView(R.id.tv_item_join_comment_time);

        tvItemJoinCommentSiteName.setText(data.stationName);
//        如果用户的用户名是手机号 ，进行隐藏操作
        String replyNickName;
        // Names made only of digits go through Utils.replaceNum2Star before display; any other
        // name is shown unchanged.
        if (TextUtils.isDigitsOnly(data.memberName)) {
            replyNickName = Utils.replaceNum2Star(data.memberName);
        } else {
            replyNickName = data.memberName;
        }
        String commentContent;
        // A null reply text is treated as empty, so htmlEncode always gets a string.
        if(data.content==null){
            commentContent="";
        }else{
            commentContent=data.content;
        }
        // 用户输入先转义，避免被当作 HTML 解析
        tvItemJoinCommentContent.setText(Html.fromHtml("评论 <span><font color=\"#1F366E\">" + TextUtils.htmlEncode(replyNickName) + "</span> : " + TextUtils.htmlEncode(commentContent)));

        tvItemJoinCommentTime.setText(data.replyTime);
    }
}
