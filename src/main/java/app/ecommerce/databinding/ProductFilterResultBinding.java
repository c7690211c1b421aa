/*
 * Binds a filter result panel, made of a RecyclerView of filters and a reset text view, to two
 * variables: the filter result data and the filters view model. Subclasses implement
 * setFilterResult and setFiltersViewModel. The getters return mFilterResult and mFiltersViewModel
 * directly, and each is null until assigned.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

public abstract class ProductFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final AppCompatTextView resetText;

  /**
   * The data model is kept apart from mFiltersViewModel, so each can be set or left null on its
   * own.
   */
  public ECommerceProductFilterResult mFilterResult;

  public ECommerceFiltersViewModel mFiltersViewModel;

  /**
   * Arguments are positional, with filterList first and resetText second; the two have different
   * types, so a swap fails to compile.
   */
  public ProductFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, AppCompatTextView resetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.resetText = resetText;
  }

  public abstract void setFilterResult(@Nullable ECommerceProductFilterResult mFilterResult);

  public abstract void setFiltersViewModel(@Nullable ECommerceFiltersViewModel mFiltersViewModel);

    @Nullable
    public ECommerceProductFilterResult getFilterResult() {
        return mFilterResult;
    }

    @Nullable
    public ECommerceFiltersViewModel getFiltersViewModel() {
        return mFiltersViewModel;
    }
}
