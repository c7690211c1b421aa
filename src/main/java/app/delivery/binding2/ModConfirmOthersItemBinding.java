/*
 * Declares the checkbox item with an info icon, a title view and a detail view, four string values
 * with abstract setters, and inflation of item_mod_confirm_others_with_checkbox. The
 * three-argument inflate uses the default binding component. A subclass implements the setters and
 * decides what each string drives.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class ModConfirmOthersItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView detailView;

    /**
     * Written by the subclass setters; assigning these fields directly does not trigger a rebind.
     */
    public String title;

    public String description;

    public String subtitle;

    public String hint;

    public ModConfirmOthersItemBinding(Object obj, View view, int localFieldCount, CheckBox checkBox, AppCompatImageView infoIcon, AppCompatTextView titleView, AppCompatTextView detailView) {
        super(obj, view, localFieldCount);
        this.checkBox = checkBox;
        this.infoIcon = infoIcon;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    @NonNull
    public static ModConfirmOthersItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with the default component, so callers need to pass only three arguments.
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModConfirmOthersItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast succeeds only if the binding created for this layout extends this class.
        return (ModConfirmOthersItemBinding) inflateInternal(layoutInflater, R.layout.item_mod_confirm_others_with_checkbox, viewGroup, attachToParent, obj);
    }

    public abstract void setDescription(@Nullable String str);

    public abstract void setHint(@Nullable String str);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);
}
