package com.example.nzkjcdz.ui.msg.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已读消息的id
 */
@Entity
public class MessageDBInfo {
    @Id(autoincrement = true)
    private Long id;
    private String msgId;

    @Generated(hash = 1446353640)
    public MessageDBInfo(Long id, String msgId) {
        this.id = id;
        this.msgId = msgId;
    }

    @Generated(hash = 1102491958)
    public MessageDBInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
