/*
 * Row model for the letter-grouped lists: a display name plus its sort letter. SortAdapter reads
 * the letter with charAt(0), so it must be non-empty.
 */
package com.example.nzkjcdz.ui.personal.mode;

/**
 * 排序列表的一项: 名称和它的拼音首字母 (A-Z 或 "#").
 */
public class SortModel {
    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
