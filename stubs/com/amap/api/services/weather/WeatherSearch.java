// Stand-in for the vendor's cloud search SDK (com.amap.api.services), whose weather search needs
// the vendor's servers and cannot be had here. A search reports no result (null, code 1804) to the
// listener callback of its kind, on the main thread. (The app's weather screen uses its own
// weather API.)
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WeatherSearch {
    public static final int CODE_SERVICE_FAILED = 1804;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int code);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int code);
    }

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        OnWeatherSearchListener target = listener;
        boolean forecast = query != null && query.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) return;
            if (forecast) target.onWeatherForecastSearched(null, CODE_SERVICE_FAILED);
            else target.onWeatherLiveSearched(null, CODE_SERVICE_FAILED);
        });
    }
}
