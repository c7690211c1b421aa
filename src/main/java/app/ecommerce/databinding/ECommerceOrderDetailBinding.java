/*
 * A concrete order detail binding. It resolves 21 view slots once, passes most of them to the
 * OrderDetailBinding parent and keeps three containers itself. The static tables tell mapBindings
 * which slot each id and each include fills; the constructor then casts the slots and calls
 * invalidateAll. Change tracking runs through dirtyFlags under a lock: invalidateAll or a
 * goodsInfo change sets a bit, and executeBindings clears the flags and rebinds the included
 * toolbar.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class ECommerceOrderDetailBinding extends OrderDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the slot count passed to mapBindings. Slots 0 to 3 and slot 9 are absent
        // from the id table below; slot 9 receives the include's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 3 holds the include of layout_goods_info. Its binding lands in slot 9, which is why
        // slot 9 is passed as RecyclerPairBinding.
        sIncludes.setIncludes(3, new String[] {"layout_goods_info"}, new int[] {9}, new int[] {com.jaldara.cn.ecommerce.R.layout.layout_goods_info});
        // Maps each view id to its slot. For example, R.id.chat_bot fills slot 19, which the
        // constructor passes as the first AppCompatTextView argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_request_error, 4);
        sViewsWithIds.put(R.id.layout_address, 5);
        sViewsWithIds.put(R.id.layout_order_info, 6);
        sViewsWithIds.put(R.id.group_detail, 7);
        sViewsWithIds.put(R.id.layout_bar, 8);
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_top_title, 13);
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.iv_status, 15);
        sViewsWithIds.put(R.id.tv_order_status, 16);
        sViewsWithIds.put(R.id.tv_close, 17);
        sViewsWithIds.put(R.id.warning_icon, 18);
        sViewsWithIds.put(R.id.chat_bot, 19);
        sViewsWithIds.put(R.id.tv_bottom_change_address, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout containerLayout;

    public ECommerceOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 21-entry array. The second constructor only
        // casts entries, so slot indexes here and in the static tables must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ECommerceOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange. Argument order follows the parent's parameters, not slot order, and a
        // mismatched cast throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (RecyclerPairBinding) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as a child. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.toolbar);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // marks every binding as dirty and schedules a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a goodsInfo change. Assigning
                // instead of OR-ing replaces any earlier bits.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked case: after onGoodsInfoChanged with BR.goodsInfo, dirtyFlags is 0x1, so this
            // returns true even when the toolbar has nothing pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the goods info binding, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onGoodsInfoChanged((RecyclerPairBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onGoodsInfoChanged(RecyclerPairBinding object, int fieldId) {
        // Other property ids on the same object return false without touching dirtyFlags. Bit 0x1
        // is OR-ed in, so a pending 0x2 stays set.
        if (fieldId == BR.goodsInfo) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change arriving during that pass
            // sets a fresh bit instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
