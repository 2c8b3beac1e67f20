package com.example.nzkjcdz.ui.scan.event;

/**
 * 开启充电结果 failReason:是否成功 failure:是否连接断开
 */
public class StartChargeEvent {
    private boolean failReason;
    private boolean failure;
    private String billNo;

    public StartChargeEvent(boolean failReason, boolean failure) {
        this.failReason = failReason;
        this.failure = failure;
    }

    public StartChargeEvent(boolean failReason, boolean failure, String billNo) {
        this(failReason, failure);
        this.billNo = billNo;
    }

    public boolean isFailReason() {
        return failReason;
    }

    public boolean isFailure() {
        return failure;
    }

    public String getBillNo() {
        return billNo;
    }
}
