// Stand-in for the Google Maps SDK (no Play services here): the end of a polyline (plain butt end; RoundCap for round).
package com.google.android.gms.maps.model;

public class Cap {
}
