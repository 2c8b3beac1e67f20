/*
 * Personal settings screen. initData registers for events, then fills the name and the team row's
 * visibility from the App's PersonInfo. Each row click pushes a sub-screen onto the back stack,
 * and only the binding screen gets arguments. HeadEvent, UserNameEvent and CarTypeEvent update the
 * avatar, name and car model text in place while this view is registered.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.ui.personal.event.CarTypeEvent;
import com.example.nzkjcdz.ui.personal.event.HeadEvent;
import com.example.nzkjcdz.ui.personal.event.UserNameEvent;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: 头像, 昵称, 车主认证, 车型, 团队信息 (not for GeRen members), 账号绑定.
 */
public class SetFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.iv_set_head)
    ImageView mIvSetHead;
    @BindView(R.id.tv_set_name)
    TextView mTvSetName;
    @BindView(R.id.tv_set_car_type)
    TextView mTvSetCarType;
    /**
     * Hidden for members whose memberTypeEnum is GeRen.
     */
    @BindView(R.id.ll_set_team)
    LinearLayout mLlSetTeam;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("我的");
        mTitleBar.setLeftListener(this);
        // Paired with unregister in onDestroyView, so a rebuilt view registers again without
        // error.
        EventBus.getDefault().register(this);
        ImageLoader.getInstance().displayImage("", mIvSetHead, ImageLoadUtils.getRoundnessOptions());
        PersonInfo personInfo = App.getInstance().personInfo;
        // Without PersonInfo, the name and the team row keep their layout defaults.
        if (personInfo != null) {
            mTvSetName.setText(personInfo.name);
            // Calling equals on the literal avoids a null check: a null member type shows the team
            // row.
            mLlSetTeam.setVisibility("GeRen".equals(personInfo.memberTypeEnum) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The annotation binds the six rows to this method. The back view fanhui is not listed; it
     * arrives through setLeftListener.
     */
    @OnClick({R.id.ll_set_head, R.id.ll_set_name, R.id.ll_set_car_auth, R.id.ll_set_car_type, R.id.ll_set_team, R.id.ll_set_binding})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
            case R.id.ll_set_head:
                switchContentAndAddToBackStack(new UserHeadFragment(), "UserHeadFragment");
                break;
            case R.id.ll_set_name:
                switchContentAndAddToBackStack(new UserNameFragment(), "UserNameFragment");
                break;
            case R.id.ll_set_car_auth:
                switchContentAndAddToBackStack(new CarOwnersAuthFragment(), "CarOwnersAuthFragment");
                break;
            case R.id.ll_set_car_type:
                switchContentAndAddToBackStack(new CarBrandFragment(), "CarBrandFragment");
                break;
            case R.id.ll_set_team:
                switchContentAndAddToBackStack(new TeamInfoFragment(), "TeamInfoFragment");
                break;
            case R.id.ll_set_binding:
                // The current PersonInfo goes in as a Serializable under key data. It may be null
                // if none is loaded.
                BindingAccountFragment bindingAccountFragment = new BindingAccountFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", App.getInstance().personInfo);
                bindingAccountFragment.setArguments(bundle);
                switchContentAndAddToBackStack(bindingAccountFragment, "BindingAccountFragment");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadEvent(HeadEvent event) {
        // Reloads the avatar from the event path with the same round options as the first load.
        ImageLoader.getInstance().displayImage(event.getPath(), mIvSetHead, ImageLoadUtils.getRoundnessOptions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserNameEvent(UserNameEvent event) {
        mTvSetName.setText(event.getUserName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarTypeEvent(CarTypeEvent event) {
        // Only the model name is shown. CarTypeEvent offers no getter for its id.
        mTvSetCarType.setText(event.getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
