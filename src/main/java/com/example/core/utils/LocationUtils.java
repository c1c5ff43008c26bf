/*
 * Reads the last known device location and reverse-geocodes coordinates into an address. One
 * shared instance holds the application context; both lookups return null instead of throwing when
 * the system service, a provider, permission or the geocoder gives nothing.
 */
package com.example.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 描述：最近一次定位与其地址
 */
public class LocationUtils {
    /**
     * Created lazily on the first getInstance call, and only that first context is used; later
     * context arguments are ignored.
     */
    private static LocationUtils instance;
    private final Context context;

    private LocationUtils(Context context) {
        // Keeping the application context lets the shared instance outlive any Activity passed in
        // without holding on to it.
        this.context = context.getApplicationContext();
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * The last known location of any provider, or null when there is none or no permission.
     */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            // Only enabled providers are asked, in the order the manager lists them, and the first
            // non-null fix wins, whatever its age.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            LogUtils.e("location: " + e.getMessage());
        }
        return null;
    }

    public Address showAddress(double lat, double lng) {
        try {
            // At most one result, with address text in Chinese; the geocoder throws IOException
            // when its service fails and IllegalArgumentException for a latitude or longitude out
            // of range.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
