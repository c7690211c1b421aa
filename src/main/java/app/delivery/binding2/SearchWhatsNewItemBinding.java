/*
 * Declares the views of a search "what's new" product item: add icon, price, attribute, product
 * image, name and limit label. It also holds the nullable product that a subclass such as
 * ProductCardBinding stores and binds. The static inflate methods build the binding from this
 * item's layout.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct;
import com.jaldara.cn.mod.R;

public abstract class SearchWhatsNewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView attrText;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView limitText;

  /**
   * Set by the subclass setProduct and read at the start of each bind pass; it stays null until a
   * product is set.
   */
  public DeliveryMenuProduct mProduct;

  /**
   * Views must be passed in this parameter order; subclasses map their binding slots to it.
   */
  public SearchWhatsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addIcon, TextView priceText, TextView attrText, SbuxProductView productView,
      TextView nameText, AppCompatTextView limitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.priceText = priceText;
    this.attrText = attrText;
    this.productView = productView;
    this.nameText = nameText;
    this.limitText = limitText;
  }

  public abstract void setProduct(@Nullable DeliveryMenuProduct product);

  @NonNull
  public static SearchWhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static SearchWhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and builds its binding. The cast requires that the layout map to a
    // subclass of this type.
    return ViewDataBinding.<SearchWhatsNewItemBinding>inflateInternal(inflater, R.layout.item_mod_search_whats_new, root, attachToRoot, component);
  }
}
