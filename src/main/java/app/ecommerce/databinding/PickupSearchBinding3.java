/*
 * Holds a chip group, an icon and two texts and carries one ECommercePickupSearchViewModel in the
 * public field mViewModel. The setter is abstract, and getViewModel hands back whatever the field
 * holds.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

public abstract class PickupSearchBinding3 extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView searchHistoryTitle;

  public ECommercePickupSearchViewModel mViewModel;

  /**
   * titleText and searchHistoryTitle are both AppCompatTextView, so their two arguments can be
   * exchanged without a compile error. The order must match the parameters.
   */
  public PickupSearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView searchHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.titleText = titleText;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  public abstract void setViewModel(@Nullable ECommercePickupSearchViewModel viewModel);

    @Nullable
    public ECommercePickupSearchViewModel getViewModel() {
        // Null until mViewModel is assigned, since the field has no initializer.
        return mViewModel;
    }
}
