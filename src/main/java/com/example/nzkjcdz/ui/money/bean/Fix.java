/*
 * Three public string fields with no logic; being Serializable, instances can be put in a Bundle.
 */
package com.example.nzkjcdz.ui.money.bean;

import java.io.Serializable;

/**
 * 计费规则的一项(名称、单价、单位)
 */
public class Fix implements Serializable {
    public String name;
    public String value;
    public String unit;
}
