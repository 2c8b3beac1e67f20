/*
 * Holds a status code, a message and a list of brands, each with a brand string and an id, in
 * Serializable form.
 */
package com.example.nzkjcdz.ui.personal.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 品牌信息
 */

public class BrandInfo implements Serializable {
    public int status;

    public String msg;

    public List<Brand> data = new ArrayList<>();

    public class Brand implements Serializable{
       public String brand;
       public String id;
    }
}
