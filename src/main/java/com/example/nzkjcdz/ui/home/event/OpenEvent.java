/*
 * Carries a fixed flag for starting charging, set once in the constructor.
 */
package com.example.nzkjcdz.ui.home.event;

/**
 * 启动充电
 */
public class OpenEvent {
    private boolean isOpen;

    public OpenEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
