/*
 * MessageFragment reads failReason: 0 fills the list and 40102 logs the user out. It then shows
 * each report's title, time and content.
 */
package com.example.nzkjcdz.ui.msg.bean;

import java.util.ArrayList;

/**
 * querySellerMessage 返回的消息列表
 */
public class MessageInfo {

    public int failReason;
    public ArrayList<MessageReports> messageReports;

    public static class MessageReports {
        public String id;
        public String title;
        public String content;
        public String time;
    }
}
