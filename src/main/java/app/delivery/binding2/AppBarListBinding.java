/*
 * Abstract binding for a layout with an app bar, a close button, a recycler list and a footer of
 * price, quantity, total, discount and action texts, plus five bound values. The public value
 * fields are meant for subclasses: this class declares their setters abstract and exposes only
 * getEnabled. A concrete binding therefore decides which views each value reaches and when a
 * rebind happens.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mop.mod.model.ModalContent;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class AppBarListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final View spacer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView totalText;
    /**
     * Boxed Boolean, so it can be null as well as true or false; getEnabled returns it unchanged.
     */
    public Boolean enabled;
    public int position;
    public ModalContent selectedItem;
    /**
     * Also boxed and nullable like enabled, while the primitive position and count default to 0
     * instead.
     */
    public Boolean visible;
    public int count;

    public abstract void setCount(int i2);

    public abstract void setEnabled(@Nullable Boolean bool);

    public abstract void setPosition(int i2);

    public abstract void setSelectedItem(@Nullable ModalContent modalContent);

    public abstract void setVisible(@Nullable Boolean bool);

    /**
     * Parameters come in a different order from the field declarations, with closeButton first and
     * actionText last, and each is stored under its matching field, so a subclass must pass the
     * views in exactly this order.
     */
    public AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, RecyclerView itemList, View spacer, View dividerView, AppCompatTextView titleText, SbuxLightAppBar appBar, AppCompatTextView subtitleText, LinearLayout footer, AppCompatTextView priceText, AppCompatTextView quantityText, AppCompatTextView totalText, AppCompatTextView discountText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.spacer = spacer;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.actionText = actionText;
    }

    /**
     * Returns the raw field, which is null until something assigns it.
     */
    @Nullable
    public Boolean getEnabled() {
        return this.enabled;
    }
}
