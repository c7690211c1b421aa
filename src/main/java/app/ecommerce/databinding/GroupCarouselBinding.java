/*
 * Exposes the views of a carousel item card and the commodity model it shows. A concrete subclass
 * locates the views, passes them to the constructor and implements setCommodityModel. The model
 * lives in the public mCommodityModel field, which getCommodityModel reads back, so the getter
 * returns null until a value is stored there. The included price layout arrives as its own nested
 * binding rather than as separate views.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel;

public abstract class GroupCarouselBinding extends ViewDataBinding {
@NonNull public final CardView cardView;
@NonNull public final AppCompatImageView imageView;
@NonNull public final ConstraintLayout contentLayout;
public ECommerceGroupCarouselCommodityModel mCommodityModel;
/**
 * Nested binding for the included price layout, so its views are reached through this object and
 * are not fields of this class.
 */
@NonNull public final CommodityPriceBinding includedItem;
@NonNull public final AppCompatTextView titleText;
@NonNull public final AppCompatTextView priceText;
@NonNull public final AppCompatTextView oldPriceText;
@NonNull public final AppCompatTextView tagText;
public GroupCarouselBinding(final Object bindingComponent,final View root, final int localFieldCount
,final CardView cardView,final AppCompatImageView imageView,final ConstraintLayout contentLayout,final CommodityPriceBinding includedItem,final AppCompatTextView titleText,final AppCompatTextView priceText,final AppCompatTextView oldPriceText,final AppCompatTextView tagText
){super(bindingComponent,root,localFieldCount);this.cardView=cardView;this.imageView=imageView;this.contentLayout=contentLayout;this.includedItem=includedItem;this.titleText=titleText;this.priceText=priceText;this.oldPriceText=oldPriceText;this.tagText=tagText;}
public abstract void setCommodityModel(@Nullable final ECommerceGroupCarouselCommodityModel mCommodityModel);

    @Nullable
    public final ECommerceGroupCarouselCommodityModel getCommodityModel() {
        return mCommodityModel;
    }
}
