/*
 * One lazily created instance wraps the system location service, built from the application
 * context. getLocation and setListener both choose their provider through provider(). The manager
 * registers itself with the system and passes each fix and each provider shutdown to the single
 * JLocationListener it holds. setListener unregisters before registering again, and passing null
 * just stops updates.
 */
package com.talnotia.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.talnotia.App;

/**
 * The device position over the system LocationManager: the last known fix, and updates for one
 * listener at a time (GPS when it is on, else the network). The callers hold the location
 * permission; without it the calls throw SecurityException.
 */
public class JLocationManager implements LocationListener {

    /**
     * Updates arrive no more often than every 10 seconds (the value is in milliseconds) and only
     * after a move of 10 metres.
     */
    private static final long MIN_TIME = 10 * 1000;
    private static final float MIN_DISTANCE = 10;

    private static JLocationManager manager;

    private final LocationManager locationManager;
    private JLocationListener listener;

    private JLocationManager(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized JLocationManager getManager() {
        if (manager == null) {
            manager = new JLocationManager(App.app());
        }
        return manager;
    }

    private String provider() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // When GPS is on but has no cached fix, the network provider's last fix is tried; the
        // result can still be null.
        Location location = locationManager.getLastKnownLocation(provider());
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    @SuppressLint("MissingPermission")
    public void setListener(JLocationListener listener) {
        // Removing first means repeated calls never leave two registrations, and the previous
        // listener receives no more updates.
        locationManager.removeUpdates(this);
        this.listener = listener;
        if (listener != null) {
            // Callbacks arrive on the main thread. The provider is chosen once, at registration,
            // so turning GPS on later does not switch to it.
            locationManager.requestLocationUpdates(provider(), MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (listener != null) {
            listener.onProviderDisabled(provider);
        }
    }
}
