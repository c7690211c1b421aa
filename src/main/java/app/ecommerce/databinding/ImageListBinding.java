/*
 * Abstract binding for a list with an empty state: an icon and text for the empty case, a
 * RecyclerView, a recommend label, and a ProductListContract item model. getItemModel returns
 * mItemModel as it stands, and setItemModel is left abstract for a subclass to implement.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.product.adapter.ProductListContract;

public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView recommend;

    /**
     * This class never writes it, so it stays null until it is assigned elsewhere, and the getter
     * is marked nullable.
     */
    public ProductListContract mItemModel;

    /**
     * emptyIcon comes first here though it is declared second. emptyText and recommend share a
     * type and rely on position.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , AppCompatTextView emptyText
        , RecyclerView recyclerView
        , AppCompatTextView recommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.recommend = recommend;
    }

    /**
     * Abstract; how the model reaches the views is decided by the subclass.
     */
    public abstract void setItemModel(@Nullable ProductListContract mItemModel);

    @Nullable
    public ProductListContract getItemModel() {
        return mItemModel;
    }
}
