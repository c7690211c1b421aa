/*
 * Holds a container, a RecyclerView and two text views, and declares one nullable view model
 * variable for a concrete subclass to set. getViewModel returns the public field mViewModel
 * unchanged.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;

public abstract class PickupFiltersListBinding extends ViewDataBinding {
    public ECommercePickupFiltersViewModel mViewModel;

    /**
     * emptyText and footerText share a type, so swapping them at a call site compiles but binds
     * the wrong views.
     */
    public PickupFiltersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, RecyclerView list, AppCompatTextView emptyText,
        AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Accepts null; the implementation lives in a subclass, and only it fills mViewModel.
     */
    public abstract void setViewModel(@Nullable ECommercePickupFiltersViewModel ECommercePickupFiltersViewModel);

    @Nullable
    public ECommercePickupFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
