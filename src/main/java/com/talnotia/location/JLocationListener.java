/*
 * Receives what JLocationManager forwards: each new fix and the disabling of a provider.
 */
package com.talnotia.location;

import android.location.Location;

/**
 * Position updates from JLocationManager.
 */
public interface JLocationListener {
    void onLocationChanged(Location location);

    void onProviderDisabled(String provider);
}
