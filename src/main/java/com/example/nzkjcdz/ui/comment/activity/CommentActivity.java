/*
 * Screen that shows a new CommentFragment in the R.id.set container, swapped in by initData
 * through a fragment transaction; the click handler switches on the view id but handles no case.
 */
package com.example.nzkjcdz.ui.comment.activity;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.comment.fragment.CommentFragment;

public class CommentActivity extends BaseActivity {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
	
		}
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(R.id.set, new CommentFragment()).commit();
    }

}
