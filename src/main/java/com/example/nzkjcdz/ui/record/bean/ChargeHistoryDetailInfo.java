/*
 * Gson target for the queryBillDetail reply: failReason carries the status code and returnTemplate
 * the bill's fields, which are kept as strings and scaled when the detail fragment shows them.
 */
package com.example.nzkjcdz.ui.record.bean;

public class ChargeHistoryDetailInfo {

    /**
     * The detail fragment renders on 0, shows a toast for 41102 or 51106, and ignores any other
     * value.
     */
    public int failReason;
    public ReturnTemplate returnTemplate;

    public class ReturnTemplate {

        public String busBalance;
        public String time;
        public String consumebalance;
        public String timeS;
        public String discount;
        public String powerBalance;
        public String parkingBalance;
        public String stationName;
        public String actualBalance;
        /**
         * The only boolean field; it decides whether the tv_feeSingle view is visible or gone.
         */
        public boolean feeSingle;
        public String appointBalance;
        public String billBusTypeEnum;
        public String gunNo;
        public String chargeMode;
        public String busId;
        public String stationStreet;
        public String serviceBalance;
        public String aiscountBalance;
        public String sumPower;
        public String timeE;
        public String deductibleBalance;
    }
}
