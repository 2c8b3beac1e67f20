/*
 * Reply for station comments. Each Comments entry has an author, text, level, time, photo strings
 * and a replyList of name and content pairs.
 */
package com.example.nzkjcdz.ui.site.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点评论 bean
 */
public class CommentInfo {

    public int failReason;
    public List<Comments> comments;

    public static class Comments {
        public String memberName;
        public String iconUrl;
        public String level;
        public String content;
        public String time;
        public List<String> photos;
        public ArrayList<ReplyList> replyList;

        public static class ReplyList {
            public String memberName;
            public String content;
        }
    }
}
