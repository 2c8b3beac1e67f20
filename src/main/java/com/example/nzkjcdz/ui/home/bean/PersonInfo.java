/*
 * Gson target for the queryMember response; being Serializable, it can be placed in intents or
 * bundles.
 */
package com.example.nzkjcdz.ui.home.bean;

import java.io.Serializable;

/**
 * 会员信息 (queryMember)
 */
public class PersonInfo implements Serializable {
    public String memberTypeEnum;
    public String name;
    public String company;
    public String telephone;
    public String memberStatusEnum;
    public boolean izLeaguer;
    public String accountBalance;
    public String pto;
    public int qqBind;
    public int wxBind;
    public int wbBind;
}
