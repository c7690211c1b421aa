/*
 * Binds a card layout whose root is a CardView and whose ten child views are handed to the
 * MemberCenterProfileBinding constructor. mapBindings walks the view tree and fills an eleven-slot
 * array, with slot 0 taken by the root card and slots 1 to 10 located through the id table. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.badge.SbuxBadgeView;
import com.jaldara.cn.baseui.divider.SbuxDivider;

public class EarnedRewardsCardBinding extends MemberCenterProfileBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; this class only ever writes -1, 1 and 0.
     */
    public long mDirtyFlags;

    @NonNull
    public final CardView earnedRewardsCard;

    static {
        // Maps each view id to its slot in the bindings array. The casts in the second constructor
        // depend on these slot numbers, so changing a number here means changing the matching
        // cast.
        sViewsWithIds.put(R.id.earned_rewards, 1);
        sViewsWithIds.put(R.id.earned_rewards_image, 2);
        sViewsWithIds.put(R.id.earned_rewards_name, 3);
        sViewsWithIds.put(R.id.red_point, 4);
        sViewsWithIds.put(R.id.earned_rewards_arrow, 5);
        sViewsWithIds.put(R.id.divider_line, 6);
        sViewsWithIds.put(R.id.star_tag, 7);
        sViewsWithIds.put(R.id.star_tag_image, 8);
        sViewsWithIds.put(R.id.star_tag_name, 9);
        sViewsWithIds.put(R.id.star_tag_arrow, 10);
    }

    public EarnedRewardsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11
            , INCLUDES, sViewsWithIds));
    }

    public EarnedRewardsCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (SbuxDivider) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (SbuxBadgeView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
        );
        // Set to -1 before invalidateAll runs, which then overwrites it with 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;

        this.earnedRewardsCard = (CardView) bindings[0];
        // Clears the tag on the root card; setRootTag below then tags the root view with this
        // binding.
        this.earnedRewardsCard.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
