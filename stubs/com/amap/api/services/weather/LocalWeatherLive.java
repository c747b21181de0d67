// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which cannot be had here:
// live weather of a city (the stand-in WeatherSearch reports none).
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String weather;
    private String temperature;

    public String getWeather() { return weather; }
    public String getTemperature() { return temperature; }
}
