/*
 * Abstract binding that holds six views of its layout as final fields and hands the back view to
 * its superclass. It declares no variables itself; the generic argument of PageBackBinding fixes
 * the page type to AreaMeasureFragment.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaMeasureFragment;
import com.draririo.measurementofmuaccuracy.module.measure.area.AreaPolygonView;

/** Binding of layout fragment_area_measure (variable page: the screen whose back action the back view calls). */
public abstract class FragmentAreaMeasureBinding extends PageBackBinding<AreaMeasureFragment> {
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

  /**
   * backLayout goes both to the superclass constructor and into this class's own field, so the
   * same view is reachable from each; the other five views are only stored here, in argument
   * order.
   */
  protected FragmentAreaMeasureBinding(Object _bindingComponent, View _root, ImageView photoImage, AreaPolygonView polygonView, TextView hintText, TextView undoButton, TextView calculateButton, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.photoImage = photoImage;
    this.polygonView = polygonView;
    this.hintText = hintText;
    this.undoButton = undoButton;
    this.calculateButton = calculateButton;
    this.backLayout = backLayout;
  }
}
