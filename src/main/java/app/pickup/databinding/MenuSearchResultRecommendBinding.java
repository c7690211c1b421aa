/*
 * Holds typed references to the views of the menu search recommendation item layout and to the
 * product it shows, for Android data binding. The view fields are filled once in the constructor
 * and are final. A concrete subclass supplies setProduct. bind attaches an instance to a view that
 * is already inflated, using the default binding component unless one is passed in.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore;

public abstract class MenuSearchResultRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView footnote;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Starts null, and nothing in this class assigns it, so filling it is left to the subclass's
   * setProduct.
   */
  public MenuSearchResultProductStore mProduct;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores each view. Callers must pass the views in exactly this order,
   * because several neighbouring parameters share a type and would be swapped without any error.
   */
  public MenuSearchResultRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView productImage, AppCompatTextView nameText,
      AppCompatImageView badgeImage, AppCompatTextView priceText, AppCompatTextView oldPriceText,
      AppCompatTextView tagText, SbuxProductView productView, ConstraintLayout container,
      AppCompatTextView subtitle, AppCompatTextView footnote, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.tagText = tagText;
    this.productView = productView;
    this.container = container;
    this.subtitle = subtitle;
    this.footnote = footnote;
    this.actionText = actionText;
  }

  public abstract void setProduct(@Nullable MenuSearchResultProductStore product);

  /**
   * Binds with whatever component DataBindingUtil currently holds as the default, which is null if
   * none has been set.
   */
  public static MenuSearchResultRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSearchResultRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the recommend item layout id and casts it to this
    // type.
    return (MenuSearchResultRecommendBinding) ViewDataBinding.bind(component, view, R.layout.mop_item_menu_search_result_recommend);
  }
}
