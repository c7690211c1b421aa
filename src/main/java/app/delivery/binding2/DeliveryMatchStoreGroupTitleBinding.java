/*
 * Abstract binding for the store-group title row, holding its container and title views and a
 * nullable expanded flag. Its static factories inflate
 * R.layout.item_delivery_match_store_group_title into a binding instance.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class DeliveryMatchStoreGroupTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null is allowed here; the implementation below unboxes it with safeUnbox, so null renders the
   * same as false.
   */
  public Boolean mExpanded;

  public DeliveryMatchStoreGroupTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Supplies the app-wide default DataBindingComponent, so callers without a custom component need
   * only this overload.
   */
  @NonNull
  public static DeliveryMatchStoreGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and lets ViewDataBinding create the matching binding; when
   * attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static DeliveryMatchStoreGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryMatchStoreGroupTitleBinding>inflateInternal(inflater, R.layout.item_delivery_match_store_group_title, root, attachToRoot, component);
  }
}
