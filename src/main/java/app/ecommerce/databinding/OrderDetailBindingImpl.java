/*
 * Binds an order detail layout that declares no variables of its own and coordinates three
 * included layouts: pickup store info, get evidence and goods info. The static tables tell
 * mapBindings which slot of the bindingComponents array each view or include lands in. The
 * constructor casts those slots into the superclass fields and attaches the includes as contained
 * bindings. A dirty mask records which include changed. invalidateAll and onFieldChange set bits
 * in it, and executeBindings clears it. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner are each passed down to all three includes.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class OrderDetailBindingImpl extends RefundContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count and matches the size passed to mapBindings in the first
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Includes under the view in slot 3 land in slots 9, 10 and 11, in the order of the names
        // and ids: pickup store info at 9, get evidence at 10, goods info at 11; the constructor's
        // casts rely on this order.
        sIncludes.setIncludes(3, new String[]{"layout_pickup_store_info", "layout_get_evidence", "layout_goods_info"},
            new int[]{9, 10, 11},
            new int[]{R.layout.layout_pickup_store_info, R.layout.layout_get_evidence, R.layout.layout_goods_info });
        // Slots 0 to 3 are not listed here; mapBindings fills them from tags in the layout, and
        // the constructor clears those tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_request_error, 4);
        sViewsWithIds.put(R.id.layout_address, 5);
        sViewsWithIds.put(R.id.layout_order_info, 6);
        sViewsWithIds.put(R.id.group_detail, 7);
        sViewsWithIds.put(R.id.layout_bar, 8);
        sViewsWithIds.put(R.id.view_top, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_top_title, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.iv_status, 17);
        sViewsWithIds.put(R.id.tv_order_status, 18);
        sViewsWithIds.put(R.id.tv_close, 19);
        sViewsWithIds.put(R.id.chat_bot, 20);
        sViewsWithIds.put(R.id.tv_bottom_change_address, 21);
    }

    /**
     * Pending-change mask, read and written under synchronized(this). The starting value -1 sets
     * every bit, and invalidateAll in the constructor then replaces it with 8.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final ConstraintLayout layoutSecondary;
    @NonNull
    public final FrameLayout frameLayout;

    
    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 22, sIncludes, sViewsWithIds));
    }

    public OrderDetailBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 3 is the number of observed includes, numbered 0 to 2 in onFieldChange. Each slot is
        // cast to the type expected at that position; slots 14 (tv_title) and 15 (tv_top_title)
        // are both text views, so swapping them would still compile but would bind the wrong
        // views.
        super(bindings, root , 3
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[3]
            , (android.view.View) bindingComponents[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[17]
            , (android.view.View) bindingComponents[5]
            , (android.view.View) bindingComponents[8]
            , (app.ecommerce.databinding.SimpleItemBinding) bindingComponents[10]
            , (android.view.View) bindingComponents[6]
            , (android.view.View) bindingComponents[4]
            , (CardLayoutBinding) bindingComponents[9]
            , (RecyclerPairBinding) bindingComponents[11]
            , (androidx.core.widget.NestedScrollView) bindingComponents[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[15]
            , (android.view.View) bindingComponents[12]
            );
        // Clears the tag mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // Registers the include as contained in this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutGetEvidence);
        setContainedBinding(this.layoutPickupStoreInfo);
        this.layoutMain = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.layoutMain.setTag(null);
        this.layoutSecondary = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1];
        this.layoutSecondary.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindingComponents[2];
        this.frameLayout.setTag(null);
        setContainedBinding(this.layoutGoodsInfo);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run after every field is set, because it calls into all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the flag no include uses, so the mask is nonzero and a bind is due. The
                // plain assignment also drops any include bits set before.
                mDirtyFlags = 8;
        }
        this.layoutPickupStoreInfo.invalidateAll();
        this.layoutGetEvidence.invalidateAll();
        this.layoutGoodsInfo.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This class's own mask is checked under the lock. The includes are asked after the
            // lock is released, in pickup, evidence, goods order, stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutPickupStoreInfo.hasPendingBindings()) {
            return true;
        }
        if (this.layoutGetEvidence.hasPendingBindings()) {
            return true;
        }
        if (this.layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include: 0 is evidence, 1 goods info, 2 pickup store info. Any
        // other id returns false and changes nothing. The casts must match this numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeGetEvidence((app.ecommerce.databinding.SimpleItemBinding) object, fieldId);
            case 1 :
                return onChangeGoodsInfo((RecyclerPairBinding) object, fieldId);
            case 2 :
                return onChangePickupStoreInfo((CardLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGetEvidence(SimpleItemBinding getEvidence, int fieldId) {
        // Only a whole-object change (BR._all) sets the evidence bit and returns true to ask for a
        // rebind; for example, a mask of 8 after invalidateAll becomes 8 | 1 = 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(RecyclerPairBinding goodsInfo, int fieldId) {
        // Same rule with bit 0x2, so a mask of 8 becomes 10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePickupStoreInfo(CardLayoutBinding pickupStoreInfo, int fieldId) {
        // Same rule with bit 0x4; if all three includes report BR._all after invalidateAll, the
        // mask is 8 | 1 | 2 | 4 = 15.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared but never read here, so every call forwards to all three
            // includes, whatever bits were set.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in pickup, evidence, goods order.
        ViewDataBinding.executeBindingsOn(this.layoutPickupStoreInfo);
        ViewDataBinding.executeBindingsOn(this.layoutGetEvidence);
        ViewDataBinding.executeBindingsOn(this.layoutGoodsInfo);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to all three includes so their observers follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPickupStoreInfo.setLifecycleOwner(lifecycleOwner);
        this.layoutGetEvidence.setLifecycleOwner(lifecycleOwner);
        this.layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): getEvidence
        flag 1 (0x2L): goodsInfo
        flag 2 (0x4L): pickupStoreInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
