/*
 * Binding base for the mine screen. It exposes the mineItems container and stores the page set
 * through the subclass's setPage; getPage returns null until then.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.module.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mineItems;

  protected MineFragment mPage;

  /**
   * mineItems comes from the subclass's slot lookup.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mineItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineItems = mineItems;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }
}
