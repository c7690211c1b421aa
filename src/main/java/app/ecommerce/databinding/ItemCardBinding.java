package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Selectable item card with image, title, prices, discount, tag and count. It declares no variable
 * setters, so content is set on the views directly.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView oldPriceView;
    @NonNull
    public final AppCompatTextView discountView;
    @NonNull
    public final AppCompatTextView tagView;
    @NonNull
    public final AppCompatTextView countView;

    /**
     * Twelve views taken by position. The image views and the five trailing text views share
     * types, so swapped arguments compile but bind the wrong view.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox selectCheckBox, ConstraintLayout contentLayout
        , ConstraintLayout bottomLayout, AppCompatImageView imageView
        , AppCompatImageView iconView, AppCompatTextView titleView
        , AppCompatImageView arrowIcon, AppCompatTextView priceView
        , AppCompatTextView oldPriceView, AppCompatTextView discountView
        , AppCompatTextView tagView, AppCompatTextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowIcon = arrowIcon;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.tagView = tagView;
        this.countView = countView;
    }
}
