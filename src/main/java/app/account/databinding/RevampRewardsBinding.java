/*
 * Binds a RevampRewardsViewModel to the rewards screen layout, which includes two nested bindings:
 * an app bar header and a rewards list footer. setViewModel sets bit 4 and requests a rebind, and
 * executeBindings then passes the same view model to both nested bindings and runs their bindings
 * in the same pass. Changes reported by the nested bindings arrive through onFieldChange as bits 1
 * and 2. invalidateAll sets bit 8, which also wires the title's click listener. A title click
 * reaches onItemClick through ClickListener and opens the tabs page on the current view model, if
 * one is set.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.listener2.ClickListener;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.soldelio.SbuxNotificationBubbleView;

public class RevampRewardsBinding extends RevampRewardsLayoutBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback6;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    static {
        // Six view slots: the two included layouts sit at indexes 2 and 3 under the root at index
        // 0, with the layout names and ids given in the same order.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"appbar_revamp_rewards", "view_rewards_list"}, new int[]{2, 3}, new int[]{R.layout.appbar_revamp_rewards, R.layout.view_rewards_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 and 5 are found by id and passed to the superclass as the star loading view and
        // the notification bubble.
        sparseIntArray.put(R.id.star_loading_view, 4);
        sViewsWithIds.put(R.id.notification_bubble, 5);
    }

    public RevampRewardsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((RevampRewardsViewModel) obj);
        return true;
    }

    public RevampRewardsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields. Field 0 is the rewards list binding and
        // field 1 is the app bar binding, matching the ids in onFieldChange.
        super(dataBindingComponent, view, 2, (RewardsBinding) objArr[2], (SbuxNotificationBubbleView) objArr[5], (StarLoadingView) objArr[4], (RewardsListBinding) objArr[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) objArr[1];
        this.titleText.setTag(null);
        setRootTag(view);
        // The id 1 given here comes back as i in onItemClick, which does not check it.
        this.mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.account.databinding.RevampRewardsLayoutBinding
    public void setViewModel(@Nullable RevampRewardsViewModel revampRewardsViewModel) {
        ((RevampRewardsLayoutBinding) this).mViewModel = revampRewardsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on to both included bindings lets LiveData observed inside them follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ((RevampRewardsLayoutBinding) this).header.setLifecycleOwner(lifecycleOwner);
        ((RevampRewardsLayoutBinding) this).footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onRewardsListChanged((RewardsListBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onAppBarChanged((RewardsBinding) obj, i2);
    }

    public final boolean onRewardsListChanged(RewardsListBinding rewardsListBinding, int i) {
        // Only whole-binding changes (BR.all) from the nested list binding mark this one dirty.
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onAppBarChanged(RewardsBinding rewardsBinding, int i) {
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RevampRewardsViewModel revampRewardsViewModel = ((RevampRewardsLayoutBinding) this).mViewModel;
        // Mask 12 is a new view model (4) or a full refresh (8). For example, after setViewModel
        // alone j is 4, so both nested bindings get the model, but the click listener, guarded by
        // mask 8, is not set again.
        if ((j & 12) != 0) {
            ((RevampRewardsLayoutBinding) this).header.setViewModel(revampRewardsViewModel);
            ((RevampRewardsLayoutBinding) this).footer.setViewModel(revampRewardsViewModel);
        }
        // The listener object never changes, so it is attached only on a full refresh, which
        // includes the first pass after construction.
        if ((j & 8) != 0) {
            this.titleText.setOnClickListener(this.mCallback6);
        }
        // These run on every pass, even when j is 0, so pending changes inside the header and
        // footer are flushed together with the parent.
        ViewDataBinding.executeBindingsOn(((RevampRewardsLayoutBinding) this).header);
        ViewDataBinding.executeBindingsOn(((RevampRewardsLayoutBinding) this).footer);
    }

    @Override // app.listener2.ClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        RevampRewardsViewModel revampRewardsViewModel = ((RevampRewardsLayoutBinding) this).mViewModel;
        // A click that arrives before any view model is set does nothing.
        if (revampRewardsViewModel != null) {
            revampRewardsViewModel.openTabsPage();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either nested binding counts as pending for this one.
        if (((RevampRewardsLayoutBinding) this).header.hasPendingBindings() || ((RevampRewardsLayoutBinding) this).footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks, so the next pass sets the view model on both nested
            // bindings and attaches the click listener. The nested bindings are also invalidated
            // so that they fully rebind.
            this.mDirtyFlags = 8;
        }
        ((RevampRewardsLayoutBinding) this).header.invalidateAll();
        ((RevampRewardsLayoutBinding) this).footer.invalidateAll();
        requestRebind();
    }
}
