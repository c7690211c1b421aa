/*
 * Declares the binding for a coffee-parlor pending order card, with eleven final view references
 * for texts, an image, a primary button and two dividers, plus one ParlorViewModel variable. The
 * constructor only assigns these references. Binding the variable is left to the abstract
 * setPendingOrder, and getPendingOrder returns whatever that stored, which is null before the
 * first set. Both inflate forms use fragment_pending_order_coffee_parlor, and the three-argument
 * one fills in DataBindingUtil's default component.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import home.ordercard.parlor.ParlorViewModel;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;

public abstract class PendingOrderCoffeeParlorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The dividers are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SbuxImageView image;

  @NonNull
  public final AppCompatButton coffeeParlorPrimaryButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView totalText;

  public ParlorViewModel mPendingOrder;

  public PendingOrderCoffeeParlorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View topDivider, View bottomDivider,
      SbuxImageView image, AppCompatButton coffeeParlorPrimaryButton, AppCompatTextView subtitle,
      AppCompatImageView icon, AppCompatTextView priceText, AppCompatTextView quantityText,
      AppCompatTextView statusText, AppCompatTextView totalText) {
    // _localFieldCount fixes how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.image = image;
    this.coffeeParlorPrimaryButton = coffeeParlorPrimaryButton;
    this.subtitle = subtitle;
    this.icon = icon;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  public abstract void setPendingOrder(@Nullable ParlorViewModel pendingOrder);

  @Nullable
  public ParlorViewModel getPendingOrder() {
    return mPendingOrder;
  }

  @NonNull
  public static PendingOrderCoffeeParlorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingOrderCoffeeParlorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A binding of another type for this layout would throw ClassCastException at this cast; root
    // and attachToRoot go straight to the inflater.
    return (PendingOrderCoffeeParlorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pending_order_coffee_parlor, root, attachToRoot, component);
  }
}
