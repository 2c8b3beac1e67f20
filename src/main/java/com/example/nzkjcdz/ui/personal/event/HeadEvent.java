/*
 * Event carrying the path of an updated avatar image, which SetFragment loads into its head view.
 */
package com.example.nzkjcdz.ui.personal.event;

/**
 * 头像已更新
 */
public class HeadEvent {
    private String path;

    public HeadEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
