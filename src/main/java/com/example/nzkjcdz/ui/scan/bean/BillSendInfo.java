package com.example.nzkjcdz.ui.scan.bean;

/**
 * 充电账单(WebSocket billSend)
 */
public class BillSendInfo {
    public String billNo;
    //充电时长(秒)
    public String chargeTime;
    //充电电量(Wh)
    public String energy;
    //消费金额(分)
    public String money;
    //账户余额(分)
    public String balance;
}
