package com.raltarel.raltarel_car.bean;

/**
 * Body of a personnel update that sends the position ("longitude,latitude").
 */
public class Location_Bean {

    private String id;
    private String location;

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
