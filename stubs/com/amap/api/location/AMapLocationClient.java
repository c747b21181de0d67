// Stand-in for the vendor's cloud location SDK (com.amap.api.location), which needs the vendor's
// servers and cannot be had here. It takes fixes from Android's LocationManager (only when the
// location permission is granted, else it reports error 12), names their place through the
// device's Geocoder and hands them to the one listener on the main thread until stopLocation().
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000L;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener fixListener = this::onFix;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Replaces the listener set before. */
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts again when already started, so the newest known fix comes first. */
    public void startLocation() {
        stopLocation();
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(LocationManager.GPS_PROVIDER, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>(manager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            deliver(new AMapLocation(LocationManager.GPS_PROVIDER, AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES));
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            manager.requestLocationUpdates(provider, INTERVAL_MS, 0f, fixListener, Looper.getMainLooper());
        }
        if (last != null) onFix(last);
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fixListener);
    }

    private void onFix(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (!Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    if (!addresses.isEmpty()) location.setPlace(addresses.get(0));
                    deliver(location);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(location);
                }
            });
            return;
        }
        try {
            List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) location.setPlace(addresses.get(0));
        } catch (Exception ignored) {
            // A fix without place names is still a fix.
        }
        deliver(location);
    }

    /** Posts to the main thread; dropped when the client was stopped in the meantime. */
    private void deliver(AMapLocation location) {
        main.post(() -> {
            AMapLocationListener target = listener;
            if (started && target != null) target.onLocationChanged(location);
        });
    }
}
