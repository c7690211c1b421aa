/*
 * Abstract binding for a redeem child row that holds seven views and exposes six of them again
 * under alias names. It has no bindable variables and offers a bind entry point for an inflated
 * item_inexpensive_redeem_child view.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ItemInexpensiveRedeemChildBinding extends ViewDataBinding {
  /**
   * Each alias is the same object as a source field: leftIcon is also ivAdd and productView,
   * arrowIcon is ivRemove, rightIcon is ivProduct, subtitleText is tvEdit, titleText is countText
   * and priceText is tagText. A change made through one name shows through all of its names.
   */
  public ItemInexpensiveRedeemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView leftIcon,
      androidx.appcompat.widget.AppCompatImageView rightIcon,
      androidx.appcompat.widget.AppCompatImageView arrowIcon, View divider, TextView titleText,
      TextView subtitleText, androidx.appcompat.widget.AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ivAdd = leftIcon;
    this.ivRemove = arrowIcon;
    this.tvEdit = subtitleText;
    this.tagText = priceText;
    this.countText = titleText;
    this.ivProduct = rightIcon;
    // productView is the second alias of leftIcon, so three fields refer to that one image view;
    // divider has no alias.
    this.productView = leftIcon;
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAdd;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRemove;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tagText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProduct;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productView;
  /**
   * Wraps an existing view using DataBindingUtil's default component. The cast throws
   * ClassCastException if the binding produced is not this type.
   */
  public static ItemInexpensiveRedeemChildBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemInexpensiveRedeemChildBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemInexpensiveRedeemChildBinding)bind(bindingComponent, root, R.layout.item_inexpensive_redeem_child);
  }
}
