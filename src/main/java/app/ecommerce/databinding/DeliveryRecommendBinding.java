/*
 * Binds a layout holding one RecyclerView to a recommended-product list view model. Subclasses
 * implement setRecommendViewModel, while getRecommendViewModel simply returns mRecommendViewModel,
 * so it reflects whatever was last assigned to that field.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel;

public abstract class DeliveryRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nothing in this class assigns this field, so it holds null until something sets it.
   */
  public ECommerceDeliveryRecommendProductListViewModel mRecommendViewModel;

  public DeliveryRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setRecommendViewModel(
      @Nullable ECommerceDeliveryRecommendProductListViewModel mRecommendViewModel);

    @Nullable
    public ECommerceDeliveryRecommendProductListViewModel getRecommendViewModel() {
        return mRecommendViewModel;
    }
}
