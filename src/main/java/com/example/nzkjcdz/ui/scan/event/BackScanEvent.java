/*
 * Immutable message carrying one back flag, set in the constructor and never changed.
 */
package com.example.nzkjcdz.ui.scan.event;

/**
 * 关闭扫码界面
 */
public class BackScanEvent {
    private boolean isBack;

    public BackScanEvent(boolean isBack) {
        this.isBack = isBack;
    }

    public boolean isBack() {
        return isBack;
    }
}
