package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaMeasureFragment;
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaPolygonView;

/** Binding of layout fragment_area_measure (variable page: the screen whose back action the back view calls). */
public abstract class FragmentAreaMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final AreaPolygonView polygonView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView undoButton;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final LinearLayout backLayout;

  protected AreaMeasureFragment mPage;

  protected FragmentAreaMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage, AreaPolygonView polygonView, TextView hintText, TextView undoButton, TextView calculateButton, LinearLayout backLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.polygonView = polygonView;
    this.hintText = hintText;
    this.undoButton = undoButton;
    this.calculateButton = calculateButton;
    this.backLayout = backLayout;
  }

  public abstract void setPage(@Nullable AreaMeasureFragment page);

  @Nullable
  public AreaMeasureFragment getPage() {
    return mPage;
  }
}
