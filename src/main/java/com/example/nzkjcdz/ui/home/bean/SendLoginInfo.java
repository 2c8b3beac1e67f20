/*
 * Carries the login request fields: member number, password and client flag.
 */
package com.example.nzkjcdz.ui.home.bean;

import com.example.nzkjcdz.base.BaseInfo;

public class SendLoginInfo extends BaseInfo{
    public String memberNo;
    public String password;//密码
    public String clientFlag;
}
