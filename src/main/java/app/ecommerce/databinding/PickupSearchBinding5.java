/*
 * Abstract base that holds a chip group and a hint text view handed in by a subclass, plus one
 * pickup-search view model whose setter the subclass implements.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

public abstract class PickupSearchBinding5 extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView hintText;

  public ECommercePickupSearchViewModel mViewModel;

  public PickupSearchBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.hintText = hintText;
  }

  /**
   * The subclass decides whether setting the view model also rebinds. getViewModel only returns
   * the stored field.
   */
  public abstract void setViewModel(@Nullable ECommercePickupSearchViewModel mViewModel);

    @Nullable
    public ECommercePickupSearchViewModel getViewModel() {
        return mViewModel;
    }
}
