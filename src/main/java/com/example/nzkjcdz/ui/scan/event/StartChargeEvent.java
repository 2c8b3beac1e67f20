/*
 * Immutable result of a start request. The two-argument constructor leaves billNo null; the
 * three-argument form delegates to it and then sets billNo, so only that form supplies a bill
 * number.
 */
package com.example.nzkjcdz.ui.scan.event;

/**
 * 开启充电结果 success:是否成功 failure:是否连接断开
 */
public class StartChargeEvent {
    private boolean success;
    private boolean failure;
    private String billNo;

    public StartChargeEvent(boolean success, boolean failure) {
        this.success = success;
        this.failure = failure;
    }

    public StartChargeEvent(boolean success, boolean failure, String billNo) {
        this(success, failure);
        this.billNo = billNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return failure;
    }

    public String getBillNo() {
        return billNo;
    }
}
