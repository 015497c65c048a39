/*
 * Holds one stop of a trip, a display name and a map position, and implements Parcelable so it can
 * travel inside an Intent or Bundle. writeToParcel and the private Parcel constructor must write
 * and read the same fields in the same order, and CREATOR is the hook Android calls to rebuild
 * instances.
 */
package com.fenrivio.user.rider.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public class MultiStopModel implements Parcelable{
    private String name;
    private LatLng stopLatLng;

    public MultiStopModel(String name, LatLng stopLatLng) {
        this.name = name;
        this.stopLatLng = stopLatLng;
    }

    /**
     * Reads name first and then the LatLng, matching the write order; LatLng's class loader lets
     * the parcel rebuild that type.
     */
    private MultiStopModel(Parcel in) {
        name = in.readString();
        stopLatLng=in.readParcelable(LatLng.class.getClassLoader());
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeParcelable(stopLatLng, i);
    }

    @NonNull
    @Override
    public String toString() {
        // Calls stopLatLng.toString() directly, so a stop with a null position throws
        // NullPointerException here; the name is inserted as-is.
        return "{" +
                "\"name\":" + name +
                ",\"stopLatLng\":" +this.stopLatLng.toString()+
                '}';
    }
}
