/*
 * Holds the views of a delivery filter screen and the filter view model bound to them. The views
 * are an app bar, a filter list, and reset and confirm buttons. The constructor only keeps the
 * view references it is given. Pushing the view model into the views is left to a subclass through
 * the abstract setViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

public abstract class DeliveryFiltersBinding extends ViewDataBinding {
  @Nullable
  public ECommerceFiltersViewModel mViewModel;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  public DeliveryFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, RecyclerView filterList,
      AppCompatTextView resetButton, AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.filterList = filterList;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable ECommerceFiltersViewModel mViewModel);

    /**
     * Returns mViewModel as last assigned; it is null until something stores a view model there.
     */
    @Nullable
    public ECommerceFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
