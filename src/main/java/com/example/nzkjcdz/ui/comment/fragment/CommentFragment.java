/*
 * Hosts a two-page comment screen: a ViewPager with the submitted-comments page and the
 * joined-comments page, a RadioGroup of two tabs above it and an underline indicator. Page swipes
 * move the indicator in proportion to the scroll offset and check the matching tab, while tab
 * checks set the pager's page, so each control keeps the other in step. initViewPager must run
 * before initIndicatorWith, because the indicator width divides the screen width by pageSize,
 * which is zero until the page list is built.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.comment.adapter.MyFragmentAdapter;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

/**
 * 评论
 */
public class CommentFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rb_comment_commit)
    RadioButton mRbCommentCommit;
    @BindView(R.id.rb_comment_join)
    RadioButton mRbCommentJoin;
    @BindView(R.id.rg_comtent)
    RadioGroup mRgComtent;
    @BindView(R.id.view_indicator_comment)
    View mViewIndicatorComment;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.view_pager_comment)
    ViewPager mViewPagerComment;

    /**
     * Number of pages; set in initViewPager and used as the divisor for the indicator width.
     */
    private int pageSize;
    /**
     * Indicator width in pixels, one screen slice per page; also the distance moved per page in
     * scrollIndicator.
     */
    private int indicatorWidth;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initData() {
        titleBar.setLeftListener(this);
        titleBar.setTitle("评论");
        initViewPager();

        //初始化下划线的宽度
        initIndicatorWith();

    }

    private void initViewPager() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        CommitCommentFragment commitCommentFragment = new CommitCommentFragment();//已提交评论
        JoinCommentFragment joinCommentFragment = new JoinCommentFragment();//参与评论
        fragments.add(commitCommentFragment);
        fragments.add(joinCommentFragment);
        pageSize = fragments.size();
        // Pages are added in order, so index 0 is submitted comments and 1 is joined comments,
        // matching the tab cases below.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getFragmentManager(), fragments);
        mViewPagerComment.setAdapter(adapter);

        mViewPagerComment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe, so the underline follows the finger instead of
                // jumping.
                scrollIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a tab here also fires the RadioGroup listener, which sets the pager to
                // the page already shown.
                changeTitleState((position == 0) ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRgComtent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids map to page indices 0 and 1; any other id is ignored.
                switch (checkedId) {
                    case R.id.rb_comment_commit:
                        mViewPagerComment.setCurrentItem(0);
                        break;
                    case R.id.rb_comment_join:
                        mViewPagerComment.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    /**
     * 初始化滑动下划线的宽度
     */
    private void initIndicatorWith() {
        int screenWidth = getScreenWidth(getActivity());
        // Integer division, e.g. a 1080-pixel screen with two pages gives 540 each; any remainder
        // pixels are dropped.
        indicatorWidth = screenWidth / pageSize;
        mViewIndicatorComment.getLayoutParams().width = indicatorWidth;
        // The layout params were changed in place, so a layout pass is requested to apply the new
        // width.
        mViewIndicatorComment.requestLayout();
    }


    /**
     * 获得屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width of the default display in pixels.
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 进行顶部控件的变化
     */
    private void changeTitleState(boolean isSelectTj) {
        // Exactly one tab ends up checked: true selects the submitted tab, false the joined tab.
        mRbCommentCommit.setChecked(isSelectTj);
        mRbCommentJoin.setChecked(!isSelectTj);
    }

    /**
     * 滚动下划线
     */
    protected void scrollIndicator(int position, float positionOffset) {
        // Position times width plus the swipe fraction, e.g. width 540, position 0 and offset 0.5
        // give 270, halfway toward the second tab.
        float translationX = indicatorWidth * position + indicatorWidth * positionOffset;
        ViewHelper.setTranslationX(mViewIndicatorComment, translationX);
    }

    @Override
    public void onClick(View v) {
        // Only the fanhui id is handled; it finishes the host activity.
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }
}
