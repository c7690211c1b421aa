/*
 * Binds a sold-item row's name, image, price, quantity and total views. It declares two variables,
 * a SoldItem and a MemberTier, and leaves their setters abstract for a concrete binding to
 * implement.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.service.config.MemberTierConfig.MemberTier;

import com.jaldara.cn.common.model.SoldItem;

public abstract class SoldItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  public SoldItem mSoldItem;

  /**
   * Named mDetail but typed as MemberTier, the type nested in MemberTierConfig. setDetail is its
   * setter.
   */
  public MemberTier mDetail;

  public SoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, AppCompatImageView imageView, TextView priceText, TextView quantityText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  /**
   * Both setters accept null. What a null item or tier shows is up to the implementation.
   */
  public abstract void setSoldItem(@Nullable SoldItem soldItem);

  public abstract void setDetail(@Nullable MemberTier detail);
}
