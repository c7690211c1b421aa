package app.obletor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation;

/**
 * Base of the taste-type product row binding: holds the row's item, which the subclass binds to its
 * group title and product view.
 */
public abstract class ProductItemBinding extends ViewDataBinding {

  @Bindable
  protected GoTasteProductItemRepresentation item;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GoTasteProductItemRepresentation item);

  @Nullable
  public GoTasteProductItemRepresentation getItem() {
    return item;
  }
}
