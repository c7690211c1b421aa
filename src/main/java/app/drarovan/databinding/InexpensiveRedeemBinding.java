/*
 * Abstract binding for a redeemable item row: it holds the row's image and text views plus a
 * nullable Boolean checked state, and it binds an already inflated view to the
 * item_inexpensive_redeem layout.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;

public abstract class InexpensiveRedeemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView noteView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final AppCompatTextView pointsView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivRemove;

  /**
   * Nullable checked state that concrete subclasses assign through setChecked.
   */
  public Boolean mChecked;

  /**
   * The argument order differs from the field order, so callers must pass views in the positions
   * declared here, not in the order the fields are listed.
   */
  public InexpensiveRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeView, AppCompatImageView iconView, TextView priceView,
      TextView subtitleView, SbuxProductView productView, TextView titleView,
      AppCompatTextView noteView, AppCompatTextView pointsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.noteView = noteView;
    this.priceView = priceView;
    this.pointsView = pointsView;
    this.productView = productView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.ivAdd = badgeView;
    this.ivRemove = iconView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public static InexpensiveRedeemBinding bind(@NonNull View view) {
    // Passes the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InexpensiveRedeemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the data binding library for the binding registered for item_inexpensive_redeem, so the
    // view must be the root of that layout for the cast to hold.
    return (InexpensiveRedeemBinding) ViewDataBinding.bind(component, view, R.layout.item_inexpensive_redeem);
  }
}
