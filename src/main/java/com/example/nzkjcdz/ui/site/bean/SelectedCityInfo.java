package com.example.nzkjcdz.ui.site.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 首页选择的城市 (greenDAO)
 */
@Entity
public class SelectedCityInfo {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String x;
    private String y;
    private boolean isHome;

    @Generated(hash = 1806378297)
    public SelectedCityInfo(Long id, String name, String x, String y, boolean isHome) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
        this.isHome = isHome;
    }

    @Generated(hash = 1530569213)
    public SelectedCityInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getX() {
        return this.x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return this.y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public boolean getIsHome() {
        return this.isHome;
    }

    public void setIsHome(boolean isHome) {
        this.isHome = isHome;
    }
}
