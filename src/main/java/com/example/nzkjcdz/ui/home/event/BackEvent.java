/*
 * Event carrying an int type; 1 means the charging entry.
 */
package com.example.nzkjcdz.ui.home.event;

/**
 * 首页功能入口通知 (1 = 我要充电)
 */
public class BackEvent {
    private int type;

    public BackEvent(int type) {
        this.type = type;
    }
}
