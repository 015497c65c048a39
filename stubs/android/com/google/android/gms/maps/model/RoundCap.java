// Stand-in for the Google Maps SDK (no Play services here): a round polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
