/*
 * Abstract base for a search-result layout that shows nearby-store products. It holds an included
 * empty-result binding, a RecyclerView, its title text and a divider view. The constructor
 * registers the include as a contained binding of this one. A count is accepted through the
 * abstract `setCount`, and the subclass decides how to store and apply it.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.SearchResultEmptyBinding;

/**
 * Binding base of the delivery search's nearby-store products list
 * (layout_delivery_search_result_nearby_store_products), which SearchResultBinding implements: the
 * empty-result include, the product list, its title and the divider view.
 */
public abstract class DeliveryListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final SearchResultEmptyBinding includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNearbyStoreProducts;

    @NonNull
    public final View view;

    protected DeliveryListHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            SearchResultEmptyBinding includedLayout, RecyclerView recyclerView,
            TextView tvNearbyStoreProducts, View view) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        // Registering the include links it to this binding as its container. The list, title and
        // divider are plain views and are not registered.
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
        this.tvNearbyStoreProducts = tvNearbyStoreProducts;
        this.view = view;
    }

    /**
     * This base keeps no count field, so storing the value and rebinding after it changes are both
     * left to the subclass. Null is allowed.
     */
    public abstract void setCount(@Nullable Integer count);
}
