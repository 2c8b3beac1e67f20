/*
 * Event with a refresh flag; SiteCommentFragment re-requests comments when one arrives.
 */
package com.example.nzkjcdz.ui.site.event;

/**
 * 刷新站点评论
 */
public class RefreshCommentEvent {
    private boolean isRefresh;

    public RefreshCommentEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
