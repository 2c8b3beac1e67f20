/*
 * Re-exports build-time values from BuildConfig next to a fixed app name, so other code reads them
 * through one constants class.
 */
package com.example.nzkjcdz.constant;

import com.example.nzkjcdz.BuildConfig;

/**
 * 常量类
 */
public class Constants {

    /**
     * 微信开发平台申请的APPID
     */
    public static final String WXAPPID = BuildConfig.WXAPPID;


    /**
     * 客服电话
     */
    public static final String TELEPHONE = BuildConfig.TELEPHONE;


    /**
     * 商户号
     */
    public static final String SELLERNO = BuildConfig.SELLERNO;


    public static final String APP_NAME = "";

    /**
     * Copied from BuildConfig, so changing it means changing the build configuration, not this
     * file.
     */
    public static final boolean HOME_THEIR = BuildConfig.HOME_THEIR;
}
