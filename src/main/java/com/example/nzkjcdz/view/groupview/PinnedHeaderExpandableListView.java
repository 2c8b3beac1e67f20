/*
 * Adds a sticky group header to an ExpandableListView: after each layout and scroll, refreshHeader
 * has the OnHeaderUpdateListener fill one header view for the first visible group, measures it,
 * places it at the top and shifts it up while the next group's row pushes in; dispatchDraw then
 * paints it over the rows. Touches on the header are handled here instead of by the list: a
 * clickable child gets the click, and a tap on empty space can count as clicking that group. The
 * view is its own scroll listener and forwards events to any outside one.
 */
package com.example.nzkjcdz.view.groupview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 分组头部悬停的 ExpandableListView:顶部始终画出第一个可见分组的头部(由 OnHeaderUpdateListener 提供并更新),
 * 下一个分组顶上来时把它推上去;点在头部里可点击的子 View 上时触发它的点击。
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        /**
         * 返回悬停头部的 View,只调用一次
         */
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    /**
     * Taken once from the listener and reused for every group; never added as a child, only
     * measured, laid out and drawn here.
     */
    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private boolean mHeaderShown;
    /**
     * Clickable header child under the last ACTION_DOWN; a click fires only when the up lands on
     * the same view.
     */
    private View mTouchTarget;
    private OnScrollListener mScrollListener;
    private OnHeaderUpdateListener mHeaderUpdateListener;
    private boolean mIsHeaderGroupClickable = true;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super is called so the view is not stored as its own forwarded listener, which would
        // make onScroll call itself.
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The outside listener is only kept for forwarding; this view stays registered so the
        // header keeps updating.
        mScrollListener = l;
        super.setOnScrollListener(this);
    }

    /**
     * @param isHeaderGroupClickable 点在头部空白处时是否当作点击该分组
     */
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener, boolean isHeaderGroupClickable) {
        mIsHeaderGroupClickable = isHeaderGroupClickable;
        super.setOnGroupClickListener(onGroupClickListener);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        mHeaderView = listener == null ? null : listener.getPinnedHeader();
        mHeaderShown = false;
        // The next layout pass calls refreshHeader, which places the new header.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        refreshHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderShown) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    private void refreshHeader() {
        mHeaderShown = false;
        // With no header, no adapter or no rows, mHeaderShown stays false, so the header is
        // neither drawn nor given touches.
        if (mHeaderView == null || getExpandableListAdapter() == null || getChildCount() == 0) {
            return;
        }
        int firstVisiblePos = getFirstVisiblePosition();
        // The top row may be a group or a child row; either way its group index is taken.
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        if (firstVisibleGroupPos < 0 || firstVisibleGroupPos >= getExpandableListAdapter().getGroupCount()) {
            return;
        }
        mHeaderUpdateListener.updatePinnedHeader(mHeaderView, firstVisibleGroupPos);
        measureChild(mHeaderView, MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        // 下一个分组的行顶到头部时,把头部往上推
        int delta = 0;
        int nextGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos + 1));
        View next = getChildAt(1);
        if (nextGroupPos == firstVisibleGroupPos + 1 && next != null && next.getTop() < mHeaderHeight) {
            // e.g. a header 60 pixels tall and the next group's row top at 40 give delta 20, so
            // the header spans -20 to 40 and its bottom meets that row.
            delta = mHeaderHeight - next.getTop();
        }
        mHeaderView.layout(0, -delta, mHeaderWidth, mHeaderHeight - delta);
        mHeaderShown = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        if (mHeaderShown && y >= mHeaderView.getTop() && y < mHeaderView.getBottom()) {
            int x = (int) ev.getX();
            // y is made relative to the header; x needs no change since the header starts at 0.
            View target = findClickable(mHeaderView, x, y - mHeaderView.getTop());
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchTarget = target;
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (target != null && target == mTouchTarget) {
                    target.performClick();
                } else if (target == null && mIsHeaderGroupClickable) {
                    // Empty header space maps to the first visible group's flat position and runs
                    // the usual group click, which calls the group click listener or toggles
                    // expansion.
                    int flatPos = getFirstVisiblePosition();
                    int group = getPackedPositionGroup(getExpandableListPosition(flatPos));
                    int groupFlatPos = getFlatListPosition(getPackedPositionForGroup(group));
                    performItemClick(null, groupFlatPos, getItemIdAtPosition(groupFlatPos));
                }
                mTouchTarget = null;
            }
            // Header touches are all consumed, so the rows underneath do not react.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 坐标 (x, y) 下最里层的可点击 View,x、y 相对于 view
     */
    private View findClickable(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from last to first, the topmost drawn first, with coordinates
            // shifted into each child's frame.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    View target = findClickable(child, x - child.getLeft(), y - child.getTop());
                    if (target != null) {
                        return target;
                    }
                }
            }
        }
        // With no clickable child under the point, the view itself is returned if clickable,
        // otherwise null.
        return view.isClickable() ? view : null;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Refreshed only when there are rows; invalidate redraws the header at its new place.
        if (totalItemCount > 0) {
            refreshHeader();
            invalidate();
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
