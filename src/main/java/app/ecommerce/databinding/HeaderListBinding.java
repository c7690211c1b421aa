package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A rvStoreGoods under a header whose views belong to the nested FilterCheckBinding and are reached
 * through header.
 */
public abstract class HeaderListBinding extends ViewDataBinding {
  @NonNull
  public final FilterCheckBinding header;

  @NonNull
  public final RecyclerView rvStoreGoods;

  public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterCheckBinding header, RecyclerView rvStoreGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvStoreGoods = rvStoreGoods;
  }
}
