package com.example.nzkjcdz.ui.money.event;

/**
 * 账户列表刷新通知
 */
public class RefreshMoneyEvent {
    private boolean isRefresh;

    public RefreshMoneyEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
