/*
 * Abstract binding that exposes three views of its layout as final fields and holds the page and
 * view-model variables. The constructor fixes the views once. The two variables are protected
 * fields that an implementing subclass writes through its setters; the getters here just return
 * them, or null if they were never set.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureFragment;
import com.draririo.measurementofmuaccuracy.module.measure.angle.AngleMeasureViewModel;
import com.draririo.measurementofmuaccuracy.module.widget.AngleMeasurePointer;

/** Binding of layout fragment_angle_measure: camera preview, frozen photo, pointer, angle text. */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  @NonNull
  public final AngleMeasurePointer angleMeasurePointer;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final PreviewView previewView;

  protected AngleMeasureFragment mPage;

  protected AngleMeasureViewModel mViewModel;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding; the three views are stored after super
   * returns and are never reassigned.
   */
  protected FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleMeasurePointer angleMeasurePointer, ImageView photoImage, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleMeasurePointer = angleMeasurePointer;
    this.photoImage = photoImage;
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable AngleMeasureFragment page);

  @Nullable
  public AngleMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AngleMeasureViewModel viewModel);

  @Nullable
  public AngleMeasureViewModel getViewModel() {
    return mViewModel;
  }
}
