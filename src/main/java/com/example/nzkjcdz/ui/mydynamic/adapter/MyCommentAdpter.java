/*
 * Fills one RecyclerView row per comment: author name, like count, time, star rating, text, a
 * nested ListView of replies, a round avatar and up to three photos. Images are loaded with
 * ImageLoader from a fixed host prefix joined to relative paths in the model. The three photo
 * views are registered as child click targets so taps on them reach the adapter's child click
 * listener.
 */
package com.example.nzkjcdz.ui.mydynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.mydynamic.bean.MyCommentInfo;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyCommentAdpter extends BGARecyclerViewAdapter<MyCommentInfo.Comments> {
    public MyCommentAdpter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Each of the three photo slots is reported separately, so a listener can tell which image
        // was tapped.
        helper.setItemChildClickListener(R.id.iv_comment_pto1);
        helper.setItemChildClickListener(R.id.iv_comment_pto2);
        helper.setItemChildClickListener(R.id.iv_comment_pto3);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyCommentInfo.Comments model) {
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rating_bar);
        ListView listView = (ListView) helper.getView(R.id.listView);
        // A null name shows "匿名" and a null like count shows "0"; time and content are set as
        // given.
        helper.setText(R.id.tv_user_name, model.memberName == null ? "匿名" : model.memberName);
        helper.setText(R.id.tv_likeSum, model.likeSum == null ? "0" : model.likeSum);
        helper.setText(R.id.tv_time, model.time);
        String level = model.level;
        // An empty level gives zero stars. A non-numeric level makes Float.valueOf throw, and
        // nothing in this method catches it.
        if (TextUtils.isEmpty(level)) {
            ratingBar.setRating(0);
        } else {
            ratingBar.setRating(Float.valueOf(level));
        }
        helper.setText(R.id.tv_comment_content, model.content);
        //填充动态评论集合
        ArrayList<MyCommentInfo.Comments.ReplyList> replyList = model.replys;
        // A new reply adapter is created on every bind. Setting null when there are no replies
        // stops a recycled row from showing another comment's replies.
        if (replyList != null) {
            MyCommentSubAdapter adapter = new MyCommentSubAdapter(App.getInstance(), R.layout.item_sub_comment);
            listView.setAdapter(adapter);
            adapter.setData(replyList);
        } else {
            listView.setAdapter(null);
        }

        //加载评论者的头像
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        String url = "http://203.0.113.10" + model.iconUrl;
        ImageLoader.getInstance().displayImage(url, iv_head, ImageLoadUtils.getRoundnessOptions());
        //加载评论里面的图片的
        LinearLayout LLCommentPto = (LinearLayout) helper.getView(R.id.ll_comment_pto);
        ImageView ivCommentPto1 = (ImageView) helper.getView(R.id.iv_comment_pto1);
        ImageView ivCommentPto2 = (ImageView) helper.getView(R.id.iv_comment_pto2);
        ImageView ivCommentPto3 = (ImageView) helper.getView(R.id.iv_comment_pto3);
        // The photo paths are joined with a trailing comma, for example ["/a.jpg", "/b.jpg"]
        // becomes "/a.jpg,/b.jpg,". A null or empty list leaves the string empty, which hides the
        // whole photo row.
        String pto = "";
        List<String> photos = model.photosLst;
        if (photos != null) {
            for (String str : photos) {
                pto = pto + str + ",";
            }
        }

        if (TextUtils.isEmpty(pto)) {
            LLCommentPto.setVisibility(View.GONE);
        } else {
            LLCommentPto.setVisibility(View.VISIBLE);
            if (pto.contains(",")) {
                // String.split drops trailing empty strings, so "/a.jpg,/b.jpg," yields two
                // entries. A list holding only "" gives ",", which splits to nothing and leaves
                // the row visible but with all three slots invisible.
                String[] split = pto.split(",");
                // All slots are reset first because rows are recycled. INVISIBLE keeps each slot's
                // space, and any path past the third is ignored.
                ivCommentPto1.setVisibility(View.INVISIBLE);
                ivCommentPto2.setVisibility(View.INVISIBLE);
                ivCommentPto3.setVisibility(View.INVISIBLE);
                List<String> ptoList = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    ptoList.add("http://203.0.113.10" + split[i]);
                }
                for (int i = 0; i < ptoList.size(); i++) {
                    if (i == 0) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto1, ImageLoadUtils.getNormalOptions(R.mipmap.service_imag));
                        ivCommentPto1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto2, ImageLoadUtils.getNormalOptions(R.mipmap.service_imag));
                        ivCommentPto2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivCommentPto3, ImageLoadUtils.getNormalOptions(R.mipmap.service_imag));
                        ivCommentPto3.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ivCommentPto1.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("http://203.0.113.10" + pto, ivCommentPto1, ImageLoadUtils.getNormalOptions(R.mipmap.service_imag));
                ivCommentPto2.setVisibility(View.INVISIBLE);
                ivCommentPto3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
