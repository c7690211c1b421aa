/*
 * Typed view holder for the layout_address_store_selection_dialog layout, with static entry points
 * that inflate the layout or wrap a view that is already inflated. The short inflate overloads and
 * the one-argument bind add DataBindingUtil.getDefaultComponent() and delegate. The full forms
 * pass R.layout.layout_address_store_selection_dialog to DataBindingUtil and cast the result.
 * Nothing here binds data: the four views are only stored for callers to configure.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class LayoutAddressStoreSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseStore;

  /**
   * Only the RecyclerView itself is held. This class sets no adapter or layout manager, so the
   * caller must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View operations such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final TextView viewMap;

  protected LayoutAddressStoreSelectionDialogBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, TextView chooseStore, RecyclerView recyclerView,
      View underline, TextView viewMap) {
    super(bindingComponent, root, localFieldCount);
    this.chooseStore = chooseStore;
    this.recyclerView = recyclerView;
    this.underline = underline;
    this.viewMap = viewMap;
  }

  @NonNull
  public static LayoutAddressStoreSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressStoreSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutAddressStoreSelectionDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_address_store_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressStoreSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressStoreSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutAddressStoreSelectionDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_address_store_selection_dialog, null, false, component);
  }

  public static LayoutAddressStoreSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddressStoreSelectionDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast fails with ClassCastException if the binding produced for this layout id is of
    // another type.
    return (LayoutAddressStoreSelectionDialogBinding)bind(component, view, R.layout.layout_address_store_selection_dialog);
  }
}
