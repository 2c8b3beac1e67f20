/*
 * Gson model of the collection reply: a result code and the collected stations.
 */
package com.example.nzkjcdz.ui.collect.bean;

import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;

import java.util.ArrayList;

/**
 * 我的收藏(myCollectionTwo)
 */
public class CollectionInfo {

    /**
     * CollectionFragment treats 0 as success and 40102 as a reason to clear the stored login.
     */
    public int failReason;
    public ArrayList<SiteInfo> stations;

    /**
     * 收藏的电站，字段同地图上的电站，可直接交给电站详情
     */
    public static class SiteInfo extends AllSiteInfo.SiteInfo {
    }
}
