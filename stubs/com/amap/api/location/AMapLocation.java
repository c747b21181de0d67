// Stand-in for the vendor's cloud location SDK (com.amap.api.location), which needs the vendor's
// servers and cannot be had here: a fix from Android's LocationManager with the place names the
// device's Geocoder gives for it. Latitude, longitude, accuracy and time come from Location.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    /** errorCode of a fix. */
    public static final int LOCATION_SUCCESS = 0;
    /** errorCode when the app lacks the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** errorCode when no location provider is enabled. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    private int errorCode = LOCATION_SUCCESS;
    private int locationType;
    private String country;
    private String province;
    private String city;
    private String district;
    private String address;
    private String adCode;

    public AMapLocation(Location fix) {
        super(fix);
        locationType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    /** Takes the place names of a Geocoder Address (the postal code stands for the area code). */
    void setPlace(Address place) {
        country = place.getCountryName();
        province = place.getAdminArea();
        city = place.getLocality() != null ? place.getLocality() : place.getSubAdminArea();
        district = place.getSubLocality();
        address = place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : null;
        adCode = place.getPostalCode();
    }

    public int getErrorCode() { return errorCode; }
    public int getLocationType() { return locationType; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAddress() { return address; }
    public String getAdCode() { return adCode; }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", " + province + city + district + ", " + super.toString() + "}";
    }
}
