/*
 * Abstract data-binding holder for a carousel card layout. The constructor receives the card,
 * image and text views already located by a subclass, along with the included price binding, and
 * keeps them in final fields. A concrete subclass supplies setCommodity. The commodity model lives
 * in mCommodity, which getCommodity returns as is and which is null until something assigns it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel;

/**
 * Base for a carousel card showing one mCommodity. priceLayout is an included binding, not a view.
 */
public abstract class CarouselCommodityBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final StringValueBinding priceLayout;

  @NonNull
  public final AppCompatTextView tvBg;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView originalPriceView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Public and non-final, so setCommodity implementations and outside code can both write it;
   * getCommodity hands back the same reference.
   */
  public ECommerceGroupCarouselCommodityModel mCommodity;

  public CarouselCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView cardView, AppCompatImageView ivItem, StringValueBinding priceLayout
    , AppCompatTextView tvBg, AppCompatTextView priceView
    , AppCompatTextView originalPriceView
    , AppCompatTextView tvTitle
    , AppCompatTextView tvType) {
    // The base ViewDataBinding must exist before any field is set; _localFieldCount sizes its
    // table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivItem = ivItem;
    this.priceLayout = priceLayout;
    this.tvBg = tvBg;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * The parameter is nullable, so implementations must accept a null mCommodity.
   */
  public abstract void setCommodity(@Nullable ECommerceGroupCarouselCommodityModel Commodity);

    @Nullable
    public ECommerceGroupCarouselCommodityModel getCommodity() {
        return mCommodity;
    }
}
