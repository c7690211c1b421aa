/*
 * Gives typed access to the views of the top part of a store-matching item. These include a check
 * box in its frame, store name, distance and estimated delivery time texts, premium and
 * unavailable masks, a product RecyclerView and a constraint Group for unavailable products. It
 * declares no binding variable and no setter, so it only exposes the views. Instances come from
 * the static inflate methods, which load item_delivery_match_store_top.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mod.R;

public abstract class DeliveryMatchStoreTopBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout checkLayout;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final AppCompatTextView ivPremiumStoreLabel;
  @NonNull
  public final AppCompatImageView ivPremiumStoreMask;
  @NonNull
  public final AppCompatImageView ivStoreMarker;
  @NonNull
  public final AppCompatImageView ivUnavailableMask;
  @NonNull
  public final AppCompatImageView ivUnavailableProducts;
  @NonNull
  public final AppCompatTextView line;
  @NonNull
  public final FrameLayout titleLayout;
  @NonNull
  public final AppCompatTextView estimatedDeliveryTime;
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together.
   */
  @NonNull
  public final Group unavailableProductGroup;
  @NonNull
  public final AppCompatTextView distance;
  @NonNull
  public final AppCompatTextView storeName;
  @NonNull
  public final RecyclerView productList;
  @NonNull
  public final AppCompatTextView unavailableTips;

  /**
   * The parameter order differs from the field order: productList comes before titleLayout, and
   * unavailableProductGroup comes last. Arguments must follow this order.
   */
  public DeliveryMatchStoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout checkLayout, CheckBox checkBox,
                                      AppCompatTextView ivPremiumStoreLabel, AppCompatImageView ivPremiumStoreMask,
                                      AppCompatImageView ivStoreMarker, AppCompatImageView ivUnavailableMask,
                                      AppCompatImageView ivUnavailableProducts, AppCompatTextView line,
                                      RecyclerView productList, FrameLayout titleLayout,
                                      AppCompatTextView estimatedDeliveryTime, AppCompatTextView distance,
                                      AppCompatTextView storeName, AppCompatTextView unavailableTips,
                                      Group unavailableProductGroup) {
    // Assignments follow the parameter order, and many parameters share the AppCompatTextView
    // type. Views such as storeName and distance are kept apart only by their position in the
    // call, so swapped arguments still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.checkBox = checkBox;
    this.ivPremiumStoreLabel = ivPremiumStoreLabel;
    this.ivPremiumStoreMask = ivPremiumStoreMask;
    this.ivStoreMarker = ivStoreMarker;
    this.ivUnavailableMask = ivUnavailableMask;
    this.ivUnavailableProducts = ivUnavailableProducts;
    this.line = line;
    this.productList = productList;
    this.titleLayout = titleLayout;
    this.estimatedDeliveryTime = estimatedDeliveryTime;
    this.distance = distance;
    this.storeName = storeName;
    this.unavailableTips = unavailableTips;
    this.unavailableProductGroup = unavailableProductGroup;
  }

  /**
   * Inflates with DataBindingUtil's default component. attachToRoot true adds the view to root at
   * once; false leaves adding it to the caller, as a RecyclerView adapter requires.
   */
  @NonNull
  public static DeliveryMatchStoreTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Loads the layout through inflateInternal with the given component; the returned binding is
   * typed as this class for that layout.
   */
  @Deprecated
  @NonNull
  public static DeliveryMatchStoreTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_match_store_top, root, attachToRoot, component);
  }
}
