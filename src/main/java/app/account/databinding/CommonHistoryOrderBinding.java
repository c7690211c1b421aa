/*
 * Binds R.layout.layout_common_history_order, giving typed access to a RecyclerView, a plain View,
 * an image, a CardView and four TextViews, plus a CommonHistoryOrderModel slot. The three-argument
 * inflate adds the default binding component and calls the four-argument form, which inflates
 * through ViewDataBinding.inflateInternal. Storing the model is left to a subclass via
 * setOrderModel, and getOrderModel reads the protected field.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel;

public abstract class CommonHistoryOrderBinding extends ViewDataBinding {
  /**
   * Null until something assigns it; getOrderModel returns it as is.
   */
  protected CommonHistoryOrderModel orderModel;

  /**
   * Four parameters share the TextView type, so swapping two of them still compiles but points the
   * fields at the wrong views.
   */
  public CommonHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View dividerView, AppCompatImageView imageView, CardView cardView,
      TextView titleText, TextView dateText, TextView statusText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  public abstract void setOrderModel(@Nullable CommonHistoryOrderModel orderModel);

  @Nullable
  public CommonHistoryOrderModel getOrderModel() {
    return orderModel;
  }

  /**
   * Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() passed as the component.
   */
  @NonNull
  public static CommonHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its result, so the declared return type supplies the cast;
    // with a null root, LayoutInflater ignores attachToRoot and the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_history_order, root, attachToRoot, component);
  }
}
