/*
 * Binds a title text and a RecyclerView and carries two bindable values, an
 * ECommerceProductFilterResult in mFilterResult and an ECommerceFiltersViewModel in mViewModel.
 * Each value has an abstract setter and a getter that returns the field directly.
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

public abstract class FilterResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only stored here. This class sets no adapter or items on filterList.
   */
  @NonNull
  public final RecyclerView filterList;

  public ECommerceProductFilterResult mFilterResult;

  public ECommerceFiltersViewModel mViewModel;

  public FilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.filterList = filterList;
  }

  public abstract void setFilterResult(@Nullable ECommerceProductFilterResult filterResult);

  public abstract void setViewModel(@Nullable ECommerceFiltersViewModel viewModel);

    /**
     * Returns mFilterResult as stored. The field has no initializer, so this is null until it is
     * assigned, independent of mViewModel.
     */
    @Nullable
    public ECommerceProductFilterResult getFilterResult() {
        return mFilterResult;
    }

    @Nullable
    public ECommerceFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
