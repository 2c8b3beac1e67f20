/*
 * Hosts ReleaseCommentFragment: initData puts a new instance into the R.id.set container, and the
 * activity itself handles no clicks.
 */
package com.example.nzkjcdz.ui.site;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.site.fragment.ReleaseCommentFragment;

public class ReleaseCommentActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_comment;
    }

    @Override
    protected void initData() {
        // Because this is a replace, any fragment already in that container is removed first.
        getSupportFragmentManager().beginTransaction().replace(R.id.set, new ReleaseCommentFragment()).commit();
    }

    @Override
    public void onClick(View v) {

    }

}
