/*
 * Holds the views and nested bindings of a search screen layout for the subclasses that bind data
 * to them. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores every view reference once. All references are final and marked
 * non-null, so subclasses read them directly rather than looking views up.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ECommerceSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View clGoods;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final CardLayoutBinding footerLayout;

    @NonNull
    public final View layoutError;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final PickupProductPriceBindingBase searchGoodsBar;

    @NonNull
    public final RecyclerPairBinding searchEmptyState;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View bottomDivider;

    /**
     * The arguments are stored in the order given, and each must be the right view for its field
     * because nothing here checks it. _localFieldCount tells ViewDataBinding how many observed
     * fields the subclass will register. Three fields are binding types rather than views.
     */
    public ECommerceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View clGoods, CoordinatorLayout coordinatorLayout, AppCompatImageView backButton, AppCompatImageView ivIcon, CardLayoutBinding footerLayout, View layoutError, RecyclerView recyclerView, LinearLayout emptyContainer, FrameLayout frameLayout, View separator, PickupProductPriceBindingBase searchGoodsBar, RecyclerPairBinding searchEmptyState, NestedScrollView scrollView, AppCompatTextView titleText, AppCompatTextView subtitleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clGoods = clGoods;
        this.coordinatorLayout = coordinatorLayout;
        this.backButton = backButton;
        this.ivIcon = ivIcon;
        this.footerLayout = footerLayout;
        this.layoutError = layoutError;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.frameLayout = frameLayout;
        this.separator = separator;
        this.searchGoodsBar = searchGoodsBar;
        this.searchEmptyState = searchEmptyState;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }
}
