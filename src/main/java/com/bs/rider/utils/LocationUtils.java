package com.bs.rider.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.bs.rider.application.App;
import com.bs.rider.event.UpdateLocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One position fix from the system LocationManager: the freshest last-known fix of the enabled
 * providers, or else the next fix one of them delivers. Nothing is reported without the location
 * permission or an enabled provider. A fix is kept as the app-wide position.
 */
public class LocationUtils {

    public interface LocationCallback {
        void GetLocation(double latitude, double longitude);
    }

    @SuppressWarnings("MissingPermission")
    public static void getLocation(Context context, final LocationCallback callback) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        try {
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                report(best, callback);
                return;
            }
            String provider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!lm.isProviderEnabled(provider)) {
                return;
            }
            lm.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(location, callback);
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
        } catch (SecurityException e) {
            // no location permission: nothing to report
        }
    }

    /**
     * The fix becomes the app-wide position (the grab list and the map read it) before the caller
     * hears of it.
     */
    private static void report(Location location, LocationCallback callback) {
        App.getInstance().setLocation(location);
        EventBus.getDefault().post(new UpdateLocationEvent());
        callback.GetLocation(location.getLatitude(), location.getLongitude());
    }
}
