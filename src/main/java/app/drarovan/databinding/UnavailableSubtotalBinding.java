/*
 * Holds typed references to the five views of the unavailable-subtotal row and inflates the layout
 * through the standard data-binding path. The two abstract setters belong to the generated
 * subclass. The getters read the unavailableText and subtotalText fields directly. Nothing in this
 * class writes those fields, so a getter returns null until the subclass or other code stores a
 * value.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

/**
 * Abstract binding for the item_drarovan_confirm_unavailable_subtotal layout: an unavailable label
 * and a subtotal shown beside an icon and a badge.
 */
public abstract class UnavailableSubtotalBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Public and non-final so generated setters can store into them; each starts as null.
     */
    public String unavailableText;
    public String priceText;
    public String subtotalText;

    public UnavailableSubtotalBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      AppCompatImageView icon,
                                      AppCompatImageView badge,
                                      ConstraintLayout container,
                                      AppCompatTextView labelView,
                                      AppCompatTextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setUnavailableLabel(@Nullable String unavailableText);

    public abstract void setSubtotal(@Nullable String subtotalText);

    @Nullable
    public String getUnavailableLabel() {
        // Returns the stored field as is, with no formatting, and null if nothing was stored.
        return unavailableText;
    }

    @Nullable
    public String getSubtotal() {
        // Same as above for the subtotal string.
        return subtotalText;
    }

    @NonNull
    public static UnavailableSubtotalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the default binding component, so callers get the same adapters as
        // DataBindingUtil's own inflate.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnavailableSubtotalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object bindingComponent) {
        // Builds the binding registered for item_drarovan_confirm_unavailable_subtotal; with
        // attachToRoot true, the new view is added to root, as with LayoutInflater.
        return inflateInternal(inflater, R.layout.item_drarovan_confirm_unavailable_subtotal, root, attachToRoot, bindingComponent);
    }
}
