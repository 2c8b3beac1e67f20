// Stand-in for the SmartRefreshLayout v1 library (not served here): a small working pull-to-refresh /
// push-to-load-more container for one content view, with only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean enableLoadMore = true;
    private boolean refreshing, loading;
    private final int touchSlop;
    private final int triggerHeight;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            offset = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = (int) ((ev.getY() - downY) / 2);
                if (offset < 0 && !enableLoadMore) {
                    offset = 0;
                }
                content.setTranslationY(offset);
                if (multiPurposeListener != null && offset > 0) {
                    // The header passed is null, and header height and extend height both equal
                    // the 60 dp trigger, whereas the library passes its real header view and
                    // sizes.
                    multiPurposeListener.onHeaderMoving(null, true, offset / (float) triggerHeight, offset, triggerHeight, triggerHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content jumps back at once on release, while the library keeps its header
                // open during a refresh.
                content.setTranslationY(0);
                if (offset >= triggerHeight) {
                    refreshing = true;
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (-offset >= triggerHeight) {
                    loading = true;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(this);
                    }
                }
                offset = 0;
                return true;
        }
        return false;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only clears the flag, whereas the library also animates its header closed; this stub has
        // no header to close.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
