/*
 * Binds each MyCommentInfo.Comments to a RecyclerView row: station name, text, a star rating
 * parsed from the level string, a time line and up to four photo thumbnails. setItemChildListener
 * registers clicks on the four photo views and on the root, plus a long click on the root, so the
 * hosting code can tell which one was touched. Photo paths are joined into one comma string, split
 * again, prefixed with the base URL and loaded by ImageLoader. Rows are recycled, so the photo
 * strip's visibility is set on every bind, and the single slots are set whenever the strip is
 * shown.
 */
package com.example.nzkjcdz.ui.comment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.comment.bean.MyCommentInfo;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommitCommentAdapter extends BGARecyclerViewAdapter<MyCommentInfo.Comments> {
    public CommitCommentAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.iv_item_commit_comment_photo1);//图片
        helper.setItemChildClickListener(R.id.iv_item_commit_comment_photo2);
        helper.setItemChildClickListener(R.id.iv_item_commit_comment_photo3);
        helper.setItemChildClickListener(R.id.iv_item_commit_comment_photo4);
        helper.setItemChildClickListener(R.id.ll_item_commit_comment_root);//根布局单击响应事件
        helper.setItemChildLongClickListener(R.id.ll_item_commit_comment_root);//根布局长按响应事件
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyCommentInfo.Comments data) {
        TextView tvItemCommitCommentSiteName = (TextView) helper.getView(R.id.tv_item_commit_comment_site_name);
        RatingBar ratingBarItemCommitComment = (RatingBar) helper.getView(R.id.rating_bar_item_commit_comment);
        TextView tvItemCommitCommentContent = (TextView) helper.getView(R.id.tv_item_commit_comment_content);
        LinearLayout llItemCommitCommentPhoto = (LinearLayout) helper.getView(R.id.ll_item_commit_comment_pto);

        ImageView ivItemCommitCommentPhoto1 = (ImageView) helper.getView(R.id.iv_item_commit_comment_photo1);
        ImageView ivItemCommitCommentPhoto2 = (ImageView) helper.getView(R.id.iv_item_commit_comment_photo2);
        ImageView ivItemCommitCommentPhoto3 = (ImageView) helper.getView(R.id.iv_item_commit_comment_photo3);
        ImageView ivItemCommitCommentPhoto4 = (ImageView) helper.getView(R.id.iv_item_commit_comment_photo4);

        TextView tvItemCommitCommentTime = (TextView) helper.getView(R.id.tv_item_commit_comment_time);

        tvItemCommitCommentSiteName.setText(data.stationName);

        String commentContent;
        // A null comment text is shown as empty.
        if(data.content==null){
            commentContent="";
        }else{
            commentContent=data.content;
        }
        try {
            tvItemCommitCommentContent.setText(commentContent);
        } catch (Exception e) {
            e.printStackTrace();
            tvItemCommitCommentContent.setText(commentContent);
        }

        String level = data.level;
        // A null or empty level shows zero stars. Otherwise the string is parsed, so "4.5" gives
        // 4.5 stars; a non-numeric value makes Float.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(level)) {
            ratingBarItemCommitComment.setRating(0);
        } else {
            ratingBarItemCommitComment.setRating(Float.valueOf(level));
        }
//设置 分布时间
        tvItemCommitCommentTime.setText("时间: " + data.time);

//        如果没有则不显示图片
        String pto = data.photos == null ? "" : TextUtils.join(",", data.photos);
        // Null photos, or a list that joins to an empty string, hide the whole photo strip. For
        // photos ["a.jpg","b.jpg"] the joined string is "a.jpg,b.jpg", which takes the comma
        // branch.
        if (TextUtils.isEmpty(pto)) {
            llItemCommitCommentPhoto.setVisibility(View.GONE);
        } else {
            llItemCommitCommentPhoto.setVisibility(View.VISIBLE);
            // With a comma, all four slots are hidden first, then one slot is shown for each path,
            // up to four. Paths after the fourth are built into URLs but not displayed.
            if (pto.contains(",")) {
                // split drops trailing empty strings, so "a.jpg," yields a single path, while
                // "a.jpg,,b.jpg" yields an empty middle path that becomes just the base URL.
                String[] photoUrls = pto.split(",");
                ivItemCommitCommentPhoto1.setVisibility(View.GONE);
                ivItemCommitCommentPhoto2.setVisibility(View.GONE);
                ivItemCommitCommentPhoto3.setVisibility(View.GONE);
                ivItemCommitCommentPhoto4.setVisibility(View.GONE);
                List<String> ptoList = new ArrayList<>();
                for (int i = 0; i < photoUrls.length; i++) {
                    // Each path is appended to the base URL to form the address passed to the
                    // loader.
                    ptoList.add("http://app.example/" + photoUrls[i]);
                }
                // Index i maps to slot i+1. For three paths, slots 1 to 3 are shown and slot 4
                // stays hidden from the reset above.
                for (int i = 0; i < ptoList.size(); i++) {
                    if (i == 0) {
                        ivItemCommitCommentPhoto1.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto1, ImageLoadUtils.getNormalOptions());
                    } else if (i == 1) {
                        ivItemCommitCommentPhoto2.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto2, ImageLoadUtils.getNormalOptions());
                    } else if (i == 2) {
                        ivItemCommitCommentPhoto3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto3, ImageLoadUtils.getNormalOptions());
                    } else if (i == 3) {
                        ivItemCommitCommentPhoto4.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto4, ImageLoadUtils.getNormalOptions());
                    }
                }
            } else {
                // No comma means exactly one path. Slot 1 shows it, and slots 2 to 4 are hidden
                // because a recycled row may still show them.
                ivItemCommitCommentPhoto1.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("http://app.example/" + pto, ivItemCommitCommentPhoto1, ImageLoadUtils.getNormalOptions());
                ivItemCommitCommentPhoto2.setVisibility(View.GONE);
                ivItemCommitCommentPhoto3.setVisibility(View.GONE);
                ivItemCommitCommentPhoto4.setVisibility(View.GONE);
            }
        }

    }


}
