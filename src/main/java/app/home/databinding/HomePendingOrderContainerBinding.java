/*
 * Abstract binding for the pending-order container layout, holding the ViewPager2 that the layout
 * defines. The inflate methods inflate that layout through ViewDataBinding.inflateInternal and
 * return the concrete binding as this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.home.R;

public abstract class HomePendingOrderContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pendingCards;

  /**
   * The local field count comes from the concrete subclass; this class only stores the pager.
   */
  public HomePendingOrderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pendingCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingCards = pendingCards;
  }

  @NonNull
  public static HomePendingOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePendingOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomePendingOrderContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_pending_order_container, root, attachToRoot, component);
  }
}
