/*
 * Abstract holder for a pickup customization layout with a RecyclerView and a title. It is bound
 * to two nullable variables, a product detail spec and a customization view model. Subclasses
 * supply both setters, and the getters return whatever the matching field holds.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec;
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel;

public abstract class PickupCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public and never written in this class, so getProductDetailSpec returns null until a setter
   * implementation or other code stores a value.
   */
  public ECommerceProductDetailSpec mProductDetailSpec;

  /**
   * Same as the spec field: it stays null until something assigns it, and
   * getCustomizationViewModel returns it as is.
   */
  public ECommercePickupCustomizationViewModel mCustomizationViewModel;

  /**
   * Views are stored as given; this level does no tag clearing or invalidation.
   */
  public PickupCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setProductDetailSpec(@Nullable ECommerceProductDetailSpec productDetailSpec);

  public abstract void setCustomizationViewModel(@Nullable ECommercePickupCustomizationViewModel customizationViewModel);

    @Nullable
    public ECommerceProductDetailSpec getProductDetailSpec() {
        return mProductDetailSpec;
    }

    @Nullable
    public ECommercePickupCustomizationViewModel getCustomizationViewModel() {
        return mCustomizationViewModel;
    }
}
