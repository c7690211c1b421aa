/*
 * Holds the content layout, recycler view and swipe-refresh view of a rewards list, plus a public
 * view-model field that a subclass fills through setViewModel.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;

public abstract class RewardsListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    public RevampRewardsViewModel mViewModel;

    /**
     * Stores the three views after passing the component, root and local field count to
     * ViewDataBinding.
     */
    public RewardsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * A concrete subclass decides how the model is stored and which views it drives. This class
     * only declares mViewModel.
     */
    public abstract void setViewModel(@Nullable RevampRewardsViewModel viewModel);

}
