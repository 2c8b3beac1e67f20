/*
 * Event carrying a changed nickname, which SetFragment writes into its name text view.
 */
package com.example.nzkjcdz.ui.personal.event;

/**
 * 昵称已更新
 */
public class UserNameEvent {
    private String userName;

    public UserNameEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
