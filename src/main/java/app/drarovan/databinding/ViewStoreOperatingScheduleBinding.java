/*
 * Binding for a layout that holds a single recycler view, which the constructor stores as a final
 * field. The static inflate methods build it from the view_store_operating_schedule layout and
 * cast the result to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;

public abstract class ViewStoreOperatingScheduleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots, and the recycler
     * view is kept as given.
     */
    public ViewStoreOperatingScheduleBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewStoreOperatingScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The three-argument form fills in DataBindingUtil's default component and then delegates.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreOperatingScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only as long as this layout id maps to this binding type.
        return (ViewStoreOperatingScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_store_operating_schedule, viewGroup, attachToParent, bindingComponent);
    }
}
