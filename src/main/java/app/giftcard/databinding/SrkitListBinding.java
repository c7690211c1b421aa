/*
 * Abstract binding for a kit-list screen. It holds the app bar, content list, buy button, loading
 * view and three empty-state views, plus the list view model. The generated subclass implements
 * setViewModel and turns the model's LiveData into view visibility and empty-state content.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;
import com.jaldara.cn.giftcard.ui.srkit.list.SRKitListViewModel;

public abstract class SrkitListBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final AppCompatButton buySrkitButton;
    @NonNull
    public final SbuxEmptyView emptyStateView;
    @NonNull
    public final SbuxRecyclerView contentView;
    @NonNull
    public final SbuxEmptyView errorStateView;
    @NonNull
    public final SbuxEmptyView emptyListView;
    @NonNull
    public final CircleLoadingView loadingView;
    /**
     * Set through setViewModel in the subclass and read at the start of each binding pass; null is
     * allowed.
     */
    public SRKitListViewModel mViewModel;

    /**
     * The order must match the slot casts in the subclass. The three SbuxEmptyView parameters
     * share a type, so a swap would compile but bind the wrong view.
     */
    public SrkitListBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxLightAppBar appBar,
                               Space spaceView, FrameLayout contentLayout, AppCompatButton buySrkitButton,
                               SbuxEmptyView emptyStateView, SbuxRecyclerView contentView, SbuxEmptyView errorStateView,
                               SbuxEmptyView emptyListView, CircleLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.spaceView = spaceView;
        this.contentLayout = contentLayout;
        this.buySrkitButton = buySrkitButton;
        this.emptyStateView = emptyStateView;
        this.contentView = contentView;
        this.errorStateView = errorStateView;
        this.emptyListView = emptyListView;
        this.loadingView = loadingView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SRKitListViewModel viewModel);
}
