/*
 * Gson target for the queryBill reply: a status code plus the list of bills that the history
 * fragment copies into its adapter.
 */
package com.example.nzkjcdz.ui.record.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeHistoryInfo implements Serializable{

    /**
     * 0 means the bills list is used; 40102 makes the list fragment clear the user status and show
     * a dialog.
     */
    public int failReason;
    public List<Bills> bills;

    @Override
    public String toString() {
        return "ChargeHistoryInfo{" +
                "failReason='" + failReason + '\'' +
                ", bills=" + bills +
                '}';
    }

    /**
     * Inner class, so each instance is tied to an outer ChargeHistoryInfo; both are Serializable,
     * so serializing a Bills also writes its outer object.
     */
    public class Bills implements Serializable{

        public String busId;
        public String stationName;
        public String timeS;
        public String actualBalance;
        public String balance;

        /**
         * Quotes every string field, so a null field shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "Bills{" +
                    "busId='" + busId + '\'' +
                    ", stationName='" + stationName + '\'' +
                    ", timeS='" + timeS + '\'' +
                    ", actualBalance='" + actualBalance + '\'' +
                    ", balance='" + balance + '\'' +
                    '}';
        }
    }
}
