/*
 * Base of the Mine page entry binding. It keeps the last title, detail, checked state and click
 * listener handed to the abstract setters, which the implementation overrides to also schedule a
 * rebind. It also exposes the switch view for direct use. inflate builds the binding from
 * mine_item through DataBindingUtil.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.R;

/** One entry of the Mine page: title, detail text, an optional switch (checked) and a click. */
public abstract class MineItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the implementation mapped by id.
   */
  @NonNull
  public final Switch mineSwitch;

  protected String mTitle;

  protected String mDetail;

  /**
   * Boxed so that null can stand apart from false.
   */
  protected Boolean mChecked;

  protected View.OnClickListener mOnItemClick;

  protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch mineSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineSwitch = mineSwitch;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDetail(@Nullable String detail);

  /** null hides the switch */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is only given layout parameters from root, not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.mine_item, root, attachToRoot);
  }
}
