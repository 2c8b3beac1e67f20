/*
 * Models a site-list reply: status, message and one Data entry per site. Each entry holds
 * coordinates, AC and DC counts and flags, opening hours, phone, a gun-state string, an
 * identity-check flag, and prices kept as strings.
 */
package com.example.nzkjcdz.ui.site.bean;

import java.util.ArrayList;

public class ListSiteInfo {
    public int status;
    public String msg;
    public ArrayList<Data> data;

    public ListSiteInfo(){
        super();
        // Starts as an empty list, so code can loop over data before anything has been added.
        data = new ArrayList<>();
    }

    public class Data{
        public String uid;
        public String sitename;
        public String addr;
        public String sitex;
        public String sitey;
        public int dcCount;
        public int acCount;
        public int dcFlag;
        public int dcFlagNum;
        public int acFlag;
        public int acFlagNum;
        public String busiHours;      //营业时间
        public String pto;
        public int constructstatus;   //施工状态 0施工允许请勿经行 1代表施工完成
        public String tel;
        public String freeGun;   //FREE空闲      CHARGING充电       Problem 故障      OFFLINE连接中断
        public int vinCheck;     //0代表需要身份认证 1代表不需要身份认证
        public String elePrice;  //电费
        public String parkingPrice; //停车费
    }
}
