/*
 * Plain data holder for a post entry: CommentsNew holds time, text, like count, icon URL, photo
 * URLs and a list of Replys, each a replier's name and text.
 */
package com.example.nzkjcdz.ui.mydynamic.bean;

import java.util.ArrayList;

/**
 * 我的动态：我发布的帖子
 */
public class MyCommunityInfo {

    public class CommentsNew {
        public String time;
        public String content;
        public String likeSum;
        public String iconUrl;
        public ArrayList<Replys> replys;
        public ArrayList<String> photosLst;

        /**
         * Replys is a non-static inner class, so each instance belongs to an enclosing
         * CommentsNew.
         */
        public class Replys {
            public String memberName;
            public String content;
        }
    }
}
