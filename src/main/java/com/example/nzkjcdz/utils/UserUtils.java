/*
 * Logs the user out locally by clearing the token, number and cached login and person info in the
 * App singleton and removing saved login and charging keys from preferences.
 */
package com.example.nzkjcdz.utils;

import com.example.nzkjcdz.app.App;

/**
 * 清除本地登录状态
 */
public class UserUtils {

    public static void clearUserStatus() {
        App app = App.getInstance();
        app.setToken(null);
        app.setNumber(null);
        app.loginInfo = null;
        app.personInfo = null;
        SPUtils.remove(app, "account", "passWord", "userName", "sessionId",
                "chargingStatus", "billNo", "pileNo", "gunNo");
    }
}
