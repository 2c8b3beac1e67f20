/*
 * A home-page function entry: display name, id, drawable resource and display flag, read by
 * FunctionAdapter.
 */
package com.example.nzkjcdz.ui.home.bean;

/**
 * 首页功能入口
 */
public class FunctionInfo {
    private String name;
    private int id;
    private int image;
    private boolean display;

    public FunctionInfo(String name, int id, int image, boolean display) {
        this.name = name;
        this.id = id;
        this.image = image;
        this.display = display;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns a drawable resource id passed to setImageResource.
     */
    public int getImage() {
        return image;
    }
}
