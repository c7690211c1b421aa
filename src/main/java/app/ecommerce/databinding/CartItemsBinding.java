package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Cart section with a select-all check box, item list and total. It declares no variable setters,
 * so content is set on the views directly.
 */
public abstract class CartItemsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView totalView;

    /**
     * Views are taken by position. Several share a type, so swapping two compiles but binds the
     * wrong view.
     */
    public CartItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, ConstraintLayout contentLayout
        , AppCompatCheckBox selectAllCheckBox, ConstraintLayout bottomLayout
        , AppCompatImageView iconView, View divider, RecyclerView itemList
        , AppCompatTextView totalView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.itemList = itemList;
        this.totalView = totalView;
    }
}
