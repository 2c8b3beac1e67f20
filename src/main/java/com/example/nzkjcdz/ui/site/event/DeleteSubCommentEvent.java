/*
 * Describes one comment deletion: whether it is a sub-comment, the position of the main comment it
 * belongs to, and the removed Scommentlist entry. It is built either in one constructor call or
 * empty and then filled through setters.
 */
package com.example.nzkjcdz.ui.site.event;

import com.example.nzkjcdz.ui.site.bean.Scommentlist;

/**
 * function:删除评论
 */
public class DeleteSubCommentEvent {
    //评论或者子评论
    private boolean isSubComment;
    //评论所属的主评论
    private int position;
    //删除的评论
    private Scommentlist subComment;

    public DeleteSubCommentEvent (){}
     public DeleteSubCommentEvent(boolean mIsSubComment,int pos,Scommentlist comment){
        this.isSubComment=mIsSubComment;
        this.position=pos;
        this.subComment=comment;
    }

    public boolean isSubComment() {
        return isSubComment;
    }

    /**
     * setSubComment is overloaded: this boolean form sets the sub-comment flag, while the
     * Scommentlist form below replaces the deleted comment.
     */
    public void setSubComment(boolean subComment) {
        isSubComment = subComment;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Scommentlist getSubComment() {
        return subComment;
    }

    public void setSubComment(Scommentlist subComment) {
        this.subComment = subComment;
    }
}
