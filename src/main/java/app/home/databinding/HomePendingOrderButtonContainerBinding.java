/*
 * Abstract binding holder for the pending-order button container layout, with final references to
 * an icon and primary and secondary buttons; its static inflate overloads build it from
 * home_pending_order_button_container, the three-argument form delegating to the four-argument
 * one.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class HomePendingOrderButtonContainerBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView icon;

  @NonNull public final AppCompatButton primaryButton;

  @NonNull public final AppCompatButton secondaryButton;

  public HomePendingOrderButtonContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatButton primaryButton,
      AppCompatButton secondaryButton) {
    // The superclass is initialized first, and then the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static HomePendingOrderButtonContainerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static HomePendingOrderButtonContainerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal creates for this layout is this
    // class or a subclass; otherwise it throws ClassCastException.
    return (HomePendingOrderButtonContainerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_pending_order_button_container, root, attachToRoot, component);
  }
}
