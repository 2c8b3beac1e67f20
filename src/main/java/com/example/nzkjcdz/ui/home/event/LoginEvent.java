/*
 * Event carrying whether login succeeded, as a boolean.
 */
package com.example.nzkjcdz.ui.home.event;

/**
 * 登录成功通知
 */
public class LoginEvent {
    private boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
