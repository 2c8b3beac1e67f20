/*
 * Wraps a version-check reply: either a failure reason or a nested AppVersion whose toupdate is a
 * boolean.
 */
package com.example.nzkjcdz.ui.home.bean;

public class UpdateVersionInfo {

    public String failReason;
    public AppVersion versionMap;

    public class AppVersion{
        public String appVersionType;
        public String url;
        public String version;
        public String depict;
        public boolean toupdate;
    }
}
