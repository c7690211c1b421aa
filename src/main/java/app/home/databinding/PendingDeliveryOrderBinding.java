/*
 * Abstract binding for the delivery pending-order layout: it holds the card's views, three nested
 * bindings for included layouts, and a DeliveryPendingOrderViewModel field whose setter a concrete
 * subclass implements. The constructor stores each view and registers each nested binding with
 * setContainedBinding right after assigning it. The inflate methods create the binding from
 * fragment_pending_order_delivery, using the default component unless one is given.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.ordering.OrderingPendingOrderButtonContainer;
import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel;

public abstract class PendingDeliveryOrderBinding extends ViewDataBinding {
  @NonNull
  public final OrderingPendingOrderButtonContainer buttonContainer;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final SbuxImageView logoImage;

  @NonNull
  public final SbuxImageView iconImage;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * statusLayout, bottomLayout and actionLayout are bindings of included layouts rather than
   * views, so the views inside them are reached through those bindings.
   */
  @NonNull
  public final DeliveryPendingOrderBinding3 statusLayout;

  @NonNull
  public final DeliveryPendingOrderBinding bottomLayout;

  @NonNull
  public final DeliveryPendingOrderBinding4 actionLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Has no initializer, so it is null until a model is stored.
   */
  public DeliveryPendingOrderViewModel mViewModel;

  public PendingDeliveryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderingPendingOrderButtonContainer buttonContainer,
      View backgroundView, View overlayView, SbuxImageView logoImage, SbuxImageView iconImage,
      AppCompatImageView closeImage, DeliveryPendingOrderBinding3 statusLayout,
      DeliveryPendingOrderBinding bottomLayout, DeliveryPendingOrderBinding4 actionLayout,
      AppCompatTextView titleText, AppCompatImageView arrowIcon, AppCompatTextView subtitleText,
      AppCompatImageView chevronIcon, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.statusLayout = statusLayout;
    // Links the nested binding to this one as its containing binding; the same call follows each
    // of the three included bindings, and plain views need none.
    setContainedBinding(this.statusLayout);
    this.bottomLayout = bottomLayout;
    setContainedBinding(this.bottomLayout);
    this.actionLayout = actionLayout;
    setContainedBinding(this.actionLayout);
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.chevronIcon = chevronIcon;
    this.priceText = priceText;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable DeliveryPendingOrderViewModel viewModel);

  @NonNull
  public static PendingDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pending_order_delivery and casts the result, so the concrete class is
    // whatever inflateInternal returns for that layout.
    return (PendingDeliveryOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pending_order_delivery, root, attachToRoot, component);
  }
}
