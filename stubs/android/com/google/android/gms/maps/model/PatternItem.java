// Stand-in for the Google Maps SDK (no Play services here): one piece of a polyline's stroke pattern, length in pixels.
package com.google.android.gms.maps.model;

public class PatternItem {
    final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
