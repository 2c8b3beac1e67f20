/*
 * Response model for one consumption record: site, terminal, gun, charge amounts, money and start
 * and end times. Its fee rule is split into fix and unfix lists of Fix items, the item type
 * RecordCostAdapter displays as rows.
 */
package com.example.nzkjcdz.ui.money.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XfjlInfo {

    public int stauts;
    public String msg;
    public Data data = new Data();

    public class Data {
        public String id;
        public String username;
        public String sitename;
        public String termname;
        public String gunno;
        public String chargeorder;
        public String chargingvalue;
        public String chargetype;
        public String chargevalue;
        public String money;
        public String starttime;
        public String endtime;
        public String addr;
        public String time;
        public FeeRule fee_rule = new FeeRule();
    }

    public class FeeRule implements Serializable {
        public List<Fix> fix = new ArrayList<>();
        public List<Fix> unfix = new ArrayList<>();
    }
}
