// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which cannot be had here:
// one day of a forecast; the app only keeps these in a map that nothing reads.
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
}
