package com.example.nzkjcdz.ui.scan.event;

/**
 * 停止充电结果 failReason:是否成功 failure:是否连接断开
 */
public class StopChargeEvent {
    private boolean failReason;
    private boolean failure;

    public StopChargeEvent(boolean failReason, boolean failure) {
        this.failReason = failReason;
        this.failure = failure;
    }

    public boolean isFailReason() {
        return failReason;
    }

    public boolean isFailure() {
        return failure;
    }
}
