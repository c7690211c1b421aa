/*
 * Gives typed access to the three views of item_recharge_price. inflate forwards to
 * inflateInternal with the default binding component, which inflates the layout and casts the
 * result to this type.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

/**
 * Binding for one recharge price item: an image, a line and a price text. It has no variables.
 */
public abstract class RechargePriceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceText;

  /**
   * The subclass passes each view in, and each is kept in a final field that is never reassigned.
   */
  public RechargePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, View line, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.line = line;
    this.priceText = priceText;
  }

  @NonNull
  public static RechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the caller must add
    // the returned root view itself.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargePriceBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast succeeds only when item_recharge_price maps to a RechargePriceBinding subclass.
    return (RechargePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_price,
        parent, attachToParent, component);
  }
}
