/*
 * Keeps the twelve views of one card layout as final fields, each taken by position from the
 * constructor. No variables or binding logic are declared here.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbCheck;
    @NonNull
    public final ConstraintLayout clDiscount;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView ivDiscount;
    @NonNull
    public final AppCompatImageView ivItem;
    @NonNull
    public final AppCompatTextView tvActivity;
    /**
     * Typed as AppCompatImageView despite the tv prefix, so text methods cannot be called on it
     * without a cast.
     */
    @NonNull
    public final AppCompatImageView tvAddon;
    @NonNull
    public final AppCompatTextView tvColor;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvFailReason;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The last five arguments, tvColor through tvTitle, are all AppCompatTextView, and clDiscount
     * and bottomLayout share a type. Swapped arguments therefore compile but bind the wrong views.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox cbCheck, ConstraintLayout clDiscount
        , ConstraintLayout bottomLayout, AppCompatImageView ivDiscount
        , AppCompatImageView ivItem, AppCompatTextView tvActivity
        , AppCompatImageView tvAddon, AppCompatTextView tvColor
        , AppCompatTextView tvDiscount, AppCompatTextView tvFailReason
        , AppCompatTextView tvPrice, AppCompatTextView tvTitle
    ) {
        // The local field count is forwarded untouched, and this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.clDiscount = clDiscount;
        this.bottomLayout = bottomLayout;
        this.ivDiscount = ivDiscount;
        this.ivItem = ivItem;
        this.tvActivity = tvActivity;
        this.tvAddon = tvAddon;
        this.tvColor = tvColor;
        this.tvDiscount = tvDiscount;
        this.tvFailReason = tvFailReason;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
