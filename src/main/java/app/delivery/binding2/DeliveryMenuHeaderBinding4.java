/*
 * Abstract binding for the menu header that holds its text, icon, divider and container views. It
 * also holds a nested ImageBinding for the top bar and two independent view-model slots, which
 * concrete subclasses fill through setDeliveryViewModel and setMenuHeaderViewModel.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;

public abstract class DeliveryMenuHeaderBinding4 extends ViewDataBinding {
  /**
   * Null until assigned; it and mMenuHeaderViewModel are separate inputs, and either may stay
   * null.
   */
  public DeliveryViewModel mDeliveryViewModel;

  @NonNull
  public final ImageBinding topBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  public DeliveryMenuHeaderViewModel mMenuHeaderViewModel;

  public DeliveryMenuHeaderBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, ImageBinding topBar, FrameLayout container, View divider,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Registers the included top-bar binding as a child, so executing this binding also runs the
    // top bar's pending bindings.
    setContainedBinding(this.topBar);
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  /**
   * Each setter takes one view model; nothing in this class ties the two together.
   */
  public abstract void setDeliveryViewModel(
      @Nullable DeliveryViewModel deliveryViewModel);

  public abstract void setMenuHeaderViewModel(
      @Nullable DeliveryMenuHeaderViewModel menuHeaderViewModel);
}
