/*
 * Abstract base for a store locator layout binding that holds a loading view, a store list and a
 * view model field. Subclasses find the views, pass them to the constructor, and implement
 * setViewModel.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel;

public abstract class PickupStoreLocatorBinding3 extends ViewDataBinding {
  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final RecyclerView storeList;

  public PickupStoreLocatorViewModel viewModel;

  public PickupStoreLocatorBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CircleLoadingView loadingView, RecyclerView storeList) {
    // Stores the two views the subclass found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.storeList = storeList;
  }

  public abstract void setViewModel(@Nullable PickupStoreLocatorViewModel viewModel);
}
