/*
 * Binds a star-selection list item inflated from mop_item_select_star. It holds a title, an icon
 * and a description view, a nested ProductBadgeBinding for the star badge, and a PickupStarOption
 * field with an abstract setter. The static inflate methods forward to inflateInternal with the
 * default binding component.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupStarOption;

import app.baseui.binding.ProductBadgeBinding;

public abstract class SelectStarItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProductBadgeBinding starView;
    @NonNull
    public final AppCompatTextView descriptionText;
    public PickupStarOption mStarOption;

    public SelectStarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage, ProductBadgeBinding starView, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.starView = starView;
        // Marks starView as contained in this binding, so the badge's rebind requests are routed
        // through this parent binding rather than handled on their own.
        setContainedBinding(this.starView);
        this.descriptionText = descriptionText;
    }

    /**
     * If root is given, it supplies layout parameters even when attachToRoot is false.
     */
    @NonNull
    public static SelectStarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectStarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectStarItemBinding>inflateInternal(inflater, R.layout.mop_item_select_star, root, attachToRoot, component);
    }

    public abstract void setStarOption(@Nullable PickupStarOption starOption);

}
