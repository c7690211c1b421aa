/*
 * Binds a product notice layout to an ECommerceProductNotice. The layout has a CardView, a
 * ConstraintLayout, arrow and close icons and two text views, and the constructor stores each of
 * them in a final field after the ViewDataBinding setup. The notice arrives through the abstract
 * setProductNotice, and getProductNotice returns mProductNotice as stored.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice;

public abstract class ProductNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Stays null until something assigns it, so getProductNotice can return null.
   */
  public ECommerceProductNotice mProductNotice;

  /**
   * Views are passed by position. arrow and closeIcon share a type, as do content and
   * messageText, so those pairs must not be swapped.
   */
  public ProductNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, CardView cardView, AppCompatTextView content,
      AppCompatImageView closeIcon, ConstraintLayout contentLayout, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardView = cardView;
    this.content = content;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  /**
   * Accepts null; how the card reacts to a null notice depends on the subclass that implements
   * this setter.
   */
  public abstract void setProductNotice(@Nullable ECommerceProductNotice mProductNotice);

    @Nullable
    public ECommerceProductNotice getProductNotice() {
        return mProductNotice;
    }
}
