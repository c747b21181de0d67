// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which cannot be had here:
// the result of a forecast weather search (the stand-in WeatherSearch reports none).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private LocalWeatherForecast forecastResult;

    public LocalWeatherForecast getForecastResult() { return forecastResult; }
}
