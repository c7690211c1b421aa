/*
 * Binds a row with a checkbox, an icon and a title and subtitle text, created by inflating
 * item_mop_confirm_others_with_checkbox. Four string variables, name, detail, price and note, come
 * in through abstract setters that a concrete subclass implements.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class ConfirmOthersCheckboxBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Layout variables; this class never writes them, so each is null unless code elsewhere sets
     * it.
     */
    public String name;

    public String detail;

    public String price;

    public String note;

    /**
     * No nested bindings are declared, so no setContainedBinding call follows the assignments.
     */
    public ConfirmOthersCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , AppCompatImageView icon
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Each of the four setters accepts null.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setDetail(@Nullable String detail);

    public abstract void setPrice(@Nullable String price);

    public abstract void setNote(@Nullable String note);

    /**
     * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ConfirmOthersCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmOthersCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is correct only because this layout id maps to this binding class; attachToRoot
        // and root go to the inflater unchanged.
        return (ConfirmOthersCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mop_confirm_others_with_checkbox, root, attachToRoot, bindingComponent);
    }

}
