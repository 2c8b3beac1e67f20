package com.example.nzkjcdz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cashiau.evcharge";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "EVChongDian";
  public static final int VERSION_CODE = 210;
  public static final String VERSION_NAME = "2.1.0";
  public static final String WXAPPID = "";
  public static final String TELEPHONE = "13800000000";
  public static final String SELLERNO = "";
  public static final boolean HOME_THEIR = false;
  public static final String ENVIRONMENT = "";
}
