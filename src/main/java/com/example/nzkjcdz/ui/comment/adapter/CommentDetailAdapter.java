/*
 * Feeds a list view with reply entries from MyCommentInfo. getCount and getItem read the list
 * passed to the constructor. getView inflates a new row or reuses a recycled one, keeping its
 * child views in a ViewHolder tag, then writes the replier's name, text and time.
 */
package com.example.nzkjcdz.ui.comment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.comment.bean.MyCommentInfo;

import java.util.ArrayList;

public class CommentDetailAdapter extends BaseAdapter{

	private ArrayList<MyCommentInfo.Comments.ReplyList> mList = new ArrayList<>();


	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to it appear after
	 * notifyDataSetChanged; a null list makes getCount throw.
	 */
	public CommentDetailAdapter(ArrayList<MyCommentInfo.Comments.ReplyList> mList) {
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when there is no recycled view; recycled rows already carry their
		// ViewHolder in the tag set below.
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.item_user_comment_detail, null);
			holder = new ViewHolder();
			holder.mIvCommentDetail = (ImageView) convertView.findViewById(R.id.civ_comment_detail);
			holder.mTvCommentDetailUserName = (TextView) convertView.findViewById(R.id.tv_comment_detail_user_name);
			holder.mTvCommentDetailContent = (TextView) convertView.findViewById(R.id.tv_comment_detail_content);
			holder.mTvCommentDetailTime = (TextView) convertView.findViewById(R.id.tv_comment_detail_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyCommentInfo.Comments.ReplyList replyList = (MyCommentInfo.Comments.ReplyList) getItem(position);
		holder.mTvCommentDetailUserName.setText(replyList.memberName);
		String commentContent;
		// A null reply text is shown as an empty string.
		if(replyList.content==null){
			commentContent="";
		}else{
			commentContent=replyList.content;
		}
		try {
			holder.mTvCommentDetailContent.setText(commentContent);
		} catch (Exception e) {
			e.printStackTrace();
			holder.mTvCommentDetailContent.setText(commentContent);
		}

		holder.mTvCommentDetailTime.setText(replyList.replyTime);

		return convertView;
	}

	private  class ViewHolder{
		public ImageView mIvCommentDetail;
		public TextView mTvCommentDetailUserName;
		public TextView mTvCommentDetailContent;
		public TextView mTvCommentDetailTime;
	}


}
