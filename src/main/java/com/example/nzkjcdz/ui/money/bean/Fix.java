package com.example.nzkjcdz.ui.money.bean;

import java.io.Serializable;

/**
 * 费用规则
 */
public class Fix implements Serializable {
    public String name;
    public String value;
    public String unit;
}
