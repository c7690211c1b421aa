/*
 * Binds the my-order card layout to a DeliveryCartFeedMyOrderViewModel. The inner LinearLayout is
 * visible only while the view model's editable flag is true, and clicking it calls clearCart on
 * the view model. Calling setVm, or a change in the observed editable flag, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then applies the visibility and the click listener. The constructor's call to
 * invalidateAll is what lets the first pass attach that listener.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityDeliveryCartFeedMyOrderBindingImpl extends ActivityDeliveryCartFeedMyOrderBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two view ids exposed by the base class to slots 2 and 3 of the bindings array;
        // slots 0 and 1 hold the root card and the inner layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myOrderTextView, 2);
        sViewsWithIds.put(R.id.productListView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityDeliveryCartFeedMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views from the tree under root into an array indexed as in sViewsWithIds,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryCartFeedMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; slot 0 is used for the
        // editable flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than OR-ing into them, with bit 0x4. Every check in
                // executeBindings matches 0x4, so the next pass refreshes visibility and attaches
                // the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 11 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryCartFeedMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCartFeedMyOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads editable from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditable(androidx.databinding.ObservableBoolean VmEditable, int fieldId) {
        // Only field id 0 marks the flag dirty; other field ids on the same object return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VmEditableGet = false;
        com.jaldara.cn.ui.delivery.DeliveryCartFeedMyOrderViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean VmEditable = null;
        int vmEditableViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers an editable change, a new view model and a full invalidation. With a
        // null view model or a null editable, the value stays false and the layout becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.editable
                    VmEditable = Vm.getEditable();
                }
                // Registering even a null value drops the listener on any previous editable
                // object, so only the current view model's flag can trigger onFieldChange.
                updateRegistration(0, VmEditable);


                if (VmEditable != null) {
                    // read vm.editable.get()
                    VmEditableGet = VmEditable.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(VmEditableGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.editable.get() ? View.VISIBLE : View.GONE
                vmEditableViewVISIBLEViewGONE = ((VmEditableGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only when bit 0x4 is set, which happens after
            // invalidateAll; a later setVm alone does not reattach it.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(vmEditableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.jaldara.cn.ui.delivery.DeliveryCartFeedMyOrderViewModel Vm = mVm;
        // vm != null
        boolean VmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot null it between the check
        // and clearCart; a click with no view model does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            Vm.clearCart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editable
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.editable.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.editable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
