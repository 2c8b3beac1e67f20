/*
 * Carries a charging-mode switch flag that, unlike the other event classes, can be changed after
 * creation.
 */
package com.example.nzkjcdz.ui.home.event;

/**
 * 充电方式切换标识
 */
public class ChargeWayEvent {
    private boolean isChargeWay;

    public ChargeWayEvent(boolean isChargeWay) {
        this.isChargeWay = isChargeWay;
    }

    public boolean isChargeWay() {
        return isChargeWay;
    }

    public void setChargeWay(boolean chargeWay) {
        isChargeWay = chargeWay;
    }
}
