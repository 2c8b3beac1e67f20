/*
 * Describes one comment with its author details, text, like count, photos and nested replies.
 * ReplyList supplies the name and text that MyCommentSubAdapter joins into a single line.
 */
package com.example.nzkjcdz.ui.mydynamic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态：评论
 */
public class MyCommentInfo {

    public class Comments {
        public String memberName;
        public String likeSum;
        public String time;
        public String level;
        public String content;
        public String iconUrl;
        public ArrayList<ReplyList> replys;
        public List<String> photosLst;

        public class ReplyList {
            public String memberName;
            public String content;
        }
    }
}
