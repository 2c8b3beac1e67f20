/*
 * Holds a failure code and a list of replies, each with comment id, text, author name and number,
 * reply time and station name; replys starts empty, not null.
 */
package com.example.nzkjcdz.ui.comment.bean;

import java.util.ArrayList;

/**
 * 参与评论的bean类
 */
public class CyCommentInfo {
    public int failReason;
    public ArrayList<Replys> replys = new ArrayList<>();

    public class Replys{
        public String commentId;
        public String content;
        public String memberName;
        public String memberNo;
        public String replyTime;
        public String stationName;
    }
}
