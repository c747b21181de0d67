package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.compass.CompassFragment;

/** Binding of layout fragment_compass (variable page: the screen whose back action the back view calls). */
public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout compassDial;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView directionText;

  @NonNull
  public final LinearLayout backLayout;

  protected CompassFragment mPage;

  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout compassDial, TextView headingText, TextView directionText, LinearLayout backLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassDial = compassDial;
    this.headingText = headingText;
    this.directionText = directionText;
    this.backLayout = backLayout;
  }

  public abstract void setPage(@Nullable CompassFragment page);

  @Nullable
  public CompassFragment getPage() {
    return mPage;
  }
}
