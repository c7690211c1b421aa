/*
 * Holds the views of a pending delivery order row as final references set once in the constructor.
 * It also has a public view model slot that concrete subclasses fill through setViewModel.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel;

public abstract class DeliveryPendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Public and never assigned in this class, so it stays null until a subclass or caller stores a
   * view model here.
   */
  public DeliveryPendingOrderViewModel mViewModel;

  public DeliveryPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatImageView arrowIcon,
      ConstraintLayout rootLayout, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so each concrete binding decides how a new or null view model reaches the views.
   */
  public abstract void setViewModel(@Nullable DeliveryPendingOrderViewModel viewModel);
}
