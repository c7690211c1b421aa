/*
 * Holds eight views of a cart layout, received in a fixed order and stored as final fields. It
 * declares no variables and leaves all binding behaviour to ViewDataBinding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartItemsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final ConstraintLayout bg;
    @NonNull
    public final AppCompatCheckBox cbCheck;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView tvSure;

    /**
     * Arguments are matched by position, and appBar, bg and bottomLayout are all ConstraintLayout,
     * so swapping two of them compiles but stores the wrong view.
     */
    public CartItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appBar, ConstraintLayout bg
        , AppCompatCheckBox cbCheck, ConstraintLayout bottomLayout
        , AppCompatImageView close, View divider, RecyclerView itemList
        , AppCompatTextView tvSure
    ) {
        // The superclass is set up before any field is assigned, and _localFieldCount is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bg = bg;
        this.cbCheck = cbCheck;
        this.bottomLayout = bottomLayout;
        this.close = close;
        this.divider = divider;
        this.itemList = itemList;
        this.tvSure = tvSure;
    }
}
