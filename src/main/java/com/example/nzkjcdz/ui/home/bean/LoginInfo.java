/*
 * Gson target for the login response; LoginActivity reads token.
 */
package com.example.nzkjcdz.ui.home.bean;

/**
 * 登录结果 (login)
 */
public class LoginInfo {
    public String memberName;
    public String memberLevel;
    public String token;
    public String memberType;
    public String chargingStatus;
}
