/*
 * Binding for a list screen that exposes a RecyclerView, an empty-state binding and a toolbar
 * binding, plus a navigator value typed only as Object.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ECommerceListBinding extends ViewDataBinding {
  @NonNull
  public final StoreListItemBinding toolbarBinding;

  @NonNull
  public final TripleTextBinding emptyStateBinding;

  @NonNull
  public final RecyclerView rvStore;

  @Bindable
  protected Object mNavigator;

  public ECommerceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreListItemBinding toolbarBinding, TripleTextBinding emptyStateBinding,
      RecyclerView rvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.rvStore = rvStore;
  }

  /**
   * Left abstract so the implementing class decides how the navigator is stored and how bound
   * views react; getNavigator below only reads mNavigator, which is null until something sets it.
   */
  public abstract void setNavigator(@Nullable Object navigator);

  @Nullable
  public Object getNavigator() {
    return mNavigator;
  }
}
