/*
 * Immutable stop result. ChargeFragment shows a toast on success; when both flags are false, it
 * closes its wait dialog and reports failure.
 */
package com.example.nzkjcdz.ui.scan.event;

/**
 * 停止充电结果 success:是否成功 failure:是否连接断开
 */
public class StopChargeEvent {
    private boolean success;
    private boolean failure;

    public StopChargeEvent(boolean success, boolean failure) {
        this.success = success;
        this.failure = failure;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return failure;
    }
}
