package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.flashlight.FlashLightFragment;

/** Binding of layout fragment_flash_light (variable page: the screen whose back action the back view calls). */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView torchButton;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout backLayout;

  protected FlashLightFragment mPage;

  protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView torchButton, TextView stateText, LinearLayout backLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.torchButton = torchButton;
    this.stateText = stateText;
    this.backLayout = backLayout;
  }

  public abstract void setPage(@Nullable FlashLightFragment page);

  @Nullable
  public FlashLightFragment getPage() {
    return mPage;
  }
}
