/*
 * Abstract holder for a pickup product detail layout (a RecyclerView and a title) with two
 * nullable variables: the product and a detail view model. Concrete subclasses implement both
 * setters, and the getters hand back the stored fields.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;

public abstract class PickupProductDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * No code here writes it; getProduct returns it as is, null until something assigns it.
   */
  public ECommercePickupProduct mProduct;

  public PickupProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  public abstract void setProduct(@Nullable ECommercePickupProduct product);

  public abstract void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel);

    @Nullable
    public ECommercePickupProduct getProduct() {
        return mProduct;
    }

    /**
     * Declared between the getters, yet a plain public field; getViewModel returns it unchanged.
     */
    @Nullable
    public ECommercePickupProductDetailViewModel mViewModel;

    @Nullable
    public ECommercePickupProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}
