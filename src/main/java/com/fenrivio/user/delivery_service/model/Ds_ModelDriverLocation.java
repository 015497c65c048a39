/*
 * Holds a driver id with boxed latitude and longitude that stay null until set.
 */
package com.fenrivio.user.delivery_service.model;

public class Ds_ModelDriverLocation {

    public int driverId;
    public Double latitude;
    public Double longitude;

}
