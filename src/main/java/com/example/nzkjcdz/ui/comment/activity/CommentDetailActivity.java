/*
 * Screen whose layout is activity_comment_detail and whose content is a new CommentDetailFragment,
 * placed in the R.id.set container by initData; its click handler does nothing.
 */
package com.example.nzkjcdz.ui.comment.activity;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.comment.fragment.CommentDetailFragment;

public class CommentDetailActivity extends BaseActivity{
	@Override
	public void onClick(View view) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_comment_detail;
	}

	@Override
	protected void initData() {
		getSupportFragmentManager().beginTransaction().replace(R.id.set, new CommentDetailFragment()).commit();
	}

}
