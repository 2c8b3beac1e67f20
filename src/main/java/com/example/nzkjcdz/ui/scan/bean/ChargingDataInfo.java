package com.example.nzkjcdz.ui.scan.bean;

/**
 * 充电实时数据(WebSocket GetChargingData)
 */
public class ChargingDataInfo {
    public String billNo;
    //已充时间(秒)
    public String chargeTime;
    //已充电量(Wh)
    public String energy;
    //已充金额(分)
    public String money;
    //当前功率(kW)
    public String power;
}
