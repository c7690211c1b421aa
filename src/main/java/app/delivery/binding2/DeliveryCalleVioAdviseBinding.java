/*
 * Abstract binding for one advised product row. It keeps nine views, three image views, two
 * constraint layouts, three text views and a divider, along with a public
 * DeliveryCalleVioAdviseProduct field. The constructor only hands the root and field count to
 * ViewDataBinding and stores the views. None of them is an included binding, so there is no
 * setContainedBinding call. The product is supplied through the abstract setProduct, which is left
 * to a subclass.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct;

public abstract class DeliveryCalleVioAdviseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatImageView arrowIcon;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final SbuxDivider divider;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final AppCompatImageView rightIcon;
  /**
   * Public and starts null; nothing in this class assigns it.
   */
  public DeliveryCalleVioAdviseProduct mProduct;

  public DeliveryCalleVioAdviseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView leftIcon, ConstraintLayout container,
      AppCompatImageView arrowIcon, AppCompatTextView titleText, SbuxDivider divider,
      ConstraintLayout contentLayout, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.container = container;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.rightIcon = rightIcon;
  }

  /**
   * Nullable, so a row can be bound without a product; what the views show in that case is up to
   * the subclass.
   */
  public abstract void setProduct(@Nullable DeliveryCalleVioAdviseProduct product);
}
