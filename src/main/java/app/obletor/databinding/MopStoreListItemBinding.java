/*
 * Binds one row of the store list. It holds the row's root layout, icon and label, inflates
 * R.layout.item_mop_store_list, and carries a MopStoreListUIState in item. A caller inflates the
 * binding and then calls setItem; how the item reaches the views depends on the concrete subclass.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coffeebean.buy.injection.MopStoreListUIState;
import com.jaldara.cn.obletor.R;

public abstract class MopStoreListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * The current row state. The field is public and mutable, so whoever holds the binding can
     * read it directly.
     */
    public MopStoreListUIState item;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters run root layout, icon, label, which differs from the field order; subclasses must
     * pass the views they find in this order.
     */
    public MopStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView icon
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }
    @NonNull
    public static MopStoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MopStoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MopStoreListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mop_store_list, root, attachToRoot, component);
    }
    public abstract void setItem(@Nullable MopStoreListUIState item);
}
