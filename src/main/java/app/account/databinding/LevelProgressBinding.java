/*
 * Highlights two milestone views according to a customer tier. setCustomerTier stores the tier,
 * sets dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets the
 * full-refresh bit 0x2. executeBindings takes the flags under the lock. When either bit is
 * present, it compares the tier with GREEN and GOLD and sets each milestone's highlight from the
 * results.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baselib.user.CustomerTier;

import app.di.BR;

public class LevelProgressBinding extends CustomerTierProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id, while slots 0 to 2 come from tags on the container and the
        // two milestone views.
        sViewsWithIds.put(R.id.level_progressbar_mask, 3);
        sViewsWithIds.put(R.id.level_progressbar, 4);
        sViewsWithIds.put(R.id.welcome_milestone, 5);
        sViewsWithIds.put(R.id.baseline, 6);
    }

    public LevelProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots give indices 0 to 6, which covers the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LevelProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldara.cn.account.common.component.MilestoneView) bindings[2]
            , (com.jaldara.cn.account.common.component.MilestoneView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.jaldara.cn.account.common.component.MilestoneView) bindings[5]
            );
        // These three views were found through binding tags, which are cleared after lookup.
        this.progressContainer.setTag(null);
        this.currentMilestone.setTag(null);
        this.nextMilestone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, leaving only the full-refresh bit. A tier set earlier is
                // still read from its field at bind time.
                mDirtyFlags = 0x2L;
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
        if (BR.customerTier == variableId) {
            setCustomerTier((com.jaldara.cn.baselib.user.CustomerTier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerTier(@Nullable CustomerTier CustomerTier) {
        // The field is written before the lock; executeBindings reads it again after taking the
        // flags.
        this.customerTier = CustomerTier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customerTier);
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
        com.jaldara.cn.baselib.user.CustomerTier customerTier = this.customerTier;
        boolean customerTierGreen = false;
        boolean customerTierGold = false;
        boolean customerTierGreenOrGold = false;

        // 0x3 means the tier changed or a full refresh is pending; with neither bit set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // These compare references against the enum constants, so a null tier equals
                // neither and both results are false.
                customerTierGreen = customerTier == CustomerTier.GREEN;
                customerTierGold = customerTier == CustomerTier.GOLD;
                dirtyFlags |= customerTierGreen ? 0x80L : 0x40L;
                dirtyFlags |= customerTierGold ? 0x20L : 0x10L;
                // Worked example: GREEN gives customerTierGreen true, so this is true while
                // customerTierGold stays false. GOLD gives false then true, so this is also true.
                // Null or any other tier leaves everything false.
                customerTierGreenOrGold = customerTierGreen ? true : customerTierGold;
                dirtyFlags |= customerTierGreenOrGold ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // currentMilestone lights only for GOLD, while nextMilestone lights for GREEN or GOLD.
            this.currentMilestone.setHighlight(customerTierGold);
            this.nextMilestone.setHighlight(customerTierGreenOrGold);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerTier
        flag 1 (0x2L): null
        flag 2 (0x4L): customerTier is neither GREEN nor GOLD
        flag 3 (0x8L): customerTier is GREEN or GOLD
        flag 4 (0x10L): customerTier is not GOLD
        flag 5 (0x20L): customerTier is GOLD
        flag 6 (0x40L): customerTier is not GREEN
        flag 7 (0x80L): customerTier is GREEN
    flag mapping end*/
}
