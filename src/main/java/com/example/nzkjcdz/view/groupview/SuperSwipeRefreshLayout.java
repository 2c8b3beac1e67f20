/*
 * Wraps one scrollable child and lets the user drag past either end of it. Once the child can no
 * longer scroll up, a downward drag slides a header container into view; once it can no longer
 * scroll down, an upward drag raises a footer container. onInterceptTouchEvent decides from the
 * first moves whether a gesture belongs to this layout. onTouchEvent turns finger travel into
 * mPullDistance or mPushDistance, and onLayout places header, footer and child from those two
 * distances. Releasing past the trigger height keeps the container open and calls the matching
 * listener, until setRefreshing(false) or setLoadMore(false) closes it.
 */
package com.example.nzkjcdz.view.groupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 下拉刷新、上拉加载的容器:包住一个可滚动的 View(布局里唯一的子 View),
 * 它滚到顶后下拉显示头部 View、松手超过头部高度即刷新;滚到底后上拉显示底部 View、松手超过其高度即加载更多。
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushEnable(boolean enable);

        void onPushDistance(int distance);
    }

    /**
     * Which drag owns the current gesture; MODE_NONE means no drag has been recognised since the
     * last down, up or cancel.
     */
    private static final int MODE_NONE = 0, MODE_PULL = 1, MODE_PUSH = 2;

    private final FrameLayout mHeadViewContainer;
    private final FrameLayout mFooterViewContainer;
    private View mTarget;
    private OnPullRefreshListener mPullListener;
    private OnPushLoadMoreListener mPushListener;
    private boolean mTargetScrollWithLayout = true;
    private boolean mRefreshing, mLoadMore;
    private final int mTouchSlop;
    private final int mMinTrigger;
    /**
     * Y of the last down event; both the slop test and the drag distance are measured from it.
     */
    private float mInitialY;
    private int mMode = MODE_NONE;
    /**
     * Pixels the header is pulled down and the footer pushed up; onLayout reads them, and both are
     * zero while closed.
     */
    private int mPullDistance, mPushDistance;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At least 50dp must be dragged to trigger, even when a container is empty or shorter,
        // e.g. 100px at density 2.
        mMinTrigger = (int) (50 * context.getResources().getDisplayMetrics().density);
        mHeadViewContainer = new FrameLayout(context);
        mFooterViewContainer = new FrameLayout(context);
        // The two containers are added before any inflated child, so they take child indexes 0 and
        // 1 and target() skips them.
        addView(mHeadViewContainer);
        addView(mFooterViewContainer);
    }

    public void setHeaderViewBackgroundColor(int color) {
        mHeadViewContainer.setBackgroundColor(color);
    }

    public void setHeaderView(View child) {
        mHeadViewContainer.removeAllViews();
        mHeadViewContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View child) {
        mFooterViewContainer.removeAllViews();
        mFooterViewContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param targetScrollWithLayout 下拉/上拉时内容是否跟着移动
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        mTargetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushListener = listener;
    }

    /**
     * true 显示头部并保持在刷新状态;false 收起头部
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // Opening to the trigger distance uses the header's last measured height, so before the
        // first measure pass it opens to mMinTrigger.
        mPullDistance = refreshing ? trigger(mHeadViewContainer) : 0;
        requestLayout();
    }

    /**
     * true 显示底部并保持在加载状态;false 收起底部
     */
    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        mPushDistance = loadMore ? trigger(mFooterViewContainer) : 0;
        requestLayout();
    }

    /**
     * Distance a drag must reach to count: the larger of the container's measured height and
     * mMinTrigger, so an 80px header at density 2 gives 100.
     */
    private int trigger(View container) {
        return Math.max(container.getMeasuredHeight(), mMinTrigger);
    }

    /**
     * Finds the first child that is neither container and caches it; it returns null while there
     * is none, and every caller checks for that.
     */
    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeadViewContainer && child != mFooterViewContainer) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child and both containers take the full width inside the padding.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target() != null) {
            mTarget.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Containers may be at most as tall as the layout and are sized by their content; their
        // measured heights feed trigger() and onLayout.
        mHeadViewContainer.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        mFooterViewContainer.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // With mTargetScrollWithLayout off, the child stays put and only the containers move over
        // it.
        int offset = mTargetScrollWithLayout ? mPullDistance - mPushDistance : 0;
        if (target() != null) {
            mTarget.layout(left, top + offset, left + width, top + offset + height);
        }
        int headHeight = mHeadViewContainer.getMeasuredHeight();
        // The header's bottom edge sits mPullDistance below the top, so at 0 it lies entirely
        // above the visible area.
        mHeadViewContainer.layout(left, top + mPullDistance - headHeight, left + width, top + mPullDistance);
        int footerHeight = mFooterViewContainer.getMeasuredHeight();
        // The footer's top edge sits mPushDistance above the bottom, so at 0 it starts just below
        // the visible area.
        int footerTop = top + height - mPushDistance;
        mFooterViewContainer.layout(left, footerTop, left + width, footerTop + footerHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading, nothing is intercepted, so the child gets every touch until
        // the state is cleared.
        if (target() == null || mRefreshing || mLoadMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                // canScrollVertically(-1) false means the child is at its top; a direction only
                // counts when its listener is set, because onTouchEvent then calls that listener
                // directly.
                if (dy > mTouchSlop && !mTarget.canScrollVertically(-1) && mPullListener != null) {
                    mMode = MODE_PULL;
                } else if (dy < -mTouchSlop && !mTarget.canScrollVertically(1) && mPushListener != null) {
                    mMode = MODE_PUSH;
                }
                break;
        }
        // Returning true takes the rest of the gesture away from the child.
        return mMode != MODE_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events reach here when no child consumed them; this call then runs the same slop checks,
        // so a drag over a non-consuming area can still start a pull or push.
        if (mMode == MODE_NONE && !onInterceptTouchEvent(ev)) {
            // Claiming the down event is what makes the following moves arrive here.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && !mRefreshing && !mLoadMore;
        }
        // Half the finger travel: moving 240px from mInitialY gives 120, which against a 100px
        // trigger enables release.
        int distance = (int) Math.abs((ev.getY() - mInitialY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mMode == MODE_PULL) {
                    mPullDistance = distance;
                    mPullListener.onPullDistance(distance);
                    mPullListener.onPullEnable(distance >= trigger(mHeadViewContainer));
                } else {
                    mPushDistance = distance;
                    mPushListener.onPushDistance(distance);
                    mPushListener.onPushEnable(distance >= trigger(mFooterViewContainer));
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The mode is cleared before setRefreshing or setLoadMore, so the next gesture
                // starts from MODE_NONE; a cancel never triggers and closes the container.
                int mode = mMode;
                mMode = MODE_NONE;
                if (mode == MODE_PULL) {
                    boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= trigger(mHeadViewContainer);
                    setRefreshing(refresh);
                    if (refresh) {
                        mPullListener.onRefresh();
                    }
                } else {
                    boolean loadMore = ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= trigger(mFooterViewContainer);
                    setLoadMore(loadMore);
                    if (loadMore) {
                        mPushListener.onLoadMore();
                    }
                }
                return true;
        }
        return true;
    }
}
