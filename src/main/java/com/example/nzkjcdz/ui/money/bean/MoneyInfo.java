/*
 * Paged ledger result. revenuelist holds the records that MoneyAdapter formats, and failReason,
 * maxtotel and lastBalance come with each page.
 */
package com.example.nzkjcdz.ui.money.bean;

import java.io.Serializable;
import java.util.List;

/**
 * querRevenue 返回的收支流水(分页)
 */
public class MoneyInfo implements Serializable {

    public int failReason;
    public int maxtotel;
    public String lastBalance;
    public List<Money> revenuelist;

    public class Money implements Serializable {
        public String title;//类型名称,如"充值"、"充电消费"
        public String time;
        public String money;//变动金额(分),支出为负
        public String balance;//变动后余额(分)
    }
}
