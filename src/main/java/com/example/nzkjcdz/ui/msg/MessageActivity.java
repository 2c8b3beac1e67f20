/*
 * Hosts the message screens. initData places a new MessageFragment into the container with id set.
 * The activity itself handles no clicks.
 */
package com.example.nzkjcdz.ui.msg;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.msg.fragment.MessageFragment;

public class MessageActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // replace removes any fragment already in the container, so if initData runs again only
        // one MessageFragment remains there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.set, new MessageFragment())
                .commit();
    }

    @Override
    public void onClick(View view) {

    }
}
