/*
 * Builds relative request paths with query strings for the Maps web service directions, place
 * autocomplete and place details endpoints. Each method only concatenates its arguments into one
 * string. Values go in exactly as given, without URL encoding.
 */
package com.fenrivio.user.rider.util;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

public class MapQuery {

   /**
    * Origin and destination are inserted as given, so either an address or a "lat,lng" string can
    * be passed. backupKey fills the key parameter.
    */
   public static String getQuery(String origin, String destination, String backupKey) {
        String query = "";
        query = "maps/api/directions/json?" +
                "origin=" + origin + "&" +
                "destination=" + destination + "&" +
                "mode=driving&" +
                "key=" + backupKey;
        return query;
    }

    public static String getPlaceQuery(CharSequence query, double latitude,
                                       double longitude, String key) {
        String query_ = "";
        // The location is written with Java's default double formatting, so 12.5 and 77.25 give
        // location=12.5,77.25. radius=20 biases results to 20 metres around that point.
        query_ = "maps/api/place/autocomplete/json?" +
                "input=" + query + "&" +
                "location=" + latitude + "," + longitude + "&" +
                "radius=20&" +
                "sensor=true&" +
                "key=" + key;
        return query_;
    }


    public static String getPlaceIDQuery(String placeID, String key) {
        String query_ = "";
        query_ = "maps/api/place/details/json?" +
                "placeid=" + placeID + "&" +
                "key=" + key + "&" + "language=" + "en" + "&sensor=true";
        return query_;
    }


    public static String getRouteWithMultiStop(String srcLatLng, String destLatLng, String key, LatLng[] wayPoints) {

        String origin = "origin=" + srcLatLng;
        String destination = "&destination=" + destLatLng;

        String _waypoints = "";
        String waypoints = "";
        // Each non-null point adds "|via:lat,lng". The leading pipe attaches it to optimize:true,
        // so points (1.0,2.0) and (3.0,4.0) give &waypoints=optimize:true|via:1.0,2.0|via:3.0,4.0.
        if (wayPoints != null) {

            for (LatLng point : wayPoints) {
                if (point != null) {
                    waypoints += "|" + "via:" + point.latitude + "," + point.longitude;
                }
            }

            // A null array, an empty array, or one holding only nulls leaves _waypoints empty, so
            // the path gets no waypoints parameter at all.
            if (!TextUtils.isEmpty(waypoints)) {
                _waypoints = "&waypoints=optimize:true" + waypoints;
            }
        }


        // origin has no leading ampersand because it comes first. Each later piece brings its own
        // ampersand.
        String query = "maps/api/directions/json?"
                + origin
                + _waypoints
                + destination
                + "&mode=DRIVING"
                + "&key=" + key
                + "&language=" + "en";
        return query;
    }
}
