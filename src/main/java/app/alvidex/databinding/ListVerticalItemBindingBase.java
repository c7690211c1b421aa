/*
 * Abstract binding for a vertical list item layout with an icon, title, subtitle and tag. inflate
 * builds the layout through the data binding runtime and casts the result to this type. Subclasses
 * implement setItem and setClickListener. The getters only return mItem and mClickListener, which
 * stay null until something assigns them.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;

public abstract class ListVerticalItemBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tag;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    public android.view.View.OnClickListener mClickListener;
    public com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1.ListVerticalItemNova1 mItem;

    /**
     * Views arrive in the order title, subtitle, icon, tag, which differs from the field order, so
     * callers must pass them positionally in that order.
     */
    public ListVerticalItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title, android.widget.TextView subtitle, android.widget.ImageView icon, android.widget.TextView tag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.tag = tag;
        this.title = title;
    }
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setItem(@androidx.annotation.Nullable com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1.ListVerticalItemNova1 Item);
    @Nullable
    public com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1.ListVerticalItemNova1 getItem() {
        return mItem;
    }

    @NonNull
    public static ListVerticalItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListVerticalItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding inflated for this layout is not of
        // this type.
        return (ListVerticalItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.platformui_floor_item_nova_1, root, attachToRoot, component);
    }
}
