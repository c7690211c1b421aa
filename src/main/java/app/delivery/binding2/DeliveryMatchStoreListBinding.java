/*
 * Holds the views of a store-matching list layout: a container, an icon, a product view, a title,
 * a height-capped recycler for the stores and a count label. A subclass receives the view model
 * through setViewModel, while this class only stores the six views it is handed.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.store.vm.DeliveryMatchStoreListViewModel;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

public abstract class DeliveryMatchStoreListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SbuxProductView product;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaxHeightRecyclerView storeList;

    @NonNull
    public final AppCompatTextView count;

    /**
     * Every view arrives already located by the caller; only the root and the observable slot
     * count reach ViewDataBinding.
     */
    public DeliveryMatchStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, AppCompatImageView icon, SbuxProductView product, AppCompatTextView title,
            MaxHeightRecyclerView storeList, AppCompatTextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.product = product;
        this.title = title;
        this.storeList = storeList;
        this.count = count;
    }

    /**
     * The parameter is nullable, so implementations have to accept a cleared model.
     */
    public abstract void setViewModel(@Nullable DeliveryMatchStoreListViewModel viewModel);
}
