/*
 * Stand-in for the AMap location SDK's fix: a device location with its latitude and longitude.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }
}
