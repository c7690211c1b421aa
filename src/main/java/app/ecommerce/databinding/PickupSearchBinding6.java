/*
 * Abstract holder for a pickup goods search screen. It holds a header with a title and back
 * button, a refreshable RecyclerView, a divider, a placeholder view and two included layout
 * bindings, all bound to one nullable search view model. A concrete subclass passes every view and
 * nested binding to the constructor and implements setSearchViewModel, while getSearchViewModel
 * returns the stored field.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel;

public abstract class PickupSearchBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A nested binding for an included layout rather than a view; its own views and variables are
   * reached through it.
   */
  @NonNull
  public final ECommercePickupSearchBinding placeholderLayout;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Also a nested binding, and a separate object from placeholderLayout; each is passed in on its
   * own.
   */
  @NonNull
  public final ECommerceImageListBinding includedLayout;

  /**
   * A plain View, distinct from the placeholderLayout binding above; both are supplied separately
   * by the subclass.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * A view passed by the subclass, distinct from the _root given to the base constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Null until a setSearchViewModel implementation or other code assigns it.
   */
  public ECommercePickupSearchGoodsViewModel mSearchViewModel;

  /**
   * Several parameters share a type (placeholderView and divider are both View), so a subclass
   * must pass them in declared order.
   */
  public PickupSearchBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ECommercePickupSearchBinding placeholderLayout,
      AppCompatImageView backButton, ECommerceImageListBinding includedLayout, View placeholderView,
      View divider, RecyclerView recycler, SwipeRefreshLayout refresher, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.placeholderLayout = placeholderLayout;
    this.backButton = backButton;
    this.includedLayout = includedLayout;
    this.placeholderView = placeholderView;
    this.divider = divider;
    this.recycler = recycler;
    this.refresher = refresher;
    this.root = root;
  }

  public abstract void setSearchViewModel(@Nullable ECommercePickupSearchGoodsViewModel searchViewModel);

    @Nullable
    public ECommercePickupSearchGoodsViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
