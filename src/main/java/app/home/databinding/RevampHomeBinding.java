/*
 * Concrete binding for the home screen. It has a scrolling area with a header and a top card,
 * core-business entries for pickup, delivery and mall in both an expanded and a collapsed variant,
 * a second category menu, a star-present card, two blur views and a bottom navigation bar. The
 * constructor maps 42 slots, hands the views to HomeBrowseBinding, keeps the root in mRootView and
 * invalidates the binding. The first executeBindings then rounds both blur views; after that
 * nothing changes until invalidateAll runs again. No variables or observables are wired, so the
 * dirty-flag cycle exists only for that outline step.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util2.ViewUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.browsing.BrowseHomeTopCard;
import com.jaldara.cn.home.revamp.browsing.BrowseSecondCategoryMenu;
import com.jaldara.cn.home.revamp.browsing.BrowseStarPresentCard;

import eightbitlab.com.blurview.BlurView;

public class RevampHomeBinding extends HomeBrowseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 41 come from ids. Slots 0 (root), 1 and 2 (the two BlurViews) are found by
        // their layout tags. The expanded entries have title and intro ids, while the collapsed
        // ids (suffix _collapse) have titles but no intros.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 3);
        sViewsWithIds.put(R.id.blur_root, 4);
        sViewsWithIds.put(R.id.branchBackground, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.topCardLayout, 7);
        sViewsWithIds.put(R.id.core_business_entry, 8);
        sViewsWithIds.put(R.id.guide_one, 9);
        sViewsWithIds.put(R.id.guide_two, 10);
        sViewsWithIds.put(R.id.pickup_entry_layout, 11);
        sViewsWithIds.put(R.id.pickup_entry, 12);
        sViewsWithIds.put(R.id.pickup_entry_title, 13);
        sViewsWithIds.put(R.id.pickup_intro, 14);
        sViewsWithIds.put(R.id.delivery_entry_layout, 15);
        sViewsWithIds.put(R.id.delivery_entry, 16);
        sViewsWithIds.put(R.id.delivery_entry_title, 17);
        sViewsWithIds.put(R.id.delivery_intro, 18);
        sViewsWithIds.put(R.id.mall_entry_layout, 19);
        sViewsWithIds.put(R.id.mall_entry, 20);
        sViewsWithIds.put(R.id.mall_entry_title, 21);
        sViewsWithIds.put(R.id.mall_intro, 22);
        sViewsWithIds.put(R.id.entry_divider, 23);
        sViewsWithIds.put(R.id.secondCategoryMenu, 24);
        sViewsWithIds.put(R.id.home_more_layout, 25);
        sViewsWithIds.put(R.id.starPresentLayout, 26);
        sViewsWithIds.put(R.id.core_business_entry_collapse, 27);
        sViewsWithIds.put(R.id.guide_one_collapse, 28);
        sViewsWithIds.put(R.id.guide_two_collapse, 29);
        sViewsWithIds.put(R.id.anchor_one, 30);
        sViewsWithIds.put(R.id.anchor_two, 31);
        sViewsWithIds.put(R.id.pickup_entry_layout_collapse, 32);
        sViewsWithIds.put(R.id.pickup_entry_collapse, 33);
        sViewsWithIds.put(R.id.pickup_entry_title_collapse, 34);
        sViewsWithIds.put(R.id.delivery_entry_layout_collapse, 35);
        sViewsWithIds.put(R.id.delivery_entry_collapse, 36);
        sViewsWithIds.put(R.id.delivery_entry_title_collapse, 37);
        sViewsWithIds.put(R.id.mall_entry_layout_collapse, 38);
        sViewsWithIds.put(R.id.mall_entry_collapse, 39);
        sViewsWithIds.put(R.id.mall_entry_title_collapse, 40);
        sViewsWithIds.put(R.id.bottom_navigation, 41);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;
    public RevampHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots, one for each index from 0 through 41, matching the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public RevampHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the HomeBrowseBinding constructor and jumps between
        // slots. For example, it starts with the two anchor dividers at 30 and 31. Each cast must
        // match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (SbuxDivider) bindings[30]
            , (SbuxDivider) bindings[31]
            , (FrameLayout) bindings[4]
            , (SbuxBottomNavigationView) bindings[41]
            , (SbuxImageView) bindings[5]
            , (MaterialCardView) bindings[8]
            , (MaterialCardView) bindings[27]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[36]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[17]
            , (TextView) bindings[37]
            , (TextView) bindings[18]
            , (SbuxDivider) bindings[23]
            , (Guideline) bindings[9]
            , (Guideline) bindings[28]
            , (Guideline) bindings[10]
            , (Guideline) bindings[29]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[25]
            , (BlurView) bindings[2]
            , (BlurView) bindings[1]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[39]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[38]
            , (TextView) bindings[21]
            , (TextView) bindings[40]
            , (TextView) bindings[22]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[33]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[13]
            , (TextView) bindings[34]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[3]
            , (BrowseSecondCategoryMenu) bindings[24]
            , (BrowseStarPresentCard) bindings[26]
            , (BrowseHomeTopCard) bindings[7]
        );
        // These two fields are the tagged BlurViews from slots 1 and 2; their binding tags are
        // cleared now that mapping is done.
        this.locationBlur.setTag(null);
        this.inboxMessageBlurView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            // Bit 1 is the only flag; executeBindings tests it to apply the rounded outlines.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock before doing any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on the first pass after construction or after invalidateAll, because nothing
        // else sets bit 1.
        if ((dirtyFlags & 0x1L) != 0) {

            // Both blur views get a rounded outline with radius 16.
            ViewUtilsKt.setRoundedOutline(this.locationBlur, 16);
            ViewUtilsKt.setRoundedOutline(this.inboxMessageBlurView, 16);
        }
    }
}
