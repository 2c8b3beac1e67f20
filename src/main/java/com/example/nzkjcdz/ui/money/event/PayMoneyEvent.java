/*
 * Immutable EventBus message; PayFragment posts it with true after PayClient.pay succeeds.
 */
package com.example.nzkjcdz.ui.money.event;

/**
 * 充值结果事件通知
 */

public class PayMoneyEvent {

    private boolean isPayOK;

    public PayMoneyEvent(boolean isPayOK) {
        this.isPayOK = isPayOK;
    }

    public boolean isPayOK() {
        return isPayOK;
    }
}
