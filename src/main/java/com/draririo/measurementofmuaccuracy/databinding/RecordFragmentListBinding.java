/*
 * Base of the record list screen binding: keeps the empty-text view and the list view, each handed
 * in by the implementation's constructor and never reassigned.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordFragmentListBinding extends ViewDataBinding {
  public final TextView emptyTv;

  public final RecyclerView recyclerView;

  protected RecordFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
  }
}
