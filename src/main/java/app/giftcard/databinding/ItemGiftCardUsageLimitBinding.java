/*
 * Declares the binding for a usage-limit row layout. It exposes the row's icon view and a usage
 * limit string that a subclass binds. inflate is the entry point: it inflates
 * item_gift_card_usage_limit and returns the runtime's binding for it.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class ItemGiftCardUsageLimitBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getUsageLimit. This class never assigns it, so it stays null until a
   * subclass's setUsageLimit stores a value.
   */
  public String mUsageLimit;

  @NonNull
  public final ImageView iconView;

  public ItemGiftCardUsageLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setUsageLimit(@Nullable String usageLimit);

  @Nullable
  public String getUsageLimit() {
    return mUsageLimit;
  }

  @NonNull
  public static ItemGiftCardUsageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardUsageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_card_usage_limit, root, attachToRoot, component);
  }
}
