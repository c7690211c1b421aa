/*
 * Binds one filter chip's click to a sub-tab and a presenter. setSubTab and setPresenter each
 * store their value, set bit 0x1 or 0x2, notify listeners and request a rebind, while
 * invalidateAll sets 0x4. Whenever any of those bits is set, executeBindings passes both current
 * values to bindChipClick. Changing either variable therefore rebinds the click using the other's
 * latest value.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

public class SubTabChipBinding extends RewardsFilterItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, at slot 2; the chip and the container use tags at slots
        // 1 and 0.
        sViewsWithIds.put(R.id.filter_label_divider, 2);
    }

    public SubTabChipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots give indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubTabChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Both views were found by binding tag, and the tags are cleared afterwards.
        this.chip.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit only. Earlier subTab and presenter values stay in
                // their fields and are used at the next bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Exactly two variables are accepted, and any other id returns false.
        if (BR.subTab == variableId) {
            setSubTab((com.jaldara.cn.account.revamp.rewards.data.model.SubTabData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((app.account.revamp.rewards.viewmodel.RewardsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTab(@Nullable com.jaldara.cn.account.revamp.rewards.data.model.SubTabData SubTab) {
        // Stored before the lock, as in setPresenter. The dirty bit only schedules the work, and
        // the value is read again at bind time.
        this.mSubTab = SubTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTab);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.account.revamp.rewards.viewmodel.RewardsView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.revamp.rewards.data.model.SubTabData subTab = mSubTab;
        app.account.revamp.rewards.viewmodel.RewardsView presenter = mPresenter;
        // 0x7 covers every bit this class sets, so any setter call or invalidation reaches this
        // line. Either value may be null, since both setters accept null, and each is passed on as
        // it is.
        if ((dirtyFlags & 0x7L) != 0) {
            app.rewards.ui.binding.RewardsListBindings.bindChipClick(this.chip, subTab, presenter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTab
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
