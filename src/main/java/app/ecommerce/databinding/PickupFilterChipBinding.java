/*
 * Binds a single Chip for a pickup filter, carrying both a product filter model and a
 * PickupFilterStore. Instances come from the static inflate methods, which inflate
 * item_pickup_filter_chip_closeable through ViewDataBinding.inflateInternal. The three-argument
 * form supplies the default binding component. Subclasses implement the two setters, and the
 * getters return the fields as they stand.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ecommerce.injection.goods.pickup.filters.PickupFilterStore;
import com.google.android.material.chip.Chip;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;

public abstract class PickupFilterChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  public ECommerceProductFilter mProductFilter;

  public PickupFilterStore mFilterItem;

  public PickupFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setProductFilter(@Nullable ECommerceProductFilter mProductFilter);

  public abstract void setFilterItem(@Nullable PickupFilterStore mFilterItem);

  @NonNull
  public static PickupFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated chip is added to root as part
    // of inflation.
    return ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.ecommerce.R.layout.item_pickup_filter_chip_closeable, root, attachToRoot, component);
  }

    @Nullable
    public ECommerceProductFilter getProductFilter() {
        return mProductFilter;
    }

    @Nullable
    public PickupFilterStore getFilterItem() {
        return mFilterItem;
    }
}
