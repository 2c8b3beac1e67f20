/*
 * Holder for a car model list: each Chexing pairs a model type name with its id.
 */
package com.example.nzkjcdz.ui.personal.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型信息
 */

public class CarTypeInfo {

    /**
     * Starts as an empty list rather than null.
     */
    public List<Chexing> data = new ArrayList<>();

    public class Chexing {
        public String type;
        public String id;
    }
}
