// Stand-in for the vendor's cloud search SDK (com.amap.api.services), which needs the vendor's
// servers and cannot be had here. Input tips come from the device's Geocoder (getFromLocationName)
// and reach the listener on the main thread with code 1000, or 1804 when the Geocoder fails.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up at most ten places for the query's keyword. Below API 33, the Geocoder call blocks the
 * calling thread until it answers. The vendor's requestInputtipsAsyn, by contrast, returns at
 * once.
 */
public class Inputtips {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SERVICE_FAILED = 1804;
    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        if (!Geocoder.isPresent()) {
            deliver(null, CODE_SERVICE_FAILED);
            return;
        }
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query.getKeyword(), MAX_TIPS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(addresses, CODE_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(null, CODE_SERVICE_FAILED);
                }
            });
            return;
        }
        try {
            deliver(geocoder.getFromLocationName(query.getKeyword(), MAX_TIPS), CODE_SUCCESS);
        } catch (Exception e) {
            deliver(null, CODE_SERVICE_FAILED);
        }
    }

    private void deliver(List<Address> addresses, int code) {
        List<Tip> tips = new ArrayList<>();
        if (addresses != null) {
            for (Address place : addresses) {
                Tip tip = new Tip(place);
                if (!query.getCityLimit() || query.getCity() == null
                        || (tip.getDistrict() != null && tip.getDistrict().contains(query.getCity()))) {
                    tips.add(tip);
                }
            }
        }
        InputtipsListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onGetInputtips(tips, code);
        });
    }
}
