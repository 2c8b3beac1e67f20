package com.example.nzkjcdz.ui.personal.event;

/**
 * 选择车型: the chosen model's name and id.
 */
public class CarTypeEvent {
    private String name;
    private String id;

    public CarTypeEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
