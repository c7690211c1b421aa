/*
 * Binds a pickup product list layout whose only referenced view is a placeholder image, set once
 * in the constructor. The list view model goes in through the abstract setViewModel. getViewModel
 * reads the public field mViewModel, which this class does not assign.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel;

public abstract class PickupProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeHolder;

  public PickupProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolder = placeHolder;
  }

  public abstract void setViewModel(@Nullable ECommercePickupProductListViewModel viewModel);

    @Nullable
    public ECommercePickupProductListViewModel mViewModel;

    @Nullable
    public ECommercePickupProductListViewModel getViewModel() {
        return mViewModel;
    }
}
