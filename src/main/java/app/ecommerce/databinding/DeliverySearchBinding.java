/*
 * Binds a delivery search layout, exposing its chip group and a title text view as final fields
 * that the constructor sets once. The view model arrives through the abstract setViewModel.
 * getViewModel returns the public field mViewModel, which this class never writes.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;

public abstract class DeliverySearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView searchHotTitle;

  public ECommerceDeliverySearchViewModel mViewModel;

  public DeliverySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatTextView searchHotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.searchHotTitle = searchHotTitle;
  }

  /**
   * A null view model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ECommerceDeliverySearchViewModel viewModel);

    @Nullable
    public ECommerceDeliverySearchViewModel getViewModel() {
        return mViewModel;
    }
}
