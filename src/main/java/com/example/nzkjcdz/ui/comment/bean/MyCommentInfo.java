/*
 * Holds a failure code and a list of comments, each with text, id, star level as a string, author,
 * photo paths, station, time and nested replies; Comments is read back as a serializable intent
 * extra by CommentDetailFragment.
 */
package com.example.nzkjcdz.ui.comment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论 bean
 */
public class MyCommentInfo {

    public int failReason;
    /**
     * Unlike CyCommentInfo.replys this list has no initializer, so it stays null until assigned.
     */
    public List<Comments> comments;

    public class Comments implements Serializable{
        public String content;
        public String id;
        public String level;
        public String memberName;
        public String memberNo;
        public List<String> photos;
        public String stationId;
        public String stationName;
        public String time;
        public ArrayList<ReplyList> replyList;

        public class ReplyList implements Serializable{
            public String commentId;
            public String content;
            public String memberName;
            public String memberNo;
            public String replyTime;
        }
    }
}
