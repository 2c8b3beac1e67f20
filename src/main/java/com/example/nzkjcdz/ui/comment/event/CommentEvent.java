/*
 * Immutable event carrying one flag, fixed at construction and read through isComment().
 */
package com.example.nzkjcdz.ui.comment.event;

/**
 * 我的评论已加载完, 通知参与评论页加载
 */
public class CommentEvent {

    private boolean isComment;

    public CommentEvent(boolean isComment) {
        this.isComment = isComment;
    }

    public boolean isComment() {
        return isComment;
    }
}
