/*
 * Holds a reply with status, msg and the user's car details in a nested Car.
 */
package com.example.nzkjcdz.ui.home.bean;

public class UserCarInfo {

    /**
     * A directly constructed instance starts with a non-null, empty Car.
     */
    public Car data = new Car();
    public int status;
    public String msg;

    public class Car {

        public String username;
        public String date;
        public String carno;
        public String type;
        public String type_id;
        public String brand;
        public String brand_id;
        public String car_type;
    }
}
