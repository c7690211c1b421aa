/*
 * Abstract base for a product card binding: it stores many views in final fields set once in the
 * constructor, and it declares public variable fields and abstract setters. It holds no binding
 * logic of its own. A concrete subclass implements the setters, decides how each value reaches the
 * views and supplies the views from the inflated layout. Code that builds a card calls the
 * setters; what each one marks as dirty and when the views refresh depends on that subclass.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

public abstract class ProductCardBinding2 extends ViewDataBinding {

    /**
     * All view fields are final and non-null, so they stay fixed to the views passed in for the
     * lifetime of the binding.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is kept here
     * like the other views and can be moved at runtime.
     */
    @NonNull
    public final Guideline contentGuideline;
    @NonNull
    public final AppCompatImageView leftIconView;
    @NonNull
    public final AppCompatImageView rightIconView;
    @NonNull
    public final AppCompatImageView statusIconView;
    @NonNull
    public final AppCompatImageView badgeIconView;
    @NonNull
    public final AppCompatImageView warningIconView;
    @NonNull
    public final AppCompatImageView giftIconView;
    /**
     * NoToggleCheckBox is the app's own check box type; the binding only holds it, and its click
     * behaviour is defined in that class.
     */
    @NonNull
    public final NoToggleCheckBox selectCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View priceDivider;
    @NonNull
    public final AppCompatImageView arrowIconView;
    @NonNull
    public final NoToggleCheckBox secondCheckBox;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView priceTextView;
    @NonNull
    public final AppCompatTextView labelTextView;
    @NonNull
    public final AppCompatTextView captionTextView;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final AppCompatTextView badgeTextView;
    @NonNull
    public final AppCompatTextView statusTextView;
    @NonNull
    public final AppCompatTextView footerTextView;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    /**
     * Object-typed fields take any value, so the subclass decides how to convert them for display.
     */
    public Object priceValue;
    public Boolean footerText;
    public String subtitleText;
    /**
     * Boxed Booleans can be null as well as true or false, so code that reads them must handle all
     * three cases.
     */
    public Boolean checkedFlag;
    public Object iconValue;
    public String captionText;
    public String imageUrl;
    public String descriptionText;
    public String statusText;
    public Boolean selectedFlag;
    public String titleText;
    public String priceLabel;
    public String badgeText;
    public Boolean visibleFlag;
    public Boolean enabledFlag;

    /**
     * The views arrive in a fixed positional order; a subclass must pass them in exactly this
     * order or fields will hold the wrong views, and casts elsewhere may fail.
     */
    public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View backgroundView
            , CardView cardView
            , AppCompatTextView titleView
            , View topDivider
            , View bottomDivider
            , Guideline contentGuideline
            , AppCompatImageView leftIconView
            , AppCompatImageView rightIconView
            , AppCompatImageView statusIconView
            , AppCompatImageView badgeIconView
            , AppCompatImageView warningIconView
            , AppCompatImageView giftIconView
            , NoToggleCheckBox selectCheckBox
            , ConstraintLayout contentLayout
            , View priceDivider
            , AppCompatImageView arrowIconView
            , NoToggleCheckBox secondCheckBox
            , ConstraintLayout footerLayout
            , AppCompatTextView priceTextView
            , AppCompatTextView labelTextView
            , AppCompatTextView captionTextView
            , AppCompatTextView descriptionTextView
            , AppCompatTextView badgeTextView
            , AppCompatTextView statusTextView
            , AppCompatTextView footerTextView
            , AppCompatTextView subtitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentGuideline = contentGuideline;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.statusIconView = statusIconView;
        this.badgeIconView = badgeIconView;
        this.warningIconView = warningIconView;
        this.giftIconView = giftIconView;
        this.selectCheckBox = selectCheckBox;
        this.contentLayout = contentLayout;
        this.priceDivider = priceDivider;
        this.arrowIconView = arrowIconView;
        this.secondCheckBox = secondCheckBox;
        this.footerLayout = footerLayout;
        this.priceTextView = priceTextView;
        this.labelTextView = labelTextView;
        this.captionTextView = captionTextView;
        this.descriptionTextView = descriptionTextView;
        this.badgeTextView = badgeTextView;
        this.statusTextView = statusTextView;
        this.footerTextView = footerTextView;
        this.subtitleTextView = subtitleTextView;
    }

    /**
     * Each abstract setter is the hook a subclass fills in; the shown class only declares them.
     */
    public abstract void setPriceValue(@Nullable Object priceValue);

    public abstract void setFooterText(@Nullable String footerText);

    public abstract void setSubtitleText(@Nullable String subtitleText);

    public abstract void setFreeGift(@Nullable Boolean freeGift);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setCaptionText(@Nullable String captionText);

    /**
     * This setter takes an Object, so any value type can be passed in.
     */
    public abstract void setImageUrl(@Nullable Object imageUrl);

    public abstract void setDescriptionText(@Nullable String descriptionText);

    public abstract void setStatusText(@Nullable String statusText);

    /**
     * Null is accepted by this and the other Boolean setters, so implementations must decide what
     * a missing flag means.
     */
    public abstract void setSelected(@Nullable Boolean selectedFlag);

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setPriceLabel(@Nullable String priceLabel);

    public abstract void setBadgeText(@Nullable String badgeText);

    public abstract void setVisible(@Nullable Boolean visibleFlag);

    public abstract void setEnabled(@Nullable Boolean enabledFlag);

}
