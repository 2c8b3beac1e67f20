/*
 * Fills one RecyclerView row for each of the user's own posts. The name shown comes from the
 * signed-in person's info. The time, text, like count, reply count, nested replies, only the first
 * photo and the avatar come from the post model. Only the photo view is registered as a child
 * click target.
 */
package com.example.nzkjcdz.ui.mydynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.mydynamic.bean.MyCommunityInfo;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MyCommunityAdapter extends BGARecyclerViewAdapter<MyCommunityInfo.CommentsNew> {
    public MyCommunityAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Only the single photo view is reported to the adapter's child click listener.
        helper.setItemChildClickListener(R.id.iv_imageView);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyCommunityInfo.CommentsNew model) {
        // The name is read from App's PersonInfo, not from the model, so every row shows the same
        // name.
        helper.setText(R.id.tv_name, App.getInstance().getPersonInfo().name);
        helper.setText(R.id.tv_time, model.time);
        helper.setText(R.id.tv_comment_content, model.content);
        helper.setText(R.id.tv_likeSum, model.likeSum);
        // The reply count is the size of the reply list, or 0 when it is null, and is turned into
        // text for setText.
        helper.setText(R.id.tv_replyCount, (model.replys == null ? 0 : model.replys.size()) + "");
        LinearLayout view = (LinearLayout) helper.getView(R.id.ll_type);
        // The topic type label is always hidden in this list.
        helper.setVisibility(R.id.tv_topicTypeName, View.GONE);
        ListView listView = (ListView) helper.getView(R.id.listView);

        //填充动态评论集合
        ArrayList<MyCommunityInfo.CommentsNew.Replys> replyList = model.replys;
        // A null reply list removes the adapter, so a recycled row does not keep another post's
        // replies.
        if (replyList != null) {
            MyCommunitySubAdapter adapter = new MyCommunitySubAdapter(App.getInstance(), R.layout.item_sub_comment);
            listView.setAdapter(adapter);
            adapter.setData(replyList);
        } else {
            listView.setAdapter(null);
        }
        ImageView iv_imageView = (ImageView) helper.getView(R.id.iv_imageView);

        //加载图片的
        ArrayList<String> photos = model.photosLst;
        // Only the first path is shown. With no photos the view is GONE, so it takes no space in
        // the row.
        if (photos != null && photos.size() > 0) {
            String icon = "http://203.0.113.10" + photos.get(0);
            ImageLoader.getInstance().displayImage(icon, iv_imageView, ImageLoadUtils.getNormalOptions(R.mipmap.service_imag));
            iv_imageView.setVisibility(View.VISIBLE);
        } else {
            iv_imageView.setVisibility(View.GONE);
        }

        //加载评论者的头像
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        // The avatar URL is the same fixed host prefix joined to the model's iconUrl, shown with
        // the round image options.
        String url = "http://203.0.113.10" + model.iconUrl;
        ImageLoader.getInstance().displayImage(url, iv_head, ImageLoadUtils.getRoundnessOptions());
    }
}
