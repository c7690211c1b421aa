package app.delivery.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mod.R;
import app.blur.ViewExtensionsKt;
import app.di.BR;

/**
 * Store row binding. The checked state controls whether the divider is shown and which background
 * the row uses.
 */
public class DeliveryStoreItemBinding2 extends DeliveryMatchStoreGroupChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the divider, both found by tag. Ids take slots 2 to
        // 16.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tvStoreName, 3);
        sViewsWithIds.put(R.id.ivPremiumStoreLabel, 4);
        sViewsWithIds.put(R.id.ivStoreMarker, 5);
        sViewsWithIds.put(R.id.checkLayout, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.ivPremiumStoreMask, 8);
        sViewsWithIds.put(R.id.ivUnavailableProducts, 9);
        sViewsWithIds.put(R.id.tvUnavailableTips, 10);
        sViewsWithIds.put(R.id.rvProductList, 11);
        sViewsWithIds.put(R.id.ivUnavailableMask, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tvAvailableTime, 14);
        sViewsWithIds.put(R.id.tvDistance, 15);
        sViewsWithIds.put(R.id.unavailableProductGroup, 16);
    }
    @NonNull
    public final LinearLayout storeLayout;

    public DeliveryStoreItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slots 0 to 16. It must stay one above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DeliveryStoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 4
        // (ivPremiumStoreLabel) is passed as an AppCompatTextView before slot 8. Reordering these
        // assigns views to the wrong fields and can throw at cast time.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameLayout) bindings[6]
            , (CheckBox) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (RecyclerView) bindings[11]
            , (FrameLayout) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (Group) bindings[16]
            );
        // Only the two views located by tag have their tags cleared.
        this.divider.setTag(null);
        this.storeLayout = (LinearLayout) bindings[0];
        this.storeLayout.setTag(null);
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
            // Full rebind. Every block in executeBindings tests 0x3, so this bit alone recomputes
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the checked variable is accepted. Other ids return false.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Assigned before the dirty bit is set, so the pending pass sees the new value.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setChecked during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.checked;
        Drawable storeLayoutCheckedElseIcDeliveryWhiteColorIdViewDataBindingDeriveDpToAndroidDrawableDrawableStoreLayoutGetContextColorContextIdColorRAndroidDrawableColorBgDeliveryBottomCorner8ColorRAndroidDrawableColorBgDeliveryWhite = null;
        boolean checkedBoxed = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null checked value unboxes to false, so a row with no value renders as
                // unchecked.
                checkedBoxed = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x3L) != 0) {
                if(checkedBoxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // checked items get the rounded bottom background
                storeLayoutCheckedElseIcDeliveryWhiteColorIdViewDataBindingDeriveDpToAndroidDrawableDrawableStoreLayoutGetContextColorContextIdColorRAndroidDrawableColorBgDeliveryBottomCorner8ColorRAndroidDrawableColorBgDeliveryWhite = j.b.b.a.a.d(this.storeLayout.getContext(), ((checkedBoxed) ? (R.drawable.bg_delivery_bottom_corner8) : (R.drawable.bg_delivery_white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider is shown only for checked rows. A null value hides it.
            ViewExtensionsKt.setViewVisible(this.divider, checkedBoxed);
            j.k.r.f.b(this.storeLayout, storeLayoutCheckedElseIcDeliveryWhiteColorIdViewDataBindingDeriveDpToAndroidDrawableDrawableStoreLayoutGetContextColorContextIdColorRAndroidDrawableColorBgDeliveryBottomCorner8ColorRAndroidDrawableColorBgDeliveryWhite);
        }
    }
    // Pending-update bits: 0x1 checked changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
