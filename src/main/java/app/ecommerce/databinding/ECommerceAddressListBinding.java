/*
 * Abstract binding for a screen with an app bar, a title, a back button, a RecyclerView and a
 * SideBar, plus one address-list view model. A subclass finds the views and passes them to the
 * constructor, which keeps them as final public fields so callers reach them without lookups.
 * setViewModel is left to subclasses, which store into mViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListViewModel;
import com.jaldara.cn.ecommerce.ui.address.widget.SideBar;

public abstract class ECommerceAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AppCompatTextView appBarTitle;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * The int is the number of observed fields the subclass will register; it is passed unchanged to
   * ViewDataBinding, which sizes its observer table from it.
   */
  public ECommerceAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, AppCompatTextView appBarTitle, AppCompatImageView backButton,
      RecyclerView recyclerView, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarTitle = appBarTitle;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  public abstract void setViewModel(@Nullable ECommerceAddressListViewModel viewModel);

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns whatever was last
     * stored.
     */
    @Nullable
    public ECommerceAddressListViewModel mViewModel;

    @Nullable
    public ECommerceAddressListViewModel getViewModel() {
        return mViewModel;
    }
}
