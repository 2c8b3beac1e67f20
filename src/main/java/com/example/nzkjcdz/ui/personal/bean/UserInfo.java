package com.example.nzkjcdz.ui.personal.bean;

/**
 * 用户信息
 */

public class UserInfo {
}
