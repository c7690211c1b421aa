/*
 * Holds a product item's image, product view and name text, with two bindable values: a subtitle
 * string and a boxed selected flag. Both setters are abstract and implemented by a concrete
 * subclass, and the getters return the stored fields unchanged.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final SbuxImageView productImage;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView name;

  @Nullable
  protected String subtitle;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its Java default. Unboxing
   * getSelected directly would throw NullPointerException in that case.
   */
  @Nullable
  protected Boolean selected;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxImageView productImage, SbuxProductView productView, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productView = productView;
    this.name = name;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

}
