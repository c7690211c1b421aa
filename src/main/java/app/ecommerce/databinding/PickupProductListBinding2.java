/*
 * Abstract binding that exposes a RecyclerView, a text label, an image view and a TabSortLayout,
 * plus a pickup product list view model. setViewModel is left to subclasses, which store the value
 * into mViewModel for getViewModel to return.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel;
import com.jaldara.cn.ecommerce.widget.TabSortLayout;

public abstract class PickupProductListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView goodsIconScreening;

  @NonNull
  public final AppCompatImageView goodsIconScreeningIcon;

  @NonNull
  public final TabSortLayout tabSortLayout;

  /**
   * Null until a subclass's setViewModel runs.
   */
  public ECommercePickupProductListViewModel mViewModel;

  /**
   * Arguments map one to one onto the final fields by position; the int is the observed-field
   * count handed to ViewDataBinding.
   */
  public PickupProductListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView goodsIconScreening, AppCompatImageView goodsIconScreeningIcon,
      TabSortLayout tabSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.goodsIconScreening = goodsIconScreening;
    this.goodsIconScreeningIcon = goodsIconScreeningIcon;
    this.tabSortLayout = tabSortLayout;
  }

  public abstract void setViewModel(@Nullable ECommercePickupProductListViewModel viewModel);

    @Nullable
    public ECommercePickupProductListViewModel getViewModel() {
        return mViewModel;
    }
}
