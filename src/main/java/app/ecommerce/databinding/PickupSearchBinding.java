/*
 * Abstract binding for a pickup search screen with one view model variable. It holds two nested
 * bindings, a search bar and a results section, plus a recycler view. setViewModel is left to
 * subclasses. getViewModel only returns mViewModel, which stays null until written.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

public abstract class PickupSearchBinding extends ViewDataBinding {
  /**
   * These are nested bindings rather than views; their inner views are reached through these
   * fields.
   */
  @NonNull
  public final PickupSearchBinding3 searchBar;

  @NonNull
  public final PickupSearchBinding5 searchResults;

  @NonNull
  public final RecyclerView recyclerView;

  public ECommercePickupSearchViewModel mViewModel;

  public PickupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickupSearchBinding3 searchBar, PickupSearchBinding5 searchResults,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.searchResults = searchResults;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ECommercePickupSearchViewModel viewModel);

    @Nullable
    public ECommercePickupSearchViewModel getViewModel() {
        return mViewModel;
    }
}
