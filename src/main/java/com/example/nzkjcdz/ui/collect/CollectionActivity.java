/*
 * Screen whose layout is activity_collection and whose content is a new CollectionFragment, which
 * initData puts into the R.id.set container; clicks are ignored.
 */
package com.example.nzkjcdz.ui.collect;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.collect.fragment.CollectionFragment;

public class CollectionActivity extends BaseActivity {

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {
        // replace rather than add, so any fragment already in the container is removed first.
        getSupportFragmentManager().beginTransaction().replace(R.id.set, new CollectionFragment()).commit();

    }
}
