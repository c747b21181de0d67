package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Listed by the mapper; the city management list uses temp_item_city_manage. */
public abstract class WeatherCityManageItemBinding extends ViewDataBinding {
  protected WeatherCityManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
