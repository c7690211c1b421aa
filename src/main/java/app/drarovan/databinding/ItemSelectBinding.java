/*
 * Typed view holder for a layout with a back button, title and subtitle texts, a LinearLayout and
 * a FrameLayout, bound to a CoffeeCardMenuViewModel. It offers no inflate helper, so instances
 * come from a subclass. setItemData is abstract, and mData is the public slot for the bound model.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ordering.coffeecard.menu.CoffeeCardMenuViewModel;

public abstract class ItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Public field with no getter in this class; null until something assigns it.
     */
    public CoffeeCardMenuViewModel mData;

    public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, LinearLayout contentLayout, FrameLayout frameLayout,
        AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItemData(@Nullable CoffeeCardMenuViewModel data);
}
