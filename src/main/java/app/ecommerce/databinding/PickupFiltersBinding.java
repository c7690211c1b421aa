/*
 * Holds the views of a pickup filter section, a title text and a filter list. It also holds three
 * bound variables: a pickup filter view model, a filter result and a product filter. Each variable
 * has a nullable field with a plain getter and an abstract setter. How the setters update the
 * views is left to a subclass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;

public abstract class PickupFiltersBinding extends ViewDataBinding {
  @Nullable
  public ECommercePickupFiltersViewModel mViewModel;

  @Nullable
  public ECommerceProductFilterResult mData;

  @Nullable
  public ECommerceProductFilter mProductFilter;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView filterList;

  public PickupFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.filterList = filterList;
  }

  /**
   * Abstract; an implementation supplies how a new filter result reaches the views.
   */
  public abstract void setData(@Nullable ECommerceProductFilterResult mData);

  public abstract void setViewModel(@Nullable ECommercePickupFiltersViewModel mViewModel);

  public abstract void setProductFilter(@Nullable ECommerceProductFilter mProductFilter);

    /**
     * Each getter returns its field as last stored, and null until a setter or direct assignment
     * fills it.
     */
    @Nullable
    public ECommerceProductFilter getProductFilter() {
        return mProductFilter;
    }

    @Nullable
    public ECommerceProductFilterResult getData() {
        return mData;
    }

    @Nullable
    public ECommercePickupFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
