/*
 * Declares the view handles of the level measurement screen: a LevelMeasureView, three text views
 * and the back row. The back row is handed to PageBackBinding together with the root and is also
 * kept in a field here, so both refer to the same view object.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draririo.measurementofmuaccuracy.module.measure.level.LevelMeasureFragment;
import com.draririo.measurementofmuaccuracy.module.widget.LevelMeasureView;

/** Binding of layout fragment_level_measure (variable page: the screen whose back action the back view calls). */
public abstract class FragmentLevelMeasureBinding extends PageBackBinding<LevelMeasureFragment> {
  @NonNull
  public final LevelMeasureView levelView;

  @NonNull
  public final TextView tiltXText;

  @NonNull
  public final TextView tiltYText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * A subclass must pass the views in this positional order; backLayout goes to the base class as
   * well as into the field.
   */
  protected FragmentLevelMeasureBinding(Object _bindingComponent, View _root, LevelMeasureView levelView, TextView tiltXText, TextView tiltYText, TextView stateText, LinearLayout backLayout) {
    super(_bindingComponent, _root, backLayout);
    this.levelView = levelView;
    this.tiltXText = tiltXText;
    this.tiltYText = tiltYText;
    this.stateText = stateText;
    this.backLayout = backLayout;
  }
}
