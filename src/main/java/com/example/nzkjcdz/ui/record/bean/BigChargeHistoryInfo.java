/*
 * Holder with public fields that reuses ChargeHistoryInfo's Bills type for one month's entries.
 */
package com.example.nzkjcdz.ui.record.bean;

import java.util.List;

/**
 * 按月分组的充电记录:month 为该组的查询日期(yyyy-MM-dd),billsListst 为该月账单
 */
public class BigChargeHistoryInfo {
    public String month;
    public List<ChargeHistoryInfo.Bills> billsListst;
}
