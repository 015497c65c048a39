// Stand-in for the Google Maps SDK (no Play services here): a marker kept by the map until remove(), with its position and rotation.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> owner;
    private LatLng position;
    private float rotation;
    final String title;
    final String snippet;
    final BitmapDescriptor icon;
    final boolean flat;

    public Marker(MarkerOptions options, Collection<Marker> owner) {
        this.owner = owner;
        if (options.position == null) throw new IllegalArgumentException("no position");
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        flat = options.flat;
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("no position");
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
