/*
 * Binding for one coffee bean list item, inflated from item_coffee_bean_layout. It keeps final
 * references to the item's images, divider, title and unpack button, plus a single bound variable
 * of type CoffeeBeanUIState exposed as viewModel. Both static inflate methods go through
 * ViewDataBinding.inflateInternal, and a concrete subclass implements setViewModel.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;

import app.coffee.ui.CoffeeBeanUIState;

public abstract class CoffeeBeanItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animLayout;

  @NonNull
  public final SbuxImageView backgroundImage;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final RoundedImageView coffeeBeanOriginImage;

  @NonNull
  public final SbuxImageView cover;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final SbuxImageView badgeImage;

  @NonNull
  public final SbuxImageView arrowImage;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton unpackButton;

  /**
   * Returned by getViewModel and never written in this class, so it is null until set elsewhere.
   */
  public CoffeeBeanUIState mViewModel;

  /**
   * Stores each view unchanged after the base setup. This layout declares no included bindings, so
   * unlike CoffeeBeanDetailBinding it makes no setContainedBinding calls.
   */
  public CoffeeBeanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animLayout, SbuxImageView backgroundImage, ConstraintLayout cardView,
      RoundedImageView coffeeBeanOriginImage, SbuxImageView cover, SbuxDivider divider,
      SbuxImageView badgeImage, SbuxImageView arrowImage, RoundedImageView thumbnailImage,
      TextView titleText, AppCompatButton unpackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLayout = animLayout;
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.coffeeBeanOriginImage = coffeeBeanOriginImage;
    this.cover = cover;
    this.divider = divider;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.unpackButton = unpackButton;
  }

  public abstract void setViewModel(@Nullable CoffeeBeanUIState viewModel);

  @Nullable
  public CoffeeBeanUIState getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static CoffeeBeanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component. Call inflateWithComponent only when a different
    // component is required.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet both overloads share this path. bindingComponent may be null and is
   * passed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static CoffeeBeanItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the base ViewDataBinding, hence the downcast tied to
    // item_coffee_bean_layout.
    return (CoffeeBeanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coffee_bean_layout, root, attachToRoot, bindingComponent);
  }
}
