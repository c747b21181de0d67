/*
 * Abstract binding that holds the camera preview view as a final field and carries the page and
 * view-model variables. The concrete subclass must implement both setters. getPage and
 * getViewModel only return the protected fields, which are null until assigned.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoFragment;
import com.draririo.measurementofmuaccuracy.module.measure.area.take.AreaTakePhotoViewModel;

/** Binding of layout fragment_area_take_photo: camera preview, take button and back. */
public abstract class FragmentAreaTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  protected AreaTakePhotoFragment mPage;

  protected AreaTakePhotoViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; previewView is assigned once here and
   * cannot change afterwards.
   */
  protected FragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable AreaTakePhotoFragment page);

  @Nullable
  public AreaTakePhotoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AreaTakePhotoViewModel viewModel);

  @Nullable
  public AreaTakePhotoViewModel getViewModel() {
    return mViewModel;
  }
}
