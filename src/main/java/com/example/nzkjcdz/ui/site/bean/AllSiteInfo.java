/*
 * Holds the station list from a station query. Each SiteInfo keeps nearly every value as a String
 * and implements Serializable, so a single station can be put into an Intent or Bundle; the outer
 * holder is not Serializable.
 */
package com.example.nzkjcdz.ui.site.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 全部站点 (queryStation)
 */
public class AllSiteInfo {
    public List<SiteInfo> stations;

    public static class SiteInfo implements Serializable {
        public String id;
        public String name;
        public String x;
        public String y;
        public String stationAddress;
        public String fastFreeCount;
        public String fastTotalCount;
        public String slowFreeCount;
        public String slowTotalCount;
        public String servicePrice;
        public String eletrPrice;
        public String parkingPrice;
        public boolean parkingFlag;
        public String startingRestriction;
        public String amOpenTime;
        public String amCloseTime;
        public String pmOpenTime;
        public String pmCloseTime;
        public String score;
        public String chargeFinishGunCount;
        public String chargingGunCount;
        public String subsidy;
        public String stationPhoneNo;
        public String closeTime;
        public String openTime;
        public String count;
        public String freeCount;
        public String appointPrice;
        public String status;
        public String icon;
        /**
         * The only numeric field; it stays 0.0 unless something sets it.
         */
        public double distance;
    }
}
