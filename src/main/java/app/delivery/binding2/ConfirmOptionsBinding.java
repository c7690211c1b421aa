/*
 * Binds a confirmation-option item layout. It holds four view references found by the caller and
 * five public string values that subclasses set through the abstract setters. Callers create it
 * with inflate, which delegates to ViewDataBinding.inflateInternal with one fixed layout resource
 * and casts the result, so that layout must produce a binding of this type.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class ConfirmOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView detail;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView priceLabel;

    /**
     * Plain mutable fields with no initial value; each stays null until something assigns it.
     */
    public String title;

    public String buttonText;

    public String description;

    public String priceText;

    public String subtitle;

    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setDescription(@Nullable String description);
    public abstract void setPriceText(@Nullable String priceText);
    public abstract void setButtonText(@Nullable String buttonText);

    /**
     * Only the root and the count of observable slots go to ViewDataBinding; the four views are
     * stored exactly as passed.
     */
    public ConfirmOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView header, TextView detail, ImageView iconView, TextView priceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.detail = detail;
        this.iconView = iconView;
        this.priceLabel = priceLabel;
    }

    @NonNull
    public static ConfirmOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default binding component DataBindingUtil currently holds; the
        // four-argument overload accepts it even when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is not this type;
        // root and attachToRoot keep their LayoutInflater meaning.
        return (ConfirmOptionsBinding) ViewDataBinding.inflateInternal(inflater,
                com.jaldara.cn.mod.R.layout.item_mod_confirm_others_with_more_options, root, attachToRoot, component);
    }

}
