/*
 * Binds a delivery search screen to a search view model. The screen is made of an included search
 * bar, an included results header and a RecyclerView result list. The two included parts arrive as
 * their own binding objects, DeliverySearchBinding4 and DeliverySearchBinding, not as views.
 * Subclasses implement setSearchViewModel, while getSearchViewModel returns mSearchViewModel as it
 * stands.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;

public abstract class DeliverySearchBinding2 extends ViewDataBinding {
  @NonNull
  public final DeliverySearchBinding4 searchBarLayout;

  @NonNull
  public final DeliverySearchBinding resultsHeader;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Starts as null, so the getter returns null until this field is assigned.
   */
  public ECommerceDeliverySearchViewModel mSearchViewModel;

  public DeliverySearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DeliverySearchBinding4 searchBarLayout, DeliverySearchBinding resultsHeader,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarLayout = searchBarLayout;
    this.resultsHeader = resultsHeader;
    this.resultList = resultList;
  }

  public abstract void setSearchViewModel(
      @Nullable ECommerceDeliverySearchViewModel mSearchViewModel);

    @Nullable
    public ECommerceDeliverySearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
