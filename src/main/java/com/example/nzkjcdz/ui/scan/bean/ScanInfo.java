/*
 * GunNo is an inner, non-static class, so each instance needs an enclosing ScanInfo.
 */
package com.example.nzkjcdz.ui.scan.bean;

import java.io.Serializable;

/**
 * 扫桩结果(枪号列表的一项)
 */
public class ScanInfo implements Serializable {

    public class GunNo implements Serializable {
        public String gunNos;
        public boolean isChecked;
    }
}
