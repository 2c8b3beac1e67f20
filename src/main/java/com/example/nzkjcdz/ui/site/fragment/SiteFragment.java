/*
 * Site detail screen with two pages, StakeFragment and SiteCommentFragment, in a ViewPager. The
 * pager, the radio buttons and an underline indicator are kept in step: page changes check the
 * matching button and slide the indicator, and checking a button moves the pager. The title and
 * the starting page come from the host activity's intent.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.comment.adapter.MyFragmentAdapter;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

/**
 * 站点详情: 充电桩 / 评论
 */
public class SiteFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.rb_site_stake)
    RadioButton mRbSiteStake;
    @BindView(R.id.rb_site_comment)
    RadioButton mRbSiteComment;
    @BindView(R.id.rg_site)
    RadioGroup mRgSite;
    @BindView(R.id.view_indicator_site)
    View mViewIndicatorSite;
    @BindView(R.id.view_pager_site)
    ViewPager mViewPagerSite;

    /**
     * One page's share of the screen width; zero until initData sets it.
     */
    private int indicatorWidth;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_site;
    }

    @Override
    protected void initData() {
        mTitleBar.setLeftListener(this);
        mTitleBar.setTitle(getActivity().getIntent().getStringExtra("name"));
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new StakeFragment());//充电桩
        fragments.add(new SiteCommentFragment());//评论
        mViewPagerSite.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), fragments));
        mViewPagerSite.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With a 1080 px screen and a width of 540, position 0 at offset 0.5 puts the
                // indicator at 270 px.
                float translationX = indicatorWidth * position + indicatorWidth * positionOffset;
                ViewHelper.setTranslationX(mViewIndicatorSite, translationX);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button makes the group listener set the pager to the page it already
                // shows.
                mRbSiteStake.setChecked(position == 0);
                mRbSiteComment.setChecked(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRgSite.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the pile button selects page 1.
                mViewPagerSite.setCurrentItem(checkedId == R.id.rb_site_stake ? 0 : 1);
            }
        });
        //初始化下划线的宽度
        indicatorWidth = Utils.getScreenWidth(getActivity()) / fragments.size();
        mViewIndicatorSite.getLayoutParams().width = indicatorWidth;
        // Needed because the width was changed on the existing layout params.
        mViewIndicatorSite.requestLayout();
        // 地图气泡的停车费点进来时直接看评论
        if (getActivity().getIntent().getBooleanExtra("isComment", false)) {
            // Runs after the listeners are set, so onPageSelected also checks the comment button.
            mViewPagerSite.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }
}
