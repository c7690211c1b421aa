/*
 * Abstract binding for one row of a store's operating schedule, holding a day view and an hours
 * view. Rows are created through the inflate overloads, which take the parent and attach choice a
 * list adapter usually needs.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class StoreOperatingScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView hoursView;

    public StoreOperatingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dayView
            , TextView hoursView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayView = dayView;
        this.hoursView = hoursView;
    }

    @NonNull
    public static StoreOperatingScheduleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreOperatingScheduleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Passing the parent with attachToRoot false gives the row correct layout params without
        // adding it, which is the usual choice for RecyclerView items.
        return (StoreOperatingScheduleBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_store_operating_schedule, root, attachToRoot, component);
    }
}
