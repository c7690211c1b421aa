/*
 * Holds the chip group and title of the hot search section of pickup search, and the search view
 * model that the section binds to. The concrete subclass implements setViewModel and writes
 * mViewModel, which getViewModel returns. Instances are created by DataBindingUtil from
 * layout_e_commerce_pickup_search_hot or by binding a root view that already exists.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.di.BR;
import app.search.ECommerceSearchBindings;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;
import java.util.List;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the PickupSearchHotBinding binding (layout layout_e_commerce_pickup_search_hot): the views with ids and expressions, and the layout's variables.
 */
public abstract class PickupSearchHotBaseBinding extends ViewDataBinding {
    /**
     * No chips are declared here; this field only exposes the group that contains them.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchHotTitle;

    /**
     * Null until the subclass's setter assigns it; getViewModel returns this field as it is.
     */
    @Nullable
    protected ECommercePickupSearchViewModel mViewModel;

    protected PickupSearchHotBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup, androidx.appcompat.widget.AppCompatTextView searchHotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.searchHotTitle = searchHotTitle;
    }

    public abstract void setViewModel(@Nullable ECommercePickupSearchViewModel viewModel);

    @Nullable
    public ECommercePickupSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PickupSearchHotBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is the concrete subclass that DataBindingUtil picks for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_e_commerce_pickup_search_hot, root, attachToRoot);
    }

    public static PickupSearchHotBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
