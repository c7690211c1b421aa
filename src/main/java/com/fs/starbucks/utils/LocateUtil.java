/*
 * Gets one position fix and reports it once through LocateCallback. startLocate arms a main-thread
 * time-out, then tries the network provider and then GPS: an enabled provider's last known
 * position is delivered at once, otherwise updates are requested from it. Both deliver and the
 * time-out call stopLocate first, which clears running, cancels the time-out and removes the
 * listener, so whichever comes second finds running false and does nothing.
 */
package com.fs.starbucks.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.util.List;
import java.util.Locale;

/**
 * One location fix for the home and store screens: the last known or the next network/GPS position
 * with its city and province, handed to the callback; no fix within the time-out (or no permission)
 * calls LocateTimeOut.
 */
public class LocateUtil {
    /**
     * Fifteen seconds from startLocate to LocateTimeOut when no position has been delivered.
     */
    private static final long TIMEOUT_MS = 15000;

    public interface LocateCallback {
        /**
         * In this class only deliver calls Located, and it always passes true.
         */
        void Located(boolean isLocated, BDLocation location);

        void LocateTimeOut();
    }

    private final Context context;
    /**
     * The time-out and the requested updates both run on the main looper, so running is read and
     * written on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocateCallback callback;
    /**
     * True from startLocate until the first fix or the time-out, so the callback hears at most one
     * outcome per start.
     */
    private boolean running;

    private final LocationListener listener = new LocationListener() {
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
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (running) {
                stopLocate();
                if (callback != null) {
                    callback.LocateTimeOut();
                }
            }
        }
    };

    public LocateUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocateCallback(LocateCallback callback) {
        this.callback = callback;
    }

    /**
     * The time-out is posted before any check, so a null manager, no enabled provider or a caught
     * exception still ends in LocateTimeOut after 15 s.
     */
    public void startLocate() {
        running = true;
        handler.postDelayed(timeout, TIMEOUT_MS);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            // Example: network enabled with no last position and GPS enabled with one gives a
            // request for network updates, then the GPS position is delivered at once, and that
            // delivery removes the network listener.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                    return;
                }
                manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission or provider: the time-out reports it
        }
    }

    /**
     * Calling it when nothing is running only clears what is already clear.
     */
    public void stopLocate() {
        running = false;
        handler.removeCallbacks(timeout);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }

    private void deliver(Location location) {
        if (!running) {
            return;
        }
        stopLocate();
        // The position is copied into a BDLocation as latitude and longitude only.
        BDLocation fix = new BDLocation();
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        try {
            // Reverse lookup of at most one address; its locality becomes the city and its admin
            // area the province, and any exception leaves both unset.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                fix.setCity(addresses.get(0).getLocality());
                fix.setProvince(addresses.get(0).getAdminArea());
            }
        } catch (Exception e) {
            // no geocoder: the fix has no city or province
        }
        if (callback != null) {
            callback.Located(true, fix);
        }
    }
}
