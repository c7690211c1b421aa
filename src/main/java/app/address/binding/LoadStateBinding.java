/*
 * Concrete footer binding that shows a title, a subtitle and a progress bar based on a paging view
 * model's total pages and its LiveData load state. setItem stores the model and sets bit 0x2, a
 * change in the observed LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets bit
 * 0x4. When any of these bits is set, executeBindings reads the model, re-registers the LiveData
 * in observer slot 0 and works out the three visibilities.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.text.TextViewExtKt;
import app.di.BR;
import app.giftcard.revamp.list.LoadState;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;

public class LoadStateBinding extends FooterSelectionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // No views are found by id; all four slots from mapBindings come from binding tags.
        viewsWithIds = null;
    }

    public LoadStateBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, LoadStateBinding.viewsWithIds));
    }

    public LoadStateBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 passed up is the number of observable slots; slot 0 holds the load state LiveData.
        super(bindingComponent, view, 1, (TextView) array[3], (TextView) array[2], (ProgressBar) array[1]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.loadingBar.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeLoadState((LiveData<LoadState>) o, n2);
    }

    public final boolean onChangeLoadState(final LiveData<LoadState> liveData, final int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty. Any other field id is
        // ignored and reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setItem((RevampSvcSelectionViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RevampSvcSelectionViewModel item = this.mItem;
        final long dirtyItem = mDirtyFlags & 0x7L;
        LoadState loadState = null;
        boolean subtitleVisible = true;
        boolean titleVisible = false;
        boolean notSinglePage;
        boolean loading;
        boolean complete;
        if (dirtyItem != 0x0L) {
            int totalPages;
            LiveData<LoadState> liveData;
            if (item != null) {
                totalPages = item.getTotalPages();
                liveData = item.getLoadStateLiveData();
            } else {
                liveData = null;
                totalPages = 0;
            }
            // Registering again on every pass lets the binding follow a new LiveData when the
            // model changes. Passing null drops the observer when there is no model.
            this.updateLiveDataRegistration(0, liveData);
            // A null model gives totalPages 0, so notSinglePage is true.
            notSinglePage = totalPages != 1;
            // bits 0x40 / 0x20: more than one page or not
            if (dirtyItem != 0x0L) {
                if (notSinglePage) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            if (liveData != null) {
                loadState = liveData.getValue();
            }
            loading = loadState == LoadState.LOADING;
            complete = loadState == LoadState.COMPLETE;
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= complete ? 16L : 8L;
            }
        } else {
            loading = false;
            complete = false;
            notSinglePage = false;
        }
        // END only counts when bit 0x40 was set above, which happens when totalPages is not 1.
        final boolean end = (mDirtyFlags & 0x40L) != 0x0L && loadState == LoadState.END;
        final long dirty = mDirtyFlags & 0x7L;
        if (dirty != 0x0L) {
            // subtitleVisible starts true, so the subtitle stays visible for COMPLETE and
            // otherwise follows LOADING. COMPLETE shows only the subtitle, and LOADING shows the
            // subtitle and the loading bar. END with totalPages 3 shows only the title, and END
            // with totalPages 1 hides all three.
            if (!complete) {
                subtitleVisible = loading;
            }
        } else {
            subtitleVisible = false;
        }
        if (dirty != 0x0L && notSinglePage) {
            titleVisible = end;
        }
        if (dirty != 0x0L) {
            TextViewExtKt.setVisibleOrGone(this.titleText, titleVisible);
            TextViewExtKt.setVisibleOrGone(this.subtitleText, subtitleVisible);
            TextViewExtKt.setVisibleOrGone(this.loadingBar, loading);
        }
    }

    @Override
    public void setItem(@Nullable final RevampSvcSelectionViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
}
