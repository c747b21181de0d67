// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which needs the vendor's
// servers and cannot be had here: one input tip, made from a Geocoder Address (the district is
// province + city + district as the vendor writes it; the postal code stands for the area code).
package com.amap.api.services.help;

import android.location.Address;
import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    private final String district;
    private final String adcode;
    private final String address;
    private final LatLonPoint point;

    public Tip(Address place) {
        address = place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : null;
        name = place.getFeatureName() != null ? place.getFeatureName() : address;
        StringBuilder area = new StringBuilder();
        for (String part : new String[]{place.getAdminArea(), place.getLocality(), place.getSubLocality()}) {
            if (part != null && area.indexOf(part) < 0) area.append(part);
        }
        district = area.toString();
        adcode = place.getPostalCode();
        point = place.hasLatitude() && place.hasLongitude() ? new LatLonPoint(place.getLatitude(), place.getLongitude()) : null;
    }

    public String getName() { return name; }
    public String getDistrict() { return district; }
    public String getAdcode() { return adcode; }
    public String getAddress() { return address; }
    public LatLonPoint getPoint() { return point; }

    @Override
    public String toString() {
        return name;
    }
}
