/*
 * Holds the views of a product row layout as final fields and declares no bindable variables, so
 * callers set every text, image and visibility through these references. Besides the fields there
 * is only the constructor, which a concrete subclass calls with the views it found in the inflated
 * layout. Nothing here inflates a layout.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.product.SbuxProductView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class EcommerceCache extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addToCartImageView;

  /**
   * A ConstraintLayout Barrier has no content of its own. It only moves to the edge of the views
   * it references and so affects the placement of views constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView changeStore;

  @NonNull
  public final AppCompatImageView newBannerImageView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final MaterialCardView productCountLayout;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final AppCompatTextView specialLimitLabel;

  @NonNull
  public final AppCompatTextView tvDoubleStarLabel;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final TextView unavailableDescription;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so one call on this field can show or hide several views at once.
   */
  @NonNull
  public final Group unavailableGroup;

  @NonNull
  public final View unavailableMask;

  @NonNull
  public final AppCompatImageView warningIcon;

  /**
   * Each argument is stored unchanged in the field of the same name. Six parameters are TextViews
   * and three are AppCompatImageViews, so a caller that swaps two of them still compiles but binds
   * the wrong view.
   */
  protected EcommerceCache(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addToCartImageView, Barrier barrier, TextView changeStore, AppCompatImageView newBannerImageView, TextView productCount, MaterialCardView productCountLayout, TextView productDescription, TextView productPrice, TextView productTitle, SbuxProductView productView, AppCompatTextView specialLimitLabel, AppCompatTextView tvDoubleStarLabel, AppCompatTextView tvOriginalPrice, TextView unavailableDescription, Group unavailableGroup, View unavailableMask, AppCompatImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartImageView = addToCartImageView;
    this.barrier = barrier;
    this.changeStore = changeStore;
    this.newBannerImageView = newBannerImageView;
    this.productCount = productCount;
    this.productCountLayout = productCountLayout;
    this.productDescription = productDescription;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.productView = productView;
    this.specialLimitLabel = specialLimitLabel;
    this.tvDoubleStarLabel = tvDoubleStarLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.unavailableDescription = unavailableDescription;
    this.unavailableGroup = unavailableGroup;
    this.unavailableMask = unavailableMask;
    this.warningIcon = warningIcon;
  }

}
