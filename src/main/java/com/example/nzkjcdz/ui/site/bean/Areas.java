package com.example.nzkjcdz.ui.site.bean;

/**
 * 城市 (queryAreaIdAndName); pingyin is filled by the picker
 */
public class Areas {
    public String id;
    public String name;
    public String pingyin;
    public String x;
    public String y;
    public boolean isHome;
}
