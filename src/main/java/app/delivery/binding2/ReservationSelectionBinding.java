/*
 * Gives typed access to the views of a reservation-time selection screen: a container frame, a
 * delivery time view, an order-time wheel, a close icon, and title, confirm and cancel texts. It
 * declares no binding variable and no setter. It offers only the views and the static inflate
 * methods, which load fragment_reservation_selection.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.widget.DeliveryOrderTimeView;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.ui.view.OrderTimeWheelView;

public abstract class ReservationSelectionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;
  @NonNull
  public final DeliveryOrderTimeView deliveryTimeView;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final OrderTimeWheelView timeWheel;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView confirmText;
  @NonNull
  public final AppCompatTextView cancelText;

  public ReservationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout container, DeliveryOrderTimeView deliveryTimeView,
                                     AppCompatImageView closeIcon, OrderTimeWheelView timeWheel,
                                     AppCompatTextView titleText, AppCompatTextView confirmText,
                                     AppCompatTextView cancelText) {
    // Every field is final and set once here; the base class keeps the root view passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deliveryTimeView = deliveryTimeView;
    this.closeIcon = closeIcon;
    this.timeWheel = timeWheel;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  /**
   * Uses DataBindingUtil's default component. For a fragment's view, root is usually the container
   * and attachToRoot false, because the fragment manager adds the view itself.
   */
  @NonNull
  public static ReservationSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ReservationSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_selection, root, attachToRoot, component);
  }
}
