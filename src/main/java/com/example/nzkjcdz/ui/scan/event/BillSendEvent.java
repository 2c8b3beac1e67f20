/*
 * Wraps one BillSendInfo; ChargeFragment's onBillSendEvent reads it to fill in the bill and end
 * the session.
 */
package com.example.nzkjcdz.ui.scan.event;

import com.example.nzkjcdz.ui.scan.bean.BillSendInfo;

/**
 * 充电账单推送
 */
public class BillSendEvent {
    private BillSendInfo billSendInfo;

    public BillSendEvent(BillSendInfo billSendInfo) {
        this.billSendInfo = billSendInfo;
    }

    public BillSendInfo getBillSendInfo() {
        return billSendInfo;
    }
}
