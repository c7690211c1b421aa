/*
 * Binds a 19-slot layout holding two included sub-layouts. Most views go to ScrollContentBinding,
 * while the ConstraintLayout at slot 0 and a FrameLayout stay here. The static tables tell
 * mapBindings where each view and included binding lands, and the constructor then adopts both
 * included bindings as children. Dirty bits 0x1 and 0x2 record changes from those children and 0x4
 * records invalidateAll. Pending checks, rebinds and the lifecycle owner are all passed on to both
 * children.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;

public class PaymentFragmentBinding extends ScrollContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdValues;
    static {
        // Sized to the 19 slots given to mapBindings. Each entry names the parent slot (1 or 3),
        // the include tag, the slot that receives the included binding (9 or 8) and its layout
        // resource.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(1, new String[]{"layout_check_bar"}, new int[]{9}, new int[]{R.layout.layout_check_bar});
        includes.setIncludes(3, new String[]{"layout_goods_info"}, new int[]{8}, new int[]{R.layout.layout_goods_info});
        // Ids fill slots 4 to 7 and 10 to 18. Slots 8 and 9 come from includes and slots 0 to 3
        // are read as views by the constructor, so every slot from 0 to 18 is used.
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.layout_address, 4);
        viewIdValues.put(R.id.cl_goods, 5);
        viewIdValues.put(R.id.payment_fragment_title, 6);
        viewIdValues.put(R.id.layout_error, 7);
        viewIdValues.put(R.id.view_top, 10);
        viewIdValues.put(R.id.iv_back, 11);
        viewIdValues.put(R.id.tv_name, 12);
        viewIdValues.put(R.id.iv_icon, 13);
        viewIdValues.put(R.id.tv_address_title, 14);
        viewIdValues.put(R.id.scrollview, 15);
        viewIdValues.put(R.id.payment_fragment, 16);
        viewIdValues.put(R.id.layout_fee, 17);
        viewIdValues.put(R.id.coordinatorLayout, 18);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout10;
    @NonNull
    public final android.widget.FrameLayout paymentContainer;

    public PaymentFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdValues));
    }
    public PaymentFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the check bar binding and field 1 the goods
        // info binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (PickupProductPriceBindingBase) bindings[9]
            , (RecyclerPairBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        this.checkBarContainer.setTag(null);
        // Registers each included binding as a child, so a rebind that a child requests is routed
        // to this binding.
        setContainedBinding(this.checkBar);
        setContainedBinding(this.goodsInfo);
        this.goodsInfoContainer.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.paymentContainer = (android.widget.FrameLayout) bindings[2];
        this.paymentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any child bits 0x1 and 0x2 already set are dropped in
                // favour of 0x4.
                mDirtyFlags = 0x4L;
        }
        goodsInfo.invalidateAll();
        checkBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when either included binding is dirty.
        if (goodsInfo.hasPendingBindings()) {
            return true;
        }
        if (checkBar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckBar((PickupProductPriceBindingBase) object, fieldId);
            case 1 :
                return onChangeGoodsInfo((RecyclerPairBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckBar(PickupProductPriceBindingBase CheckBar, int fieldId) {
        // Only BR._all counts; other field ids return false and request nothing. Example:
        // onFieldChange(0, checkBar, BR._all) sets 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(RecyclerPairBinding GoodsInfo, int fieldId) {
        // Same rule as onChangeCheckBar, but with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the rebind is just goodsInfo then checkBar, run after
        // the flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.goodsInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.checkBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.goodsInfo.setLifecycleOwner(lifecycleOwner);
        this.checkBar.setLifecycleOwner(lifecycleOwner);
    }
}
