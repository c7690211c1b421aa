/*
 * Declares a product image list and a description text, with the product and the detail view model
 * as variables. Both variables go through abstract setters. getProduct and getViewModel return the
 * public fields, which stay null until something assigns them.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

/**
 * Holds the mProduct image list and description text, plus the mProduct they display.
 */
public abstract class ECommerceProductDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatTextView descriptionText;

  public ECommerceProduct mProduct;

  /**
   * The image list is the first view argument and the description text is the second.
   */
  public ECommerceProductDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageList, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.descriptionText = descriptionText;
  }

  public abstract void setProduct(@Nullable ECommerceProduct mProduct);

  /**
   * Its parameter is named viewModel, while the field it pairs with is mViewModel, which is
   * declared further down.
   */
  public abstract void setViewModel(@Nullable ECommerceProductDetailViewModel viewModel);

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }

    /**
     * Public and nullable; getViewModel returns it as last written.
     */
    @Nullable
    public ECommerceProductDetailViewModel mViewModel;

    @Nullable
    public ECommerceProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}
