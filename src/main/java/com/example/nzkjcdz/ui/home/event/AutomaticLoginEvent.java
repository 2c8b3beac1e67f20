/*
 * Carries a fixed flag, set in the constructor, for an automatic-login notification.
 */
package com.example.nzkjcdz.ui.home.event;

/**
 * 自动登陆标识
 */
public class AutomaticLoginEvent {
    private boolean isLogin;

    public AutomaticLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setChargeWay(boolean isLogin) {
    }
}
