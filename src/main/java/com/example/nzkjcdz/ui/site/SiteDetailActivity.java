/*
 * Shows the site detail screen by putting a new SiteFragment into the R.id.set container of the
 * activity_site layout; the activity's own click handler does nothing.
 */
package com.example.nzkjcdz.ui.site;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.site.fragment.SiteFragment;

public class SiteDetailActivity extends BaseActivity {

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site;
    }


    @Override
    protected void initData() {
        // replace() leaves this fragment as the only one in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.set,new SiteFragment()).commit();
    }
}
