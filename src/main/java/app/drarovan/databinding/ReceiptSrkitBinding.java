/*
 * Binds one kit product entry of a receipt to a SrKitProduct that the subclass receives through
 * setProduct. It holds eleven typed view references: text fields, an inner item list, a divider,
 * arrow and status icons, a Group and a scaling text view. Callers obtain it through inflate,
 * which loads item_receipt_srkit.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.AutoScaleTextView;
import com.jaldara.cn.drarovan.model.product.SrKitProduct;

public abstract class ReceiptSrkitBinding extends ViewDataBinding {
  /**
   * Null until setProduct is called.
   */
  public SrKitProduct mProduct;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  /**
   * A ConstraintLayout Group applies visibility to all of its referenced views at once. Its member
   * views are defined in the layout, not here.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoScaleTextView scaleText;

  /**
   * Six of the eleven arguments share the TextView type, so the caller must keep this exact order;
   * a swap would compile but link the wrong text to each field.
   */
  public ReceiptSrkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, RecyclerView itemList, View divider, AppCompatImageView arrowIcon,
      TextView priceText, AppCompatImageView statusIcon, TextView nameText, TextView detailText,
      Group groupView, TextView titleText, AutoScaleTextView scaleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.itemList = itemList;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.detailText = detailText;
    this.groupView = groupView;
    this.titleText = titleText;
    this.scaleText = scaleText;
  }

  public abstract void setProduct(@Nullable SrKitProduct product);

  @NonNull
  public static ReceiptSrkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptSrkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The view is attached to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_receipt_srkit, root, attachToRoot, _bindingComponent);
  }
}
