/*
 * EventBus message carrying one flag; AccountFragment finishes its activity on a true flag when no
 * MoneyFragment is present.
 */
package com.example.nzkjcdz.ui.money.event;

/**
 * 余额界面返回事件通知
 */

public class BackMoneyEvent {

    private boolean isBack;

    public BackMoneyEvent(boolean isBack) {
        this.isBack = isBack;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }
}
