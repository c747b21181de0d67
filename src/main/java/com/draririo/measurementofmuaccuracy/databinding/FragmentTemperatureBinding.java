/*
 * Base binding for the temperature screen. It exposes twenty views from the layout, among them the
 * ad container and a TemperatureView, and holds the page and vm variables. Both variables are
 * @Bindable, so they get BR ids. setPage and setVm are implemented by the subclass, and the
 * getters return whatever value was last stored, which is null before the first call.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureFragment;
import com.draririo.measurementofmuaccuracy.module.temperature.TemperatureViewModel;
import com.draririo.measurementofmuaccuracy.module.view.TemperatureView;

public abstract class FragmentTemperatureBinding extends ViewDataBinding {
  public final ATNativeAdView adContainer;

  public final TextView cityName;

  public final ImageView line1;

  public final ImageView line2;

  public final ImageView ring1;

  public final ImageView ring2;

  public final TextView somatosensoryTemperature;

  public final LinearLayout temperatureLayout;

  public final TextView temperatureTv;

  public final TemperatureView temperatureView;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView textAir1;

  public final TextView textAir2;

  public final TextView textAir3;

  public final TextView textAir4;

  public final TextView textAir5;

  public final TextView textAir6;

  public final ImageView typeImage;

  @Bindable
  protected TemperatureFragment mPage;

  @Bindable
  protected TemperatureViewModel mVm;

  /**
   * The views are taken positionally, in the same order as the fields, which is alphabetical by
   * name. Several views share a type (twelve TextViews, five ImageViews), so a subclass that
   * passes two of them in swapped order still compiles but binds the wrong view.
   */
  protected FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, TextView cityName, ImageView line1, ImageView line2,
      ImageView ring1, ImageView ring2, TextView somatosensoryTemperature,
      LinearLayout temperatureLayout, TextView temperatureTv, TemperatureView temperatureView,
      TextView text1, TextView text2, TextView text3, TextView textAir1, TextView textAir2,
      TextView textAir3, TextView textAir4, TextView textAir5, TextView textAir6,
      ImageView typeImage) {
    // The subclass chooses the local field count, which sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cityName = cityName;
    this.line1 = line1;
    this.line2 = line2;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.somatosensoryTemperature = somatosensoryTemperature;
    this.temperatureLayout = temperatureLayout;
    this.temperatureTv = temperatureTv;
    this.temperatureView = temperatureView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textAir1 = textAir1;
    this.textAir2 = textAir2;
    this.textAir3 = textAir3;
    this.textAir4 = textAir4;
    this.textAir5 = textAir5;
    this.textAir6 = textAir6;
    this.typeImage = typeImage;
  }

  /**
   * This method is abstract, so whether a new page triggers a rebind is up to the subclass.
   */
  public abstract void setPage(TemperatureFragment page);

  public TemperatureFragment getPage() {
    return mPage;
  }

  public abstract void setVm(TemperatureViewModel vm);

  public TemperatureViewModel getVm() {
    return mVm;
  }
}
