/*
 * Gives a layout's views typed final fields, including a nested price binding, and declares one
 * commodity variable. A concrete subclass implements setCommodity. getCommodity only returns what
 * is held in mCommodity, which nothing in this class assigns.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel;

public abstract class GroupCarouselCommodityBinding2 extends ViewDataBinding {
    /**
     * Public and mutable, so code can read or write it directly without going through
     * setCommodity.
     */
    public ECommerceGroupCarouselCommodityModel mCommodity;

    /**
     * Six of the ten parameters are AppCompatTextView and two are ConstraintLayout, so the
     * positional order must match exactly; a swap compiles but binds the wrong views.
     */
    public GroupCarouselCommodityBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clContent, AppCompatTextView titleText,
        AppCompatImageView ivBg, ConstraintLayout contentLayout, CommodityPriceBinding priceBlock,
        AppCompatTextView tvMore, AppCompatTextView tvName, AppCompatTextView subtitleText,
        AppCompatTextView tvTitle, AppCompatTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.titleText = titleText;
        this.ivBg = ivBg;
        this.contentLayout = contentLayout;
        // priceBlock is a whole nested binding rather than a single view, so its own views are
        // reached through it.
        this.priceBlock = priceBlock;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.subtitleText = subtitleText;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CommodityPriceBinding priceBlock;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Accepts null; no implementation lives in this class.
     */
    public abstract void setCommodity(@Nullable ECommerceGroupCarouselCommodityModel ECommerceGroupCarouselCommodityModel);

    @Nullable
    public ECommerceGroupCarouselCommodityModel getCommodity() {
        return mCommodity;
    }
}
