/*
 * Holds a login reply that BindFragment fills with Gson and then stores in preferences.
 */
package com.example.nzkjcdz.ui.home.bean;

public class ThreeLoginInfo {

    public int status;
    public String sessionid;
    public String username;
    public int charging_status;
    public String msg;
}
