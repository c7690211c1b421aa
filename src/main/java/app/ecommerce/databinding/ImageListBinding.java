package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.product.adapter.ProductListContract;

/**
 * List binding with an image, a title, a footer and a recycler, plus one variable of type
 * ProductListContract.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView recommend;

    public ProductListContract itemModel;

    /**
     * imageView comes first here though it is declared second. titleView and recommend share a
     * type and rely on position.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , AppCompatTextView titleView
        , RecyclerView recyclerView
        , AppCompatTextView recommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.recommend = recommend;
    }

    public abstract void setItemModel(@Nullable ProductListContract itemModel);

}
