/*
 * Shell activity for the image viewer: it hands its own intent extras unchanged to a new
 * BigImageFragment and places that fragment in the R.id.set container.
 */
package com.example.nzkjcdz.ui.other.activity;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.personal.fragment.BigImageFragment;

/**
 * 查看大图: hosts BigImageFragment with the extras image_urls and image_index
 */
public class LookBigPictureActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_big_picture;
    }

    @Override
    protected void initData() {
        BigImageFragment fragment = new BigImageFragment();
        // Passing the whole extras Bundle lets callers put image_urls and image_index straight on
        // the intent, and BigImageFragment reads them as its arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.set, fragment).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
