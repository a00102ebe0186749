// Stand-in for Google Play services location, whose fused provider needs the Play services app that no machine here has: answers from android.location.LocationManager.
package com.google.android.gms.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known location of the enabled providers, or null when there is none. Without
     * either location permission the task fails, as Play services' does.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        if (!permitted()) {
            return new Task<>(null, false);
        }
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return new Task<>(newest, true);
    }

    /**
     * The first location that an enabled provider reports after this call, whatever the priority;
     * it is then that provider's last known location too. Without either location permission the
     * task never succeeds.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        Task<Location> task = new Task<>();
        if (!permitted()) {
            return task;
        }
        List<LocationListener> listeners = new ArrayList<>();
        for (String provider : locationManager.getProviders(true)) {
            LocationListener listener = location -> {
                for (LocationListener each : listeners) {
                    locationManager.removeUpdates(each);
                }
                task.setResult(location);
            };
            listeners.add(listener);
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
        return task;
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
