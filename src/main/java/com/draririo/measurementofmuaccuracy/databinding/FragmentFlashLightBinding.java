/*
 * Abstract binding that exposes two text views and the back layout as final, non-null fields, with
 * no variables of its own. The constructor gives backLayout to PageBackBinding, typed to
 * FlashLightFragment, and also stores it here.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.flashlight.FlashLightFragment;

/** Binding of layout fragment_flash_light (variable page: the screen whose back action the back view calls). */
public abstract class FragmentFlashLightBinding extends PageBackBinding<FlashLightFragment> {
  @NonNull
  public final TextView torchButton;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout backLayout;

  protected FragmentFlashLightBinding(Object _bindingComponent, View _root, TextView torchButton, TextView stateText, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.torchButton = torchButton;
    this.stateText = stateText;
    this.backLayout = backLayout;
  }
}
