// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which cannot be had here:
// a place's coordinates, as an input tip carries them.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
