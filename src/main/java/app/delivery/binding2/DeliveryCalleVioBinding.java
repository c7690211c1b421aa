/*
 * Abstract data-binding base for a scrolling list screen. It holds final references to a
 * NestedScrollView, a header image, an empty-state image, a SwipeRefreshLayout wrapping a
 * RecyclerView, and three TextViews. A concrete subclass receives these views already located and
 * passes them to the constructor, then implements setFragment to connect the screen's fragment to
 * the bindings.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeliveryCalleVioBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView countText;

    public DeliveryCalleVioBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatImageView headerImage
        , android.widget.ImageView emptyImage
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.recyclerview.widget.RecyclerView menuList
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView countText
        ) {
        // The super call must run first; it registers root and allocates localFieldCount observer
        // slots before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.headerImage = headerImage;
        this.emptyImage = emptyImage;
        this.swipeRefresh = swipeRefresh;
        this.menuList = menuList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
    /**
     * No fragment field is declared here, so storing the fragment and deciding which views depend
     * on it is left entirely to the implementing subclass.
     */
    public abstract void setFragment(@Nullable com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment Fragment);
}
