/*
 * Binds each CommentInfo.Comments entry to an item_comment row: avatar, author name, star rating,
 * content, time, up to four photos and a nested list of replies. Visibility is reset on every bind
 * so recycled rows keep nothing from the comment shown before. Clicks on the commit button go
 * through the adapter's item-child click callback rather than the row click.
 */
package com.example.nzkjcdz.ui.site.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.site.bean.CommentInfo;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.SquareImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论adapter
 */
public class CommentAdapter extends BGAAdapterViewAdapter<CommentInfo.Comments> {

    /**
     * Every row uses the item_comment layout.
     */
    public CommentAdapter(Context context) {
        super(context, R.layout.item_comment);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        // Registers the commit button as an item child, so its clicks go through the adapter's
        // child-click callback.
        helper.setItemChildClickListener(R.id.btn_comment_commit);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CommentInfo.Comments data) {
        LinearLayout llComment = helper.getView(R.id.ll_comment);
        ImageView ivCommentUser = helper.getView(R.id.iv_comment_user);
        TextView tvCommentUserName = helper.getView(R.id.tv_comment_user_name);
        RatingBar ratingBarComment = helper.getView(R.id.rating_bar_comment);
        TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
        LinearLayout LLCommentPto = helper.getView(R.id.ll_comment_pto);
        SquareImageView ivCommentPto1 = helper.getView(R.id.iv_comment_pto1);
        SquareImageView ivCommentPto2 = helper.getView(R.id.iv_comment_pto2);
        SquareImageView ivCommentPto3 = helper.getView(R.id.iv_comment_pto3);
        SquareImageView ivCommentPto4 = helper.getView(R.id.iv_comment_pto4);
        TextView tvCommentTime = helper.getView(R.id.tv_comment_time);
        Button btnCommit = helper.getView(R.id.btn_comment_commit);
        LinearLayout LLCommentSub = helper.getView(R.id.ll_comment_sub);

        // The avatar address is a fixed server prefix followed by the relative iconUrl, and it is
        // loaded with the round image options.
        String personPto = "http://app.charging.example/" + data.iconUrl;
        ImageLoader.getInstance().displayImage(personPto, ivCommentUser, ImageLoadUtils.getRoundnessOptions());

        // A null or empty member name shows "匿名".
        if (data.memberName != null && !data.memberName.equals("")) {
            tvCommentUserName.setText(data.memberName);
        } else {
            tvCommentUserName.setText("匿名");
        }
        String level = data.level;
        // A null or empty level gives zero stars; otherwise the text is parsed as a float, so
        // "4.5" sets a rating of 4.5.
        if (TextUtils.isEmpty(level)) {
            ratingBarComment.setRating(0);
        }else {
            ratingBarComment.setRating(Float.valueOf(level));
        }
        // The regex "\n" matches newline characters, so the content is shown as one unbroken
        // paragraph.
        String content = data.content.replaceAll("\\n", "");
        try {
            tvCommentContent.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
            tvCommentContent.setText(content);
        }
        tvCommentTime.setText("时间: " + data.time);
        // Photos are joined into a string that ends with a comma, so [a.jpg, b.jpg] gives
        // "a.jpg,b.jpg,"; a null or empty list leaves it empty and hides the photo row.
        String pto = "";
        List<String> photos = data.photos;
        if (photos != null) {
            for (String photo : photos) {
                pto = pto + photo + ",";
            }
        }
        if (TextUtils.isEmpty(pto)) {
            LLCommentPto.setVisibility(View.GONE);
        } else {
            LLCommentPto.setVisibility(View.VISIBLE);
            // split drops the trailing empty string, so "a.jpg,b.jpg," gives two entries. All four
            // slots are first made INVISIBLE, and then only the first four paths are loaded; any
            // beyond four are ignored.
            if (pto.contains(",")) {
                String[] split = pto.split(",");
                ivCommentPto1.setVisibility(View.INVISIBLE);
                ivCommentPto2.setVisibility(View.INVISIBLE);
                ivCommentPto3.setVisibility(View.INVISIBLE);
                ivCommentPto4.setVisibility(View.INVISIBLE);

                List<String> ptoList = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    ptoList.add("http://app.charging.example/" + split[i]);
                }

                for (int i = 0; i < ptoList.size(); i++) {
                    if (i == 0) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto1, ImageLoadUtils.getNormalOptions());
                        ivCommentPto1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto2, ImageLoadUtils.getNormalOptions());
                        ivCommentPto2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto3, ImageLoadUtils.getNormalOptions());
                        ivCommentPto3.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto4, ImageLoadUtils.getNormalOptions());
                        ivCommentPto4.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ivCommentPto1.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("http://app.charging.example/" + pto, ivCommentPto1, ImageLoadUtils.getNormalOptions());
                ivCommentPto2.setVisibility(View.INVISIBLE);
                ivCommentPto3.setVisibility(View.INVISIBLE);
                ivCommentPto4.setVisibility(View.INVISIBLE);
            }
        }
        // The reply container is hidden first so a recycled row with no replies shows none. When
        // there are replies, the old child views are removed before one TextView is added per
        // reply.
        LLCommentSub.setVisibility(View.GONE);
        ArrayList<CommentInfo.Comments.ReplyList> scommentlist = data.replyList;
        if (scommentlist.size() > 0) {
            LLCommentSub.setVisibility(View.VISIBLE);
            LLCommentSub.removeAllViews();
            for (CommentInfo.Comments.ReplyList subComment : scommentlist) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.parseColor("#727272"));
                // Each reply fills the width, with 5dp horizontal and 2dp vertical margins
                // converted to pixels by Utils.dip2Px.
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Utils.dip2Px(mContext, 5), Utils.dip2Px(mContext, 2),
                        Utils.dip2Px(mContext, 5), Utils.dip2Px(mContext,
                                2));

                // A reply with a null or empty author also shows "匿名".
                String subName = subComment.memberName;
                if (subName == null || subName.equals("")) {
                    subName = "匿名";
                }
                String subContent = subComment.content;
                // The reply author is colored through HTML, followed by ": " and the reply text;
                // both are escaped so that their markup shows as text.
                textView.setText(Html.fromHtml("<span><font color=\"#337FE5\">" + TextUtils.htmlEncode(subName) + "</span>" + ": " +
                        TextUtils.htmlEncode(subContent)));
                LLCommentSub.addView(textView, params);
            }
        }
    }

}
