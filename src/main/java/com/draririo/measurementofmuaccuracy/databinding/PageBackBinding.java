/*
 * Shared binding for back-only screens. setPage stores the fragment, flags the binding dirty and
 * schedules a rebind, and executeBindings then points the back view's click at that page's
 * navigateBack. One boolean is enough dirty state because page is the only variable. The
 * constructor clears the root tag, registers the binding on the root and forces a first bind.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ahzy.base.arch.BaseVMFragment;
import com.draririo.measurementofmuaccuracy.BR;

/**
 * Base of the bindings whose only variable is page, the screen whose navigateBack the back view
 * calls.
 * Setting the page, or invalidating, re-attaches the back action at the next rebind.
 */
public abstract class PageBackBinding<P extends BaseVMFragment<?, ?>> extends ViewDataBinding {
  private final View backView;

  protected P mPage;

  private boolean mDirty = true;

  protected PageBackBinding(Object _bindingComponent, View _root, View backView) {
    super(_bindingComponent, _root, 0);
    this.backView = backView;
    _root.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  public void setPage(@Nullable P page) {
    mPage = page;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.page);
    requestRebind();
  }

  @Nullable
  public P getPage() {
    return mPage;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable) {
    if (BR.page != variableId) return false;
    // The unchecked cast checks only against BaseVMFragment, the erasure of P.
    setPage((P) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // Read once so the listener keeps the page of this bind; a null page removes the listener.
    P page = mPage;
    backView.setOnClickListener(page == null ? null : v -> page.navigateBack());
  }
}
