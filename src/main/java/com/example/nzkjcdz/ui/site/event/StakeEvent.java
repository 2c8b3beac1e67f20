/*
 * Event wrapping one SiteDetailInfo, fixed at construction so it travels as one object.
 */
package com.example.nzkjcdz.ui.site.event;

import com.example.nzkjcdz.ui.site.bean.SiteDetailInfo;

/**
 * 站点详情加载完成
 */
public class StakeEvent {
    private SiteDetailInfo siteDetailInfo;

    public StakeEvent(SiteDetailInfo siteDetailInfo) {
        this.siteDetailInfo = siteDetailInfo;
    }
}
