/*
 * DataInfo exposes gunNo through a getter only, and nothing here assigns it.
 */
package com.example.nzkjcdz.ui.scan.bean;

/**
 * 选枪信息
 */
public class SelectGunInfo {

    public class DataInfo {
        private String gunNo;

        public String getGunNo() {
            return gunNo;
        }
    }
}
