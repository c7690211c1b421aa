/*
 * Abstract binding for a cart sale row that wraps an already inflated item_base_cart_sale view
 * through bind rather than inflating one. It holds nine view references and three variables,
 * checked, position and count, each behind an abstract setter with a public m-field.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ItemBaseCartSaleBinding extends ViewDataBinding {
  /**
   * Stores the nine views as received. titleText, priceText, badgeText and tagText share a type,
   * so their order must match the caller's.
   */
  public ItemBaseCartSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView leftIcon
      , androidx.appcompat.widget.AppCompatImageView rightIcon
      , androidx.appcompat.widget.AppCompatTextView titleText
      , LinearLayout contentLayout
      , TextView subtitleText
      , com.jaldara.cn.baseui.product.SbuxProductView productView
      , androidx.appcompat.widget.AppCompatTextView priceText
      , androidx.appcompat.widget.AppCompatTextView badgeText
      , androidx.appcompat.widget.AppCompatTextView tagText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.productView = productView;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.tagText = tagText;
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final com.jaldara.cn.baseui.product.SbuxProductView productView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView badgeText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tagText;
  /**
   * Checked is a nullable Boolean and can be left unset. Position and count are primitive ints
   * that read 0 until something assigns them.
   */
  public abstract void setChecked(@Nullable Boolean Checked);
  public Boolean mChecked;
  public abstract void setPosition(int Position);
  public int mPosition;
  public abstract void setCount(int Count);
  public int mCount;
  /**
   * root must be the top view of an inflated item_base_cart_sale layout. The cast in
   * bindWithComponent throws ClassCastException if the resulting binding is of another type.
   */
  public static ItemBaseCartSaleBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBaseCartSaleBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemBaseCartSaleBinding)bind(bindingComponent, root, R.layout.item_base_cart_sale);
  }
}
