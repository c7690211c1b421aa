/*
 * Binds a delivery order info layout that includes one address list layout and holds no variables
 * of its own. The constructor maps the view tree into a six-slot array, passes the included
 * binding, its FrameLayout host and three id-only views to the superclass, and then marks
 * everything dirty. Dirty state is kept in mDirtyFlags: a change reported by the included
 * addressList sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and then
 * runs the included binding's own pass, and pending work is reported while either this binding or
 * addressList still has dirty state.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class DeliveryOrderInfoBinding extends DeliveryAddressSelectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized 6 to match the six binding slots; slot 1 (the FrameLayout) hosts the include of
        // layout_address_list, and that include's binding is stored in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1
            , new String[] {"layout_address_list"}
            , new int[] {2}
            , new int[] {com.jaldara.cn.services.R.layout.layout_address_list});
        // Views that have ids but no expressions get slots 3 to 5 so that mapBindings can collect
        // them for the superclass constructor.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bottomContainer, 3);
        VIEWS_WITH_IDS.put(R.id.deliveryOrderTimeView, 4);
        VIEWS_WITH_IDS.put(R.id.tvOrderNow, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so work counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DeliveryOrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public DeliveryOrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; local field 0 is addressList, as routed
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (app.address.binding.AddressListBinding3) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldara.cn.delivery.widget.DeliveryOrderTimeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The included binding's dirty state counts too, so a rebind is still reported when only
        // addressList has work left.
        if (addressList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidation is passed down so that the included layout is rebound in the same pass as
        // this one.
        addressList.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding follows the same lifecycle as this one.
        this.addressList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variableId and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressList((app.address.binding.AddressListBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddressList(app.address.binding.AddressListBinding3 AddressList, int fieldId) {
        // Only a whole-object change (BR._all) from the included binding sets bit 0x1; any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because the only work is to run the
            // included binding, which keeps its own flags.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.addressList);
    }
    /* flag mapping
        flag 0 (0x1L): addressList
        flag 1 (0x2L): null
    flag mapping end*/
}
