/*
 * Holds typed references to the promotion discount fragment views (an icon, the discount list and
 * an empty-state text) so callers can fill the list and toggle the empty text themselves.
 * Instances come from inflate, which loads drarovan_fragment_promotion_discount through the data
 * binding runtime.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;

/**
 * Abstract base for drarovan_fragment_promotion_discount. It has no bound inputs, only view
 * references.
 */
public abstract class PromotionDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * The views are stored in argument order. Each has a distinct type, so a misordered call fails
   * to compile.
   */
  public PromotionDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView discountList, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.discountList = discountList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static PromotionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflateInternal(inflater, R.layout.drarovan_fragment_promotion_discount, root, attachToRoot, _bindingComponent);
  }
}
