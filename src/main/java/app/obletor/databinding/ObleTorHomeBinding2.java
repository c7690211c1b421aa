/*
 * Binds an ObleTorHomeViewModel onto the home screen's empty-state view and list. executeBindings
 * reads the error UI state from the view model, registers the view model's empty-state LiveData in
 * observed slot 0, and shows the empty view only when that LiveData holds true. A later LiveData
 * change re-enters through onFieldChange and refreshes only that visibility. The retry button
 * listener and the disabled nested scrolling on the RecyclerView are applied only on a full
 * rebind, and a retry click calls getHomeData on the current view model.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel;

import app.ui.emptystate.EmptyUiState;
import app.di.BR;
import app.listener.PositionClickListener;
import app.ui.text.TextViewExtKt;
import app.pay.view.ViewVisibilityUtils;

public class ObleTorHomeBinding2 extends ObleTorHomeBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SbuxEmptyView mEmptyView;
    /**
     * Created once in the constructor with this binding as its callback and id 1, and attached to
     * the empty view's button only on full rebinds.
     */
    @Nullable
    public final View.OnClickListener mRetryListener;
    // bit 0: observed LiveData changed, bit 1: view model changed, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by resource id; slots 0 to 2 hold the refresh layout, the list
        // and the empty view.
        sViewsWithIds.put(R.id.nest_scroll, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.star_anim_layout, 5);
    }

    public ObleTorHomeBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, ObleTorHomeBinding2.sIncludes, ObleTorHomeBinding2.sViewsWithIds));
    }

    public ObleTorHomeBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 reserves one observable slot, the one executeBindings uses for the empty-state
        // LiveData.
        super(dataBindingComponent, view, 1, (AppCompatImageView) array[4], (NestedScrollView) array[3], (SwipeRefreshLayout) array[0], (RecyclerView) array[1], (FrameLayout) array[5]);
        (this.mEmptyView = (SbuxEmptyView) array[2]).setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(view);
        this.mRetryListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        boolean b = false;
        EmptyUiState emptyUiState = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObleTorHomeViewModel mViewModel = this.mViewModel;
        long n = mDirtyFlags & 0x7L;
        if (n != 0L) {
            // The error UI state is not observed, so it is re-read only when the view model was
            // set (bit 1) or on a full rebind (bit 2).
            if ((mDirtyFlags & 0x6L) != 0x0L && mViewModel != null) {
                emptyUiState = mViewModel.getErrorUIState();
            }
            final LiveData<Boolean> liveData = (mViewModel != null) ? mViewModel.getEmptyState() : null;
            // Re-registering on each pass keeps slot 0 observing the LiveData of the current view
            // model.
            this.updateLiveDataRegistration(0, (LiveData) liveData);
            // safeUnbox turns a null LiveData or a null value into false, so the empty view stays
            // hidden until a true value arrives.
            b = ViewDataBinding.safeUnbox((liveData != null) ? liveData.getValue() : null);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.mEmptyView.setEmptyUIState(emptyUiState);
        }
        if (n != 0L) {
            ViewVisibilityUtils.setVisible(this.mEmptyView, b);
        }
        // Example: after invalidateAll the flags are 4, so this block runs along with the two
        // above; after a LiveData change they are 1, so only the visibility update runs.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mEmptyView.setButtonClick(this.mRetryListener);
            TextViewExtKt.setNestedScrollingEnabledCompat(this.recyclerView, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the only registered slot, so a change reported for any other index is ignored.
        if (n != 0) {
            return false;
        }
        return this.onChangeViewModelErrorState((androidx.lifecycle.MutableLiveData) o, n2);
    }

    public final boolean onChangeViewModelErrorState(final androidx.lifecycle.MutableLiveData<Boolean> liveData, final int n) {
        // Only BR._all counts as a change; it sets bit 0 and returns true so the library schedules
        // a rebind.
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((ObleTorHomeViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final ObleTorHomeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final ObleTorHomeViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.getHomeData();
        }
    }
}
