/*
 * Holds the seven views of a confirm-order layout as final fields, set once in constructor
 * parameter order, plus a view model field. A subclass implementing setViewModel fills that field.
 * Beyond the ViewDataBinding constructor, nothing is called here.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.confirm.vm.DeliveryBaseConfirmOrderViewModel;

public abstract class DeliveryConfirmOrderBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final View background;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView priceText;
  /**
   * Public and not final; it stays null until a subclass's setViewModel stores a value, and
   * nothing in this class reads it.
   */
  public DeliveryBaseConfirmOrderViewModel mViewModel;

  public DeliveryConfirmOrderBinding2(Object bindingComponent, View root, int localFieldCount,
      ImageView thumbnail, View background, AppCompatImageView icon, LinearLayout container,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText) {
    super(bindingComponent, root, localFieldCount);
    this.thumbnail = thumbnail;
    this.background = background;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public abstract void setViewModel(@Nullable DeliveryBaseConfirmOrderViewModel viewModel);
}
