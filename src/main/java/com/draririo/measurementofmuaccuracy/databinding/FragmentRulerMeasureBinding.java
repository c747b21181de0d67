/*
 * Declares the ruler screen's view handles: the RulerView, the length text and the back row. The
 * back row goes to PageBackBinding through the constructor and is also kept here, so both refer to
 * one view.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.ruler.RulerMeasureFragment;
import com.draririo.measurementofmuaccuracy.module.widget.RulerView;

/** Binding of layout fragment_ruler_measure (variable page: the screen whose back action the back view calls). */
public abstract class FragmentRulerMeasureBinding extends PageBackBinding<RulerMeasureFragment> {
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The subclass passes the views in slot order.
   */
  protected FragmentRulerMeasureBinding(Object _bindingComponent, View _root, RulerView rulerView, TextView lengthText, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.rulerView = rulerView;
    this.lengthText = lengthText;
    this.backLayout = backLayout;
  }
}
