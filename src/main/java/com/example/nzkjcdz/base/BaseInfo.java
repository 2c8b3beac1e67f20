/*
 * Request-parameter base whose toJson serializes the runtime subclass's fields with Gson.
 */
package com.example.nzkjcdz.base;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 请求参数基类
 */
public class BaseInfo implements Serializable {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
