/*
 * Search history event: type 0 search, 1 delete one key, 2 clear all, with the affected key.
 */
package com.example.nzkjcdz.ui.home.event;

/**
 * 搜索历史 type: 0搜索 1删除一条 2清空
 */
public class SearchHistoryEvent {
    private int type;
    private String key;

    public SearchHistoryEvent(int type, String key) {
        this.type = type;
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }
}
