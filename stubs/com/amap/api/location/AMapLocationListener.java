// Stand-in for the vendor's cloud location SDK (com.amap.api.location), which needs the vendor's
// servers and cannot be had here: receives the fixes of AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
