/*
 * Wraps one ChargingDataInfo; ChargeFragment's onGetChargingDataEvent reads it on the main thread
 * to refresh the live time, energy, money and power.
 */
package com.example.nzkjcdz.ui.scan.event;

import com.example.nzkjcdz.ui.scan.bean.ChargingDataInfo;

/**
 * 充电实时数据推送
 */
public class GetChargingDataEvent {
    private ChargingDataInfo chargingDataInfo;

    public GetChargingDataEvent(ChargingDataInfo chargingDataInfo) {
        this.chargingDataInfo = chargingDataInfo;
    }

    public ChargingDataInfo getChargingDataInfo() {
        return chargingDataInfo;
    }
}
