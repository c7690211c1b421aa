/*
 * Abstract binding for the room store list fragment. It holds an icon, an empty view, a
 * swipe-refresh layout, the store list, the root layout and two nested bindings, one for the
 * filter bar and one for the loading view. filterId, filterManager and viewModel are variables set
 * through abstract setters a subclass implements. The inflate overloads load
 * R.layout.fragment_room_store through inflateInternal.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.RoomStoreViewModel;
import com.jaldara.cn.home.room.store.filter.StoreFilterManager;

public abstract class RoomStoreBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView storeIcon;
    @NonNull
    public final SbuxEmptyView emptyView;
    @NonNull
    public final SbuxSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RoomStoreFilterBinding filterBar;
    @NonNull
    public final RecyclerView storeList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoomStoreBinding loadingView;
    public Integer filterId;
    public StoreFilterManager filterManager;
    public RoomStoreViewModel viewModel;
    public RoomStoreBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView storeIcon, SbuxEmptyView emptyView, SbuxSwipeRefreshLayout swipeRefresh,
            RoomStoreFilterBinding filterBar, RecyclerView storeList, ConstraintLayout rootLayout,
            RoomStoreBinding loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeIcon = storeIcon;
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefresh;
        this.filterBar = filterBar;
        // Registering filterBar as a contained binding ties its pending bindings to this binding,
        // so it executes along with the parent; loadingView is registered the same way below.
        setContainedBinding(filterBar);
        this.storeList = storeList;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        setContainedBinding(loadingView);
    }
    public abstract void setFilterId(@Nullable Integer filterId);

    public abstract void setFilterManager(@Nullable StoreFilterManager filterManager);

    public abstract void setViewModel(@Nullable RoomStoreViewModel viewModel);

    @NonNull
    public static RoomStoreBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomStoreBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_store, root, attachToRoot, component);
    }

}
