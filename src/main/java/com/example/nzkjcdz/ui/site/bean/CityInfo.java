/*
 * Reply holding failReason and the Areas list that the city adapters display.
 */
package com.example.nzkjcdz.ui.site.bean;

import java.util.List;

/**
 * 城市列表 (queryAreaIdAndName)
 */
public class CityInfo {
    public int failReason;
    public List<Areas> areas;
}
