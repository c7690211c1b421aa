/*
 * Binding for a pickup product customization screen. It keeps final references to the screen's
 * views, from the quantity controls and option list to the note field and the price and total
 * texts, and it holds two variables: a customization view model and a product. Implementations of
 * the two abstract setters supply those variables, and the getters read the public m-fields back
 * unchanged, so they return null until something assigns them. Among the fields declared here,
 * only the two m-fields are not final.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel;

public abstract class ECommercePickupCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addBags;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CardView icon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView price;

  /**
   * This is the one editable text field among these views; every other text view here is an
   * AppCompatTextView.
   */
  @NonNull
  public final EditText noteEditText;

  /**
   * plusIcon, minusIcon and quantityText are plain views, and this class attaches no listeners, so
   * any click handling or quantity update happens outside it.
   */
  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final AppCompatImageView minusIcon;

  @NonNull
  public final AppCompatTextView quantityText;

  /**
   * No adapter is set here, so the list shows no rows until the code using this binding attaches
   * one.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView tvArrow;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView milkText;

  @NonNull
  public final AppCompatTextView tvStore;

  /**
   * Public and not final, so it can be read or replaced directly as well as through
   * setCustomizationViewModel.
   */
  public ECommercePickupCustomizationViewModel mCustomizationViewModel;

  /**
   * Read back unchanged by getProduct, so it is null until assigned.
   */
  public ECommercePickupProduct mProduct;

  /**
   * Views are assigned by position, and many parameters share the type AppCompatTextView, so a
   * swapped argument still compiles but binds the wrong view to a field.
   */
  public ECommercePickupCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addBags, ConstraintLayout bottomBar,
      ConstraintLayout summaryLayout, AppCompatImageView close, CardView icon,
      AppCompatImageView closeIcon, ConstraintLayout footerLayout, View line,
      AppCompatTextView priceText, AppCompatTextView price, EditText noteEditText,
      AppCompatImageView plusIcon, AppCompatImageView minusIcon, AppCompatTextView quantityText,
      RecyclerView optionList, CoordinatorLayout rootCoordinatorLayout, AppCompatTextView totalText,
      AppCompatTextView addText, AppCompatTextView titleLabel, AppCompatTextView tvArrow,
      AppCompatTextView sizeText, AppCompatTextView milkText, AppCompatTextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBags = addBags;
    this.bottomBar = bottomBar;
    this.summaryLayout = summaryLayout;
    this.close = close;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.line = line;
    this.priceText = priceText;
    this.price = price;
    this.noteEditText = noteEditText;
    this.plusIcon = plusIcon;
    this.minusIcon = minusIcon;
    this.quantityText = quantityText;
    this.optionList = optionList;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.totalText = totalText;
    this.addText = addText;
    this.titleLabel = titleLabel;
    this.tvArrow = tvArrow;
    this.sizeText = sizeText;
    this.milkText = milkText;
    this.tvStore = tvStore;
  }

  public abstract void setCustomizationViewModel(
      @Nullable ECommercePickupCustomizationViewModel customizationViewModel);

  public abstract void setProduct(@Nullable ECommercePickupProduct product);

    @Nullable
    public ECommercePickupCustomizationViewModel getCustomizationViewModel() {
        return mCustomizationViewModel;
    }

    @Nullable
    public ECommercePickupProduct getProduct() {
        return mProduct;
    }
}
