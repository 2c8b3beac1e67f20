/*
 * Shows one of two fragments in the R.id.set container of the activity_site_list layout, and
 * initData picks which one from the intent that launched the activity.
 */
package com.example.nzkjcdz.ui.site;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.site.fragment.SearchFragment;
import com.example.nzkjcdz.ui.site.fragment.SiteListFragment;

public class SiteActivity extends BaseActivity {

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_list;
    }

    @Override
    protected void initData() {
        // A missing "isList" extra defaults to false, so callers must pass true to get the site
        // list instead of the search screen.
        boolean isList = getIntent().getBooleanExtra("isList", false);
        if (isList == true){
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.set,new SiteListFragment()).commit();
        }else {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.set,new SearchFragment()).commit();
        }

    }

}
