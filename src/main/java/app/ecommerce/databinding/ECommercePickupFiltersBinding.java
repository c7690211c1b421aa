/*
 * Declares a filter list and a confirm text, plus two variables: the filter view model and the
 * current filter result. Both variables arrive through abstract setters and are read back by
 * getters that return the public fields unchanged.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;

public abstract class ECommercePickupFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final AppCompatTextView confirmText;

  public ECommercePickupFiltersViewModel mViewModel;

  /**
   * Public and nullable; it stays null until a result is assigned.
   */
  public ECommerceProductFilterResult mFilterResult;

  /**
   * The list comes before the confirm text in the argument order.
   */
  public ECommercePickupFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.confirmText = confirmText;
  }

  public abstract void setViewModel(@Nullable ECommercePickupFiltersViewModel mViewModel);

  public abstract void setFilterResult(@Nullable ECommerceProductFilterResult mFilterResult);

    @Nullable
    public ECommercePickupFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ECommerceProductFilterResult getFilterResult() {
        return mFilterResult;
    }
}
