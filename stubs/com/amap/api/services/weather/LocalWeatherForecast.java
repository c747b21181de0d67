// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which cannot be had here:
// a city's forecast, one entry a day (the stand-in WeatherSearch reports none).
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    private String city;
    private List<LocalDayWeatherForecast> weatherForecast;

    public String getCity() { return city; }
    public List<LocalDayWeatherForecast> getWeatherForecast() { return weatherForecast; }
}
