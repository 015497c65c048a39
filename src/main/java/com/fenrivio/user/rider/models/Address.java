/*
 * Holds a text address with its latitude and longitude; the constructor takes latitude before
 * longitude, the reverse of the field order.
 */
package com.fenrivio.user.rider.models;

public class Address {


    double address_long;
    double address_lat;
    String address;

    public Address(String address, double address_lat, double address_long) {
        this.address = address;
        this.address_lat = address_lat;
        this.address_long = address_long;
    }


}
