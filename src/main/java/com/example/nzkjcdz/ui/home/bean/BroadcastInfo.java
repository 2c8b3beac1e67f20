/*
 * Gson target for the queryDynamicsActivity response, holding three lists of image, link and title
 * entries.
 */
package com.example.nzkjcdz.ui.home.bean;

import java.util.ArrayList;

/**
 * 首页轮播图、广告、资讯 (queryDynamicsActivity)
 */
public class BroadcastInfo {
    /**
     * A value of 0 indicates success, as the other responses in this package are checked.
     */
    public int failReason;
    public ArrayList<DynamicsActivity> dynamicsactivityGuangGao;
    public ArrayList<DynamicsActivity> dynamicsactivityHenghu;
    public ArrayList<DynamicsActivity> dynamicsactivityNewS;

    public class DynamicsActivity {
        public String photopath;
        public String linkpath;
        public String title;
    }
}
