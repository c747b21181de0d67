package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layout has nothing bound: no variables, no bound expressions (their
 * views, if any, are only looked up by id), so there is never anything to rebind.
 */
public abstract class UnboundBinding extends ViewDataBinding {
  protected UnboundBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // The root's layout tag is cleared, then the root is tagged with this binding.
    _root.setTag(null);
    setRootTag(_root);
  }

  /**
   * No bound expressions, so there is nothing to mark or schedule.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
