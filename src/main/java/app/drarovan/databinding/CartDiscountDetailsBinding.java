/*
 * Holds the views of a cart discount details panel and three string values, and can inflate its
 * own layout. inflate hands the fixed layout resource and the default binding component to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding made for it.
 * The constructor stores ten views. Two more fields, bgLayout and detailsList, are assigned the
 * same objects as detailsLayout and rvProducts, so each pair names one view. Setters are left to a
 * subclass, and getters return the protected m-prefixed fields.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldara.cn.drarovan.R;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class CartDiscountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvDiscountPriceSymbol;

  @NonNull
  public final AppCompatTextView detailsValue;

  @NonNull
  public final AppCompatTextView tvDiscountTotalPriceTitle;

  @NonNull
  public final AppCompatTextView detailsNote;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView detailsFee;

  @NonNull
  public final AppCompatTextView tvTotalPricesTitle;

  /**
   * Same object as detailsLayout, so a change made through either field shows on the one view.
   */
  @NonNull
  public final LinearLayout bgLayout;

  /**
   * Same object as rvProducts, so setting an adapter through either field replaces it for both.
   */
  @NonNull
  public final RecyclerView detailsList;

  /**
   * The three String values are null until a subclass stores them.
   */
  @Nullable
  protected String mDiscountTitle;

  @Nullable
  protected String mDiscountDescription;

  @Nullable
  protected String mDiscountCode;

  protected CartDiscountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailsLayout, ConstraintLayout detailsContainer, RecyclerView rvProducts, AppCompatTextView tvDiscountPriceSymbol, AppCompatTextView detailsValue, AppCompatTextView tvDiscountTotalPriceTitle, AppCompatTextView detailsNote, AppCompatTextView tvPriceSymbol, AppCompatTextView detailsFee, AppCompatTextView tvTotalPricesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLayout = detailsLayout;
    this.detailsContainer = detailsContainer;
    this.rvProducts = rvProducts;
    this.tvDiscountPriceSymbol = tvDiscountPriceSymbol;
    this.detailsValue = detailsValue;
    this.tvDiscountTotalPriceTitle = tvDiscountTotalPriceTitle;
    this.detailsNote = detailsNote;
    this.tvPriceSymbol = tvPriceSymbol;
    this.detailsFee = detailsFee;
    this.tvTotalPricesTitle = tvTotalPricesTitle;
    this.bgLayout = detailsLayout;
    this.detailsList = rvProducts;
  }

  @NonNull
  public static CartDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, receives the inflated
    // view. The cast to this type holds only if the binding made for that layout extends this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_layout_cart_discount_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setDiscountTitle(@Nullable String discountTitle);

  @Nullable
  public String getDiscountTitle() {
    return mDiscountTitle;
  }

  public abstract void setDiscountDescription(@Nullable String discountDescription);

  @Nullable
  public String getDiscountDescription() {
    return mDiscountDescription;
  }

  public abstract void setDiscountCode(@Nullable String discountCode);

  @Nullable
  public String getDiscountCode() {
    return mDiscountCode;
  }

}
