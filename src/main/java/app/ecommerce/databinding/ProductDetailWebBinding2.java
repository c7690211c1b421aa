/*
 * Binds a product detail layout made of a single web view to an ECommerceProductDetailViewModel.
 * Subclasses implement setProductDetailViewModel, and getProductDetailViewModel returns
 * mProductDetailViewModel directly.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;
import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class ProductDetailWebBinding2 extends ViewDataBinding {
  @NonNull
  public final SbuxWebView webView;

  /**
   * Nothing in this class assigns this field, so it holds null until it is set.
   */
  public ECommerceProductDetailViewModel mProductDetailViewModel;

  public ProductDetailWebBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setProductDetailViewModel(
      @Nullable ECommerceProductDetailViewModel mProductDetailViewModel);

    @Nullable
    public ECommerceProductDetailViewModel getProductDetailViewModel() {
        return mProductDetailViewModel;
    }
}
