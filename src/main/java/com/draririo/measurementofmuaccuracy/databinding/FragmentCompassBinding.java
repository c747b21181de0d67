/*
 * Abstract binding that exposes four views of fragment_compass as final fields and passes the back
 * view to PageBackBinding, which is typed to CompassFragment. No variables are declared here. The
 * constructor hands backLayout to the superclass first and then keeps it in its own field as well.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.compass.CompassFragment;

/** Binding of layout fragment_compass (variable page: the screen whose back action the back view calls). */
public abstract class FragmentCompassBinding extends PageBackBinding<CompassFragment> {
  @NonNull
  public final FrameLayout compassDial;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView directionText;

  @NonNull
  public final LinearLayout backLayout;

  protected FragmentCompassBinding(Object _bindingComponent, View _root, FrameLayout compassDial, TextView headingText, TextView directionText, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.compassDial = compassDial;
    this.headingText = headingText;
    this.directionText = directionText;
    this.backLayout = backLayout;
  }
}
