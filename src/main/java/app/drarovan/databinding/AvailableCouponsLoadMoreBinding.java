/*
 * Holds the views of a coupon list's load-more row (an icon, a container and a text) and a
 * nullable loading variable, and builds the row from its layout. setLoading is abstract, so a
 * concrete subclass decides how the flag reaches the views. Both inflate methods return that
 * subclass's instance cast to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class AvailableCouponsLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView loadMoreText;

  /**
   * Nullable loading state. Being a Boolean object, it can hold null as well as true or false, and
   * null is not the same as false.
   */
  public Boolean mLoading;

  /**
   * The base class receives the root view and the count of observable fields before the three
   * views are stored. Each view is required to be non-null.
   */
  public AvailableCouponsLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, ConstraintLayout container,
      AppCompatTextView loadMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.loadMoreText = loadMoreText;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static AvailableCouponsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default binding component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableCouponsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates drarovan_item_available_coupons_load_more. When attachToRoot is true the row is added
    // to root immediately.
    return (AvailableCouponsLoadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_available_coupons_load_more, root, attachToRoot, component);
  }
}
