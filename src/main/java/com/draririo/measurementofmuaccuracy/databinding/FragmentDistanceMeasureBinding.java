/*
 * Abstract binding that exposes seven views of its layout as final, non-null fields: a camera
 * preview, five text views and the back layout. It declares no variables; the generic argument of
 * PageBackBinding fixes the page type to DistanceMeasureFragment.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.draririo.measurementofmuaccuracy.module.measure.distance.DistanceMeasureFragment;

/** Binding of layout fragment_distance_measure (variable page: the screen whose back action the back view calls). */
public abstract class FragmentDistanceMeasureBinding extends PageBackBinding<DistanceMeasureFragment> {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView phoneHeightText;

  @NonNull
  public final TextView measureButton;

  @NonNull
  public final TextView tutorialButton;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * backLayout is sent to the superclass constructor and also stored in this class's field; the
   * remaining six views are only stored here, in argument order.
   */
  protected FragmentDistanceMeasureBinding(Object _bindingComponent, View _root, PreviewView previewView, TextView angleText, TextView distanceText, TextView phoneHeightText, TextView measureButton, TextView tutorialButton, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.previewView = previewView;
    this.angleText = angleText;
    this.distanceText = distanceText;
    this.phoneHeightText = phoneHeightText;
    this.measureButton = measureButton;
    this.tutorialButton = tutorialButton;
    this.backLayout = backLayout;
  }
}
