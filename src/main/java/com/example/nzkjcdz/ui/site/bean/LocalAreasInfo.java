package com.example.nzkjcdz.ui.site.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 最近选择的城市 (greenDAO)
 */
@Entity
public class LocalAreasInfo {
    @Id(autoincrement = true)
    private Long id;
    private String areasId;
    private String name;
    private String pingyin;

    @Generated(hash = 1519093565)
    public LocalAreasInfo(Long id, String areasId, String name, String pingyin) {
        this.id = id;
        this.areasId = areasId;
        this.name = name;
        this.pingyin = pingyin;
    }

    @Generated(hash = 1046716485)
    public LocalAreasInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreasId() {
        return this.areasId;
    }

    public void setAreasId(String areasId) {
        this.areasId = areasId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPingyin() {
        return this.pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }
}
