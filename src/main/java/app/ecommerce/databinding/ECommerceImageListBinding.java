/*
 * Gives access to the image, title, subtitle and recycler view of a list section, and holds a
 * PickupProductPresenter as its single variable, mViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceImageListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * The binding's one variable, typed as a presenter; getViewModel returns this field unchanged,
     * and it is null until assigned.
     */
    public app.ecommerce.pickup.product.list.PickupProductPresenter mViewModel;

    public ECommerceImageListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses decide how the presenter is stored; getViewModel reflects it only if they write
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable app.ecommerce.pickup.product.list.PickupProductPresenter viewModel);

    @Nullable
    public app.ecommerce.pickup.product.list.PickupProductPresenter getViewModel() {
        return mViewModel;
    }
}
