/*
 * Holds one station's detail: position, fast and slow free and total counts, address, phone,
 * failReason and guns. All values are Strings, so readers must parse counts and prices.
 */
package com.example.nzkjcdz.ui.site.bean;

import java.util.List;

/**
 * 站点详情 bean
 */
public class SiteDetailInfo {
    public String failReason;
    public String x;
    public String y;
    public String fastFreeCount;
    public String fastTotalCount;
    public String slowFreeCount;
    public String slowTotalCount;
    public String stationAddress;
    public String stationPhone;
    public List<Guns> guns;

    /**
     * One entry per gun, with its names, mode, four price fields and state.
     */
    public static class Guns {
        public String id;
        public String pileName;
        public String gunName;
        public String currentMode;    //DC快充 AC慢充
        public String electricPrice;
        public String servicePrice;
        public String parkingPrice;
        public String appointPrice;
        public String startingRestriction;
        public String gunState;
    }
}
