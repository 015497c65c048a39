/*
 * Carries a named stop and its map coordinate between Android components by implementing
 * Parcelable. writeToParcel writes the name and then the LatLng. The Parcel constructor reads them
 * back in that same order, and CREATOR calls it when the system unmarshals an instance or
 * allocates an array.
 */
package com.fenrivio.user.fox_jek.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class MultiStopModel implements Parcelable {
    private String name;
    private LatLng stopLatLng;

    public MultiStopModel(String name, LatLng stopLatLng) {
        this.name = name;
        this.stopLatLng = stopLatLng;
    }

    /**
     * Reads must mirror the order in writeToParcel exactly. Swapping them would make the name's
     * parcel data be read as a LatLng.
     */
    protected MultiStopModel(Parcel in) {
        name = in.readString();
        stopLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getStopLatLng() {
        return stopLatLng;
    }

    public void setStopLatLng(LatLng stopLatLng) {
        this.stopLatLng = stopLatLng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(stopLatLng, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiStopModel> CREATOR = new Creator<MultiStopModel>() {
        @Override
        public MultiStopModel createFromParcel(Parcel in) {
            return new MultiStopModel(in);
        }

        @Override
        public MultiStopModel[] newArray(int size) {
            return new MultiStopModel[size];
        }
    };
}
