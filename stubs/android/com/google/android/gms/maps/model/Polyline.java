// Stand-in for the Google Maps SDK (no Play services here): a line kept by the map until remove().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    final List<LatLng> points;
    final boolean geodesic;
    final List<PatternItem> pattern;
    final Cap startCap;
    private Cap endCap = new Cap();
    private int color;
    private float width;
    private int jointType;

    public Polyline(PolylineOptions options, Collection<Polyline> owner) {
        this.owner = owner;
        points = new ArrayList<>(options.points);
        geodesic = options.geodesic;
        pattern = options.pattern;
        startCap = options.startCap;
        color = options.color;
        width = options.width;
        jointType = options.jointType;
    }

    public void remove() {
        owner.remove(this);
    }

    /**
     * Setters only store the value, with no getters and no redraw, unlike the SDK's Polyline.
     */
    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }
}
