package com.example.nzkjcdz.ui.site.bean.search;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史(greenDAO实体)
 */
@Entity
public class SearchInfo {
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private boolean isRecommend;    //true非历史记录

    @Generated
    public SearchInfo(Long id, String content, boolean isRecommend) {
        this.id = id;
        this.content = content;
        this.isRecommend = isRecommend;
    }

    @Generated
    public SearchInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsRecommend() {
        return this.isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }
}
