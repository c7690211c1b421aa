/*
 * Abstract holder for a delivery search layout. It keeps the chip group, icon and two text views
 * that a concrete subclass passes in, and carries one nullable view model whose setter the
 * subclass supplies.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;

public abstract class DeliverySearchBinding4 extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Nothing in this class assigns it. It stays null until a setViewModel implementation or other
   * code does, and getViewModel returns whatever it holds.
   */
  public ECommerceDeliverySearchViewModel mViewModel;

  public DeliverySearchBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // The local field count is forwarded so the base can reserve that many observable slots for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ECommerceDeliverySearchViewModel viewModel);

    @Nullable
    public ECommerceDeliverySearchViewModel getViewModel() {
        return mViewModel;
    }
}
