/*
 * One-shot device location for the location upload: init takes the system location service,
 * startLocation hands the listener the newest last-known fix of the GPS or network provider, or
 * asks the first enabled provider for a single new fix when none is known. Callers hold the
 * location permission before they start it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.solmerio.jimu.common.CommonApplication;

/**
 * A single shared instance; init must run before startLocation, because locationManager is only
 * assigned there and startLocation uses it without a null check.
 */
public class LocationHelper {

    /**
     * GPS comes before network: for a fresh request the first enabled provider in this order wins,
     * while for last-known fixes the order only breaks ties of equal time.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final LocationHelper INSTANCE = new LocationHelper();

    private LocationManager locationManager;
    /**
     * Only one listener is held; setting another replaces it, and with none set deliver drops the
     * fix.
     */
    private JmLocationListener jmLocationListener;

    public interface JmLocationListener {
        void onLocation(AMapLocation location);
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void init() {
        locationManager = (LocationManager) CommonApplication.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setJmLocationListener(JmLocationListener listener) {
        this.jmLocationListener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Strict greater-than keeps the newest fix: GPS at time 1000 and network at 2000 gives
            // the network fix, and equal times keep GPS.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            deliver(best);
            return;
        }
        // When no provider is enabled nothing is requested and the listener is never called.
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                // Callbacks arrive on the main looper; only onLocationChanged acts, the status
                // callbacks are left empty.
                locationManager.requestSingleUpdate(provider, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        deliver(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, Looper.getMainLooper());
                // Returning here stops a second request to the network provider once GPS has been
                // asked.
                return;
            }
        }
    }

    private void deliver(Location location) {
        if (jmLocationListener != null) {
            // Each Location is wrapped in a new AMapLocation, the type the listener interface
            // expects.
            jmLocationListener.onLocation(new AMapLocation(location));
        }
    }
}
