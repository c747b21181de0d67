package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

/** Listed by the mapper; the city management list uses temp_item_city_manage. */
public abstract class WeatherCityManageItemBinding extends UnboundBinding {
  /**
   * Only the root tag is set up, through UnboundBinding.
   */
  protected WeatherCityManageItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
