/*
 * Base of the address search screen binding: keeps the empty-text view, the result list and the
 * search field, all passed in by the implementation and fixed after construction.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchAddressFragmentListBinding extends ViewDataBinding {
  public final TextView emptyTv;

  public final RecyclerView recyclerView;

  public final EditText searchEt;

  protected SearchAddressFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTv, RecyclerView recyclerView, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }
}
