/*
 * Concrete binding for the store detail screen. It maps twenty-four ids to slots of a 25-entry
 * array, hands the typed views to StoreDetailBaseBinding and keeps the root ConstraintLayout
 * itself. It binds no data, so the dirty-flag cycle is bookkeeping only: invalidateAll sets bit 1
 * and requests a rebind, executeBindings clears the flags and applies nothing, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.custom.StoreDetailsScrollView;
import com.jaldara.cn.drarovan.store.view.StoreOperatingScheduleView;

public class StoreDetailBinding extends StoreDetailBaseBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so a pending bind is reported from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.toolbar, 1);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.scroller, 2);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.constraint_container, 3);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.map_view, 4);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.fab_location, 5);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_title, 6);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.ivStoreMarker, 7);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_address, 8);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_distance, 9);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.image_external, 10);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_time, 11);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.constraint_content, 12);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.constraint_content_roastery, 13);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_99, 14);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.divider_3, 15);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.constraint_roastery_website, 16);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_1, 17);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_2, 18);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.viewpager, 19);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.snackBarContainer, 20);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.divider, 21);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.text_hours, 22);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.storeOperatingScheduleView, 23);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.space_2, 24);
    }

    public StoreDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots: slots 1 to 24 through sViewsWithIds, and slot 0 with the
        // tagged root ConstraintLayout. For example, R.id.text_title goes to slot 6, which the
        // next constructor casts to AppCompatTextView for textTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public StoreDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are read out of order to match StoreDetailBaseBinding's parameter list, for
        // example 3, 12, 13 and 16, then 21 for divider. A slot holding a different view class
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[16], (SbuxDivider) bindings[21],
                (View) bindings[15], (FloatingActionButton) bindings[5], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[7], (MapView) bindings[4],
                (StoreDetailsScrollView) bindings[2], (CoordinatorLayout) bindings[20],
                (Space) bindings[24], (StoreOperatingScheduleView) bindings[23], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[14], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (TextView) bindings[22], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6], (SbuxLightAppBar) bindings[1], (ViewPager) bindings[19]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding lookup tag; other views are left untouched.
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Sets bit 1 and schedules a rebind that only clears the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting under the lock keeps this consistent with an invalidateAll on another thread;
        // there is nothing to apply afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
