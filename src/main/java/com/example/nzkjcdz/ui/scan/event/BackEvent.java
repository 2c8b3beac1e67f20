/*
 * Immutable message carrying one flag that is fixed at construction and read back through isBack.
 */
package com.example.nzkjcdz.ui.scan.event;

/**
 * 返回(关闭选择充电模式界面)
 */
public class BackEvent {
    private boolean isBack;

    public BackEvent(boolean isBack) {
        this.isBack = isBack;
    }

    public boolean isBack() {
        return isBack;
    }
}
