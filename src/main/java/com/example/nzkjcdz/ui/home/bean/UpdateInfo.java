/*
 * Holds app version details as strings, with toString listing every field for logging.
 */
package com.example.nzkjcdz.ui.home.bean;

public class UpdateInfo {

    public String version;
    public String appVersionType;
    /**
     * Here toupdate is a String, unlike the boolean in UpdateVersionInfo.
     */
    public String toupdate;
    public String depict;
    public String url;

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "version='" + version + '\'' +
                ", appVersionType='" + appVersionType + '\'' +
                ", toupdate='" + toupdate + '\'' +
                ", depict='" + depict + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
