/*
 * Value object carrying a uid and a cancel flag together; both are set by the constructor and can
 * be changed later through the setters.
 */
package com.example.nzkjcdz.ui.collect.event;

public class CollectEvent {
    private boolean isCancel;
    private String uid;

    public CollectEvent(boolean isCancel, String uid) {
        this.isCancel = isCancel;
        this.uid = uid;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
