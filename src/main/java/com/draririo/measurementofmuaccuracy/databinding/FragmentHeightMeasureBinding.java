/*
 * Abstract binding that exposes eight views of its layout as final, non-null fields, without
 * declaring variables: a camera preview, six text views and the back layout. PageBackBinding,
 * given HeightMeasureFragment as its type argument, receives the back layout.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.draririo.measurementofmuaccuracy.module.measure.height.HeightMeasureFragment;

/** Binding of layout fragment_height_measure (variable page: the screen whose back action the back view calls). */
public abstract class FragmentHeightMeasureBinding extends PageBackBinding<HeightMeasureFragment> {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView phoneHeightText;

  @NonNull
  public final TextView measureButton;

  @NonNull
  public final TextView tutorialButton;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The constructor forwards backLayout to the superclass before storing all eight views here, so
   * backLayout ends up held in both places; the seven other views are stored only in this class,
   * in argument order.
   */
  protected FragmentHeightMeasureBinding(Object _bindingComponent, View _root, PreviewView previewView, TextView stepText, TextView angleText, TextView valueText, TextView phoneHeightText, TextView measureButton, TextView tutorialButton, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.previewView = previewView;
    this.stepText = stepText;
    this.angleText = angleText;
    this.valueText = valueText;
    this.phoneHeightText = phoneHeightText;
    this.measureButton = measureButton;
    this.tutorialButton = tutorialButton;
    this.backLayout = backLayout;
  }
}
