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
    public final AppCompatImageView ivItem;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView tvAddon;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView discountView;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Twelve views taken by position. The image views and the five trailing text views share
     * types, so swapped arguments compile but bind the wrong view.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox selectCheckBox, ConstraintLayout contentLayout
        , ConstraintLayout bottomLayout, AppCompatImageView imageView
        , AppCompatImageView ivItem, AppCompatTextView titleView
        , AppCompatImageView tvAddon, AppCompatTextView priceView
        , AppCompatTextView tvDiscount, AppCompatTextView discountView
        , AppCompatTextView tvPrice, AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.ivItem = ivItem;
        this.titleView = titleView;
        this.tvAddon = tvAddon;
        this.priceView = priceView;
        this.tvDiscount = tvDiscount;
        this.discountView = discountView;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
