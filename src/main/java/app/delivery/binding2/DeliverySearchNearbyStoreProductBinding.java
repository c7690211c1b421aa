/*
 * Abstract binding for a product found in a nearby-store search result. It holds a product view,
 * five text views and a badge text view, along with a public MenuSearchResultProduct field set
 * through the abstract setProductModel. Static inflate methods build it from
 * item_delivery_search_nearby_store_product. The three-argument version fills in DataBindingUtil's
 * default component and calls the four-argument one, which delegates to
 * ViewDataBinding.inflateInternal.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct;
import com.jaldara.cn.mod.R;

public abstract class DeliverySearchNearbyStoreProductBinding extends ViewDataBinding {
  @NonNull
  public final SbuxProductView productView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tvChangeStore;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final AppCompatTextView badgeText;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final TextView descriptionText;
  /**
   * Public and starts null; nothing in this class assigns it.
   */
  public MenuSearchResultProduct mProductModel;

  public DeliverySearchNearbyStoreProductBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbuxProductView productView, TextView titleText,
      TextView tvChangeStore, TextView priceText, AppCompatTextView badgeText, TextView captionText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.titleText = titleText;
    this.tvChangeStore = tvChangeStore;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.captionText = captionText;
    this.descriptionText = descriptionText;
  }

  /**
   * Nullable; how each text view is filled from the model is left to the subclass.
   */
  public abstract void setProductModel(@Nullable MenuSearchResultProduct productModel);

  @NonNull
  public static DeliverySearchNearbyStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the current default component along, so this behaves like the four-argument call with
    // that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument reaches inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static DeliverySearchNearbyStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent mean the same as they do for LayoutInflater, and inflateInternal
    // returns the new binding for this layout.
    return inflateInternal(inflater, R.layout.item_delivery_search_nearby_store_product, parent, attachToParent, component);
  }
}
