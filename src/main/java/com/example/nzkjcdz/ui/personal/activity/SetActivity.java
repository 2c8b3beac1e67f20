/*
 * Activity that only hosts SetFragment: getLayoutId supplies the layout and initData puts the
 * fragment into R.id.set.
 */
package com.example.nzkjcdz.ui.personal.activity;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.personal.fragment.SetFragment;

/**
 * 我的: hosts SetFragment, which opens the personal screens.
 */
public class SetActivity extends BaseActivity {

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initData() {
        // replace removes any fragment already in R.id.set, and this transaction is not added to
        // the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.set, new SetFragment()).commit();
    }

}
