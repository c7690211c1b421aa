/*
 * Abstract binding for the drarovan_fragment_payment_done_promotion layout with two icons and a
 * button LinearLayout. The constructor's root parameter becomes buttonLayout, and imageView is the
 * same object as rightIcon. Instances come from the two inflate overloads.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class PaymentDonePromotionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imageView;

  public PaymentDonePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    // buttonLayout takes the parameter named root, not _root. The superclass keeps _root as the
    // binding's root view.
    this.buttonLayout = root;
    // imageView and rightIcon refer to one ImageView, so changes through either name land on the
    // same view.
    this.imageView = rightIcon;
  }

  @NonNull
  public static PaymentDonePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDonePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates drarovan_fragment_payment_done_promotion. attachToRoot decides whether the
    // view joins the given root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_fragment_payment_done_promotion, root, attachToRoot, component);
  }
}
