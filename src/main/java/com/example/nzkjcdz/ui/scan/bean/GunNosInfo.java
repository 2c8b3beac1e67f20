/*
 * One gun option; SelectAccountAdapter shows gunNos and shows a check icon when isChecked is set.
 */
package com.example.nzkjcdz.ui.scan.bean;

/**
 * 充电枪选择项
 */
public class GunNosInfo {
    public String gunNos;
    public boolean isChecked;
}
