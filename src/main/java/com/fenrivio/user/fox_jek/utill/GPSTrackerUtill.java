/*
 * Finds the device location by three routes and geocodes coordinates and addresses. The
 * constructor starts a fused last-location lookup; getLocation registers LocationManager updates
 * for the enabled network and GPS providers and reads their last known fixes; getLocationName
 * queries Geocoder. mainLocation is the shared state: getLocation overwrites it and saves it to
 * preferences, the fused callback fills it only while it is still null, and the latitude,
 * longitude and current-name getters read it. Each fix found is passed to the LocationChanges
 * listener if one is set, so set the listener before calling getLocation.
 */
package com.fenrivio.user.fox_jek.utill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.fenrivio.user.MyApp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GPSTrackerUtill extends Service implements LocationListener
{

    private final Context mContext;
    /**
     * Provider flags are refreshed by each getLocation call. canGetLocation becomes true once
     * either provider is enabled and is never reset to false.
     */
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    Location mainLocation;    
    /**
     * Cache returned by the getters when mainLocation is null; it starts at 0.0.
     */
    double latitude;    
    double longitude;    
    /**
     * Update thresholds passed to requestLocationUpdates: 10 meters and 60 000 ms, which is one
     * minute.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    protected LocationManager locationManager;
    private LocationChanges locationListener;
    private static final String TAG = "===gps";

    private static final String CITY_NAME = "cityName";
    private static final String FULL_LOCATION = "fullLocation";

    /**
     * Result holder for geocoding; each field stays null when the lookup fails or finds nothing.
     */
    public class ModelGpsTracker{
        private String cityName, fullLocationName;
        private LatLng latLng;
    }

    public GPSTrackerUtill(Context context) {
        mContext = context;
        getLastLocationNewMethod();
    }
    /**
     * Returns the freshest last-known fix, or the previous mainLocation when none is found, which
     * may be null.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {
            locationManager = (LocationManager) mContext
                    .getSystemService(LOCATION_SERVICE);  
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) { }
            else {
                this.canGetLocation = true;
                
                // Network runs first and GPS second. When both have a last-known fix, the GPS one
                // overwrites the network one in mainLocation, and the listener hears both.
                if (isNetworkEnabled) {              	
                      locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        Location lastKnownLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);                        
                         if (lastKnownLocation != null) {
                            latitude = lastKnownLocation.getLatitude();
                            longitude = lastKnownLocation.getLongitude();
                            mainLocation = lastKnownLocation;
                            if(locationListener!=null) {
                                locationListener.onLocationChange(lastKnownLocation);
                            }
                        }
                    }
                }
                // GPS is requested whenever its provider is enabled, with or without an earlier fix.
                if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        Location lastKnownLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);   
                        if (lastKnownLocation != null) {
                            latitude = lastKnownLocation.getLatitude();
                            longitude = lastKnownLocation.getLongitude();
                            mainLocation = lastKnownLocation;
                            if(locationListener!=null) {
                                locationListener.onLocationChange(lastKnownLocation);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { }
        // Saves the fix as strings, e.g. 12.5 becomes "12.5".
        if (mainLocation != null){
            MyApp.prefUtill.setLat(mainLocation.getLatitude()+"");
            MyApp.prefUtill.setLng(mainLocation.getLongitude()+"");
        }
        return mainLocation;  
    }    
      
    /**
     * Does nothing before the first getLocation call, because locationManager is set there.
     */
    public void stopUsingGPS(){  
        if(locationManager != null){           
            locationManager.removeUpdates(GPSTrackerUtill.this);  
        }         
    }   
      
    /**
     * Refreshes the cache from mainLocation so the last known value survives; returns 0.0 if no
     * fix was ever seen.
     */
    public double getLatitude(){  
        if(mainLocation != null){  
            latitude = mainLocation.getLatitude();  
        }
        return latitude;  
    }   
      
    public double getLongitude(){  
        if(mainLocation != null){  
            longitude = mainLocation.getLongitude();  
        }  
        return longitude;  
    }
  
    public boolean canGetLocation(){
        return this.canGetLocation;  
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix delivered by either provider cancels all updates registered by
        // getLocation; the fix itself is not stored.
        locationManager.removeUpdates(this);
        location.getAccuracy();
    }
  
    @Override
    public void onProviderDisabled(String provider) {
    }
  
    @Override
    public void onProviderEnabled(String provider) {
    }
  
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * lat and lng matter only when address is empty; otherwise address is forward geocoded. Only
     * the first result is used.
     */
    public ModelGpsTracker getLocationName(double lat, double lng, String address){
        Log.d(TAG, "getLocationName: lat::"+lat);
        ModelGpsTracker modelGpsTracker = new ModelGpsTracker();
        Geocoder gCoder = new Geocoder(mContext,Locale.getDefault());
        List<Address> addresses = null;
        try {

            // an empty address means reverse geocoding of the given coordinates
            if (address.equals("")) {
                addresses= gCoder.getFromLocation(lat,lng, 1);
            }else {
                addresses= gCoder.getFromLocationName(address, 1);
            }

        }
        catch (IOException e) {
            e.printStackTrace();
        }
        // An IOException, e.g. when no network is available for the geocoder, leaves addresses
        // null and yields a model with all fields null.
        if (addresses == null){
            return modelGpsTracker;
        }
        // An empty list also yields the all-null model, so the getters below can return null.
        if(addresses != null && addresses.size() > 0){
            Address addr = addresses.get(0);
            modelGpsTracker.fullLocationName =  addr.getAddressLine(0);
            modelGpsTracker.cityName = addr.getLocality();

            modelGpsTracker.latLng = new LatLng(addr.getLatitude(),
                                                addr.getLongitude());
            Log.d(TAG, "getLocationName: name======"+ modelGpsTracker.fullLocationName  +" city::"+modelGpsTracker.cityName+" latLng::"+ modelGpsTracker.latLng);
        }
        return modelGpsTracker;
    }



    /**
     * Reverse geocodes the cached position; with no fix, that position is 0,0.
     */
    public String getCurrentLocationName(){
       return  getLocationName(getLatitude(), getLongitude(), "").fullLocationName;
    }
    public String getCityName(String address) {


        // The zeros are ignored because a non-empty address takes the forward path; an empty
        // address would reverse geocode 0,0.
        return  getLocationName(0, 0, address).cityName;

    }

    public LatLng getLatLngFromAddress(String address) {
        return  getLocationName(0, 0, address).latLng;

    }

    private void getLastLocationNewMethod() {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);

        // Returns early unless fine or coarse location is granted; no request is made in that
        // case.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            Log.d(TAG, "getLastLocationNewMethod:req per ");

            return;
        }
        // Fills mainLocation only if getLocation has not already set it. When the device has no
        // cached fix the result is null, and the listener receives null.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            if (mainLocation == null){
                mainLocation = location;
                if (locationListener != null){
                    locationListener.onLocationChange(mainLocation);
                }
            }

        }).addOnFailureListener(Throwable::printStackTrace);
    }

    public interface LocationChanges{
        void onLocationChange(Location location);
    }

    /**
     * A fix is reported only to the listener set when it arrives; setting a new listener replaces
     * the previous one.
     */
    public void setLocationListener(LocationChanges l){
        locationListener = l;
    }
      
}
