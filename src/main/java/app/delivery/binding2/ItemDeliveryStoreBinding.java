/*
 * Gives a store list item's ten views typed fields and exposes one nullable StoreItem variable
 * whose setter a concrete subclass supplies. The static inflate methods build this binding type
 * from the item_delivery_store layout.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.address.view.DeliveryStoreItemLabelView;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.ImageTextView;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

import app.delivery.address.viewmodel.StoreItem;

public abstract class ItemDeliveryStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView addressText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final NoToggleCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final DeliveryStoreItemLabelView labelView;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Has no initializer, so it is null until the setter's implementation assigns it.
   */
  @Nullable
  public StoreItem store;

  /**
   * Three AppCompatImageView arguments (iconView, mapIcon, arrowIcon) and two AppCompatTextView
   * ones (nameText, distanceText) are placed by position alone, so a reordered call compiles but
   * binds the wrong views.
   */
  public ItemDeliveryStoreBinding(@Nullable Object _bindingComponent, @NonNull View _root, int
      _localFieldCount, @NonNull NoToggleCheckBox checkBox, @NonNull DeliveryStoreItemLabelView
      labelView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView mapIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout contentLayout, @NonNull
      AppCompatTextView nameText, @NonNull AppCompatTextView distanceText, @NonNull
      ImageTextView addressText, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelView = labelView;
    this.iconView = iconView;
    this.mapIcon = mapIcon;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.distanceText = distanceText;
    this.addressText = addressText;
    this.divider = divider;
  }

  /**
   * Abstract: the concrete binding for this layout decides how the item is stored and applied.
   */
  public abstract void setStore(@Nullable StoreItem store);

  /**
   * Shortcut that passes DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static ItemDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_delivery_store. With attachToRoot true the item is added to root,
    // which a RecyclerView-style caller would pass as false.
    return ViewDataBinding.<ItemDeliveryStoreBinding>inflateInternal(inflater, R.layout.item_delivery_store, root, attachToRoot, bindingComponent);
  }
}
