/*
 * Declares the abstract data-binding holder for a product row. The generated subclass passes in
 * six views, which become final typed fields. One ProductPoolViewModel variable is set through
 * setItem, which that subclass implements.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.pickup.menu.viewmodel.ProductPoolViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
    /**
     * Current row model; public and non-final so the subclass's setItem can store it, and null
     * until set.
     */
    public ProductPoolViewModel item;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView footerText;

    public OrderItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView priceText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    public abstract void setItem(@Nullable ProductPoolViewModel item);


}
