/*
 * Binding for a store tag item that holds a single tagText view plus a FilterChip slot whose
 * setter a concrete subclass supplies. The three-argument inflate adds the default binding
 * component and delegates to the four-argument form, which inflates R.layout.store_item_tag
 * through inflateInternal and casts the result.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.FilterChip;

public abstract class StoreTagItemBinding extends ViewDataBinding {
    public FilterChip filterChip;

    @NonNull
    public final TextView tagText;

    @Deprecated
    @NonNull
    public static StoreTagItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (StoreTagItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_item_tag, viewGroup, z, obj);
    }

    public abstract void setFilterChip(@Nullable FilterChip filterChip2);

    /**
     * i2 is the observed local field count handed to ViewDataBinding.
     */
    public StoreTagItemBinding(Object obj, View view, int i2, TextView textView) {
        super(obj, view, i2);
        this.tagText = textView;
    }

    @NonNull
    public static StoreTagItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The default component may be null when none has been installed through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
