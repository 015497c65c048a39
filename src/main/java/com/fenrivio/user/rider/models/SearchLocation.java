/*
 * Holds a place name, its secondary text and its coordinates, all set by hand. There are no Gson
 * annotations.
 */
package com.fenrivio.user.rider.models;

/**
 * One row of the recent-location table.
 */
public class SearchLocation {
    /**
     * The main line of the place, such as its name.
     */
    private String name;
    private String secondaryName;
    /**
     * Stays 0.0 until it is set, so an unset row reads as latitude and longitude zero.
     */
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
