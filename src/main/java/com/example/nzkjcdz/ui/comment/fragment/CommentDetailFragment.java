/*
 * Shows one comment and its replies: initData takes the Comments object passed as the serializable
 * intent extra "data", builds a list header with station name, star rating, text, up to four
 * photos and time, and gives replyList to CommentDetailAdapter as the list body. The photo paths
 * are joined into one comma string and split again to form full image URLs from a fixed host
 * prefix. onClick rebuilds that same URL list and opens BigImageFragment at the tapped photo's
 * index, so both methods must form URLs the same way. data is set in initData and read in onClick.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.comment.adapter.CommentDetailAdapter;
import com.example.nzkjcdz.ui.comment.bean.MyCommentInfo;
import com.example.nzkjcdz.ui.personal.fragment.BigImageFragment;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论的详情
 */
public class CommentDetailFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.list_view)
    ListView mListView;

    /**
     * Created on the first initData; a later call only notifies the existing adapter, which keeps
     * the reply list it was built with.
     */
    private CommentDetailAdapter adapter;
    /**
     * The comment being shown; initData uses it for display and onClick for building image URLs.
     */
    private MyCommentInfo.Comments data;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comment_detail;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("详情");
        // The title bar's left button reports to this fragment's onClick.
        mTitleBar.setLeftListener(this);
        // A missing extra leaves data null, and the field reads below then throw
        // NullPointerException.
        data = (MyCommentInfo.Comments) getActivity().getIntent().getSerializableExtra("data");
        //头部布局
        View headView = View.inflate(getActivity(), R.layout.item_commit_comment, null);
        LinearLayout layout = (LinearLayout) headView.findViewById(R.id.ll_item_commit_comment_root);//item的最外层布局
        TextView tvItemCommitCommentSiteName = (TextView) headView.findViewById(R.id.tv_item_commit_comment_site_name);//评论的站点名字
        RatingBar ratingBarItemCommitComment = (RatingBar) headView.findViewById(R.id.rating_bar_item_commit_comment);//评论星级
        TextView tvItemCommitCommentContent = (TextView) headView.findViewById(R.id.tv_item_commit_comment_content);//评论内容
        LinearLayout llItemCommitCommentPhoto = (LinearLayout) headView.findViewById(R.id.ll_item_commit_comment_pto);//图片的最外层布局
        ImageView ivItemCommitCommentPhoto1 = (ImageView) headView.findViewById(R.id.iv_item_commit_comment_photo1);
        ImageView ivItemCommitCommentPhoto2 = (ImageView) headView.findViewById(R.id.iv_item_commit_comment_photo2);
        ImageView ivItemCommitCommentPhoto3 = (ImageView) headView.findViewById(R.id.iv_item_commit_comment_photo3);
        ImageView ivItemCommitCommentPhoto4 = (ImageView) headView.findViewById(R.id.iv_item_commit_comment_photo4);
        TextView tvItemCommitCommentTime = (TextView) headView.findViewById(R.id.tv_item_commit_comment_time);//评论时间

        // All four photo views share this fragment as listener; onClick tells them apart by view
        // id.
        ivItemCommitCommentPhoto1.setOnClickListener(this);
        ivItemCommitCommentPhoto2.setOnClickListener(this);
        ivItemCommitCommentPhoto3.setOnClickListener(this);
        ivItemCommitCommentPhoto4.setOnClickListener(this);

        // The comment itself becomes the list header, so it scrolls above the replies supplied by
        // the adapter.
        mListView.addHeaderView(headView);
        tvItemCommitCommentSiteName.setText(data.stationName);
        // level arrives as a string; null maps to zero stars, and for example "4" gives a rating
        // of 4.0.
        ratingBarItemCommitComment.setRating(Float.parseFloat(data.level == null ? "0" : data.level));
        tvItemCommitCommentContent.setText(data.content == null ? "" : data.content);

        // Joining then splitting keeps the paths as listed, e.g. [a.jpg, b.jpg] becomes
        // "a.jpg,b.jpg"; a null or empty list gives an empty string and hides the whole photo row.
        String pto = data.photos == null ? "" : TextUtils.join(",", data.photos);
        if (TextUtils.isEmpty(pto)) {
            llItemCommitCommentPhoto.setVisibility(View.GONE);//最外层布局
        } else {
            llItemCommitCommentPhoto.setVisibility(View.VISIBLE);
            // Several paths: all four views are hidden first, then one is revealed per path in
            // order.
            if (pto.contains(",")) {
                String[] split = pto.split(",");
                ivItemCommitCommentPhoto1.setVisibility(View.GONE);
                ivItemCommitCommentPhoto2.setVisibility(View.GONE);
                ivItemCommitCommentPhoto3.setVisibility(View.GONE);
                ivItemCommitCommentPhoto4.setVisibility(View.GONE);
                List<String> ptoList = new ArrayList<String>();
                for (int i = 0; i < split.length; i++) {
                    // Stored paths are relative; the fixed host prefix turns each into a loadable
                    // URL.
                    ptoList.add("http://appnew.example/" + split[i]);
                }

                // Only indices 0 to 3 have a view, so a fifth path onward is never shown; with two
                // paths, views three and four stay hidden.
                for (int i = 0; i < ptoList.size(); i++) {
                    if (i == 0) {
                        ivItemCommitCommentPhoto1.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto1,ImageLoadUtils.getNormalOptions());
                    } else if (i == 1) {
                        ivItemCommitCommentPhoto2.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto2,ImageLoadUtils.getNormalOptions());
                    } else if (i == 2) {
                        ivItemCommitCommentPhoto3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto3,ImageLoadUtils.getNormalOptions());
                    } else if (i == 3) {
                        ivItemCommitCommentPhoto4.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(ptoList.get(i), ivItemCommitCommentPhoto4,ImageLoadUtils.getNormalOptions());
                    }
                }
            } else {
                // No comma means a single path, shown only in the first view.
                ivItemCommitCommentPhoto1.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("http://appnew.example/" + pto, ivItemCommitCommentPhoto1,ImageLoadUtils.getNormalOptions());
                ivItemCommitCommentPhoto2.setVisibility(View.GONE);
                ivItemCommitCommentPhoto3.setVisibility(View.GONE);
                ivItemCommitCommentPhoto4.setVisibility(View.GONE);
            }

        }
        tvItemCommitCommentTime.setText(data.time);
        // Guards against creating a second adapter if initData runs again.
        if (adapter == null){
            adapter = new CommentDetailAdapter(data.replyList);
            mListView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the URL list exactly as initData does so image_index matches the tapped view, e.g.
     * tapping the third view opens the viewer at index 2 of the full list.
     */
    @Override
    public void onClick(View v) {
        String pto = data.photos == null ? "" : TextUtils.join(",", data.photos);
        ArrayList<String> ptoList = new ArrayList<>();
        if (pto.contains(",")) {
            String[] split = pto.split(",");
            //挨着添加到集合
            for (int i = 0; i < split.length; i++) {
                ptoList.add("http://appnew.example/" + split[i]);
            }
        } else {
            // A single path gives a one-element list.
            ptoList.add("http://appnew.example/" + pto);
        }
        // A fresh viewer and bundle are made on every click, but only the photo cases use them.
        BigImageFragment bigImageFragment = new BigImageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_urls", ptoList);
        switch (v.getId()) {
            case R.id.iv_item_commit_comment_photo1:
                bundle.putInt("image_index", 0);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment, "BigImageFragment");
                break;
            case R.id.iv_item_commit_comment_photo2:
                bundle.putInt("image_index", 1);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment, "BigImageFragment");
                break;
            case R.id.iv_item_commit_comment_photo3:
                bundle.putInt("image_index", 2);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment, "BigImageFragment");
                break;
            case R.id.iv_item_commit_comment_photo4:
                bundle.putInt("image_index", 3);
                bigImageFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bigImageFragment, "BigImageFragment");
                break;
            // Finishes the whole hosting activity, not just this fragment.
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }
}
