/*
 * Holds the views of a loyalty and reward summary layout that has no bound variables. The
 * constructor locates the root and ten views by id. The only state is the dirty bit, which
 * invalidateAll sets and executeBindings clears; no view is written during binding.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class LoyaltyRewardBinding extends RewardsSummaryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every child is found by id, in slots 1 to 10; slot 0 is the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.iv_cup, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.cl_loyalty, 3);
        sViewsWithIds.put(R.id.tv_loyaltyPoint, 4);
        sViewsWithIds.put(R.id.iv_loyaltyPoint, 5);
        sViewsWithIds.put(R.id.tv_loyaltyPointstr, 6);
        sViewsWithIds.put(R.id.cl_reward, 7);
        sViewsWithIds.put(R.id.tv_rewardPoint, 8);
        sViewsWithIds.put(R.id.iv_rewardPoint, 9);
        sViewsWithIds.put(R.id.tv_rewardPointstr, 10);
    }

    public LoyaltyRewardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eleven slots: the root plus the ten id-only views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores nothing, so setting any variable reports success
        // without affecting the views.
        return true;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags; with nothing bound, hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is due; executeBindings does not check which
                // bit is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public LoyaltyRewardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots. The ten id-only views pass straight to the parent, and the root,
        // which the parent does not take, is stored here.
        super(component, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
