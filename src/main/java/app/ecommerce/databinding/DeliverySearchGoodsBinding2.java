/*
 * Holds the views of a goods search screen with a pull-to-refresh list. These are a text view, an
 * image view, a top view, a loading placeholder, a RecyclerView, a SwipeRefreshLayout and the root
 * ConstraintLayout, plus two nested bindings for the app bar and a recommendation list. All are
 * final and assigned once by the constructor. The only variable is the delivery search view model.
 * It is set through the abstract setViewModel, and getViewModel reads it back from mViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsViewModel;

public abstract class DeliverySearchGoodsBinding2 extends ViewDataBinding {
    /**
     * Public field read by getViewModel; holds null until a value is stored.
     */
    public ECommerceDeliverySearchGoodsViewModel mViewModel;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final DeliverySearchGoodsBinding appbar;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ImageListBinding layoutSearchRecommend;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View loadingPlaceHolder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Parameters are matched by position. appbar and layoutSearchRecommend are nested bindings,
     * not views, and their views are reached through them.
     */
    public DeliverySearchGoodsBinding2(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView textView, DeliverySearchGoodsBinding appbar, AppCompatImageView imageView,
        ImageListBinding layoutSearchRecommend, View viewTop, View loadingPlaceHolder, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.appbar = appbar;
        this.imageView = imageView;
        this.layoutSearchRecommend = layoutSearchRecommend;
        this.viewTop = viewTop;
        this.loadingPlaceHolder = loadingPlaceHolder;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.rootLayout = rootLayout;
    }
    /**
     * The annotation allows null, which leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable ECommerceDeliverySearchGoodsViewModel mViewModel);

    @Nullable
    public ECommerceDeliverySearchGoodsViewModel getViewModel() {
        return mViewModel;
    }
}
