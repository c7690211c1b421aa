/*
 * Binds the delivery menu layout to its view model. It hides the commitment row when the view
 * model's commitment LiveData holds true, shows it otherwise, and sends clicks on that row to the
 * view model. At construction, the views and the two included layouts are mapped into an
 * eleven-slot array. Changes arrive through setVm, or through onFieldChange for the LiveData and
 * the child bindings; each sets a bit in mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock, updates only the affected views and then runs the children's bindings.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class FragmentDeliveryMenuBindingImpl extends FragmentDeliveryMenuBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The two included layouts sit inside slot 1, the ConstraintLayout. Their bindings go to
        // slots 3 and 4 in the same order as the layout names, out-of-range first.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_delivery_out_of_range", "fragment_delivery_no_geolocation"},
            new int[] {3, 4},
            new int[] {R.layout.fragment_delivery_out_of_range, R.layout.fragment_delivery_no_geolocation});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 5 to 10; slots 0 to 4 come from tagged views and from the includes.
        sViewsWithIds.put(R.id.recycler_menu, 5);
        sViewsWithIds.put(R.id.sticky_baseline, 6);
        sViewsWithIds.put(R.id.sticky_header, 7);
        sViewsWithIds.put(R.id.sticky_header_text_subcategory_name, 8);
        sViewsWithIds.put(R.id.sticky_header_text_subcategory_notification, 9);
        sViewsWithIds.put(R.id.sticky_header_img_toggle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentDeliveryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: 0 for the out-of-range child, 1 for the commitment
        // LiveData and 2 for the no-geolocation child, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.jaldara.cn.databinding.FragmentDeliveryNoGeolocationBinding) bindings[4]
            , (com.jaldara.cn.databinding.FragmentDeliveryOutOfRangeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Space) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags drops the markers mapBindings used on the views that carry expressions
        // or includes.
        this.commitment.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and since the 0x2a mask includes it, every masked
                // branch in executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        bindOutOfRange.invalidateAll();
        bindNoGeolocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending work for this binding.
        if (bindOutOfRange.hasPendingBindings()) {
            return true;
        }
        if (bindNoGeolocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 selects the view model and 3 the fragment; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryMenuViewModel) variable);
        }
        else if (3 == variableId) {
            setFrag((com.jaldara.cn.ui.delivery.DeliveryMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks the view model as changed; it falls inside the 0x2a mask, so the next pass
            // re-reads its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.jaldara.cn.ui.delivery.DeliveryMenuFragment Frag) {
        // Only stores the reference; unlike setVm, it sets no flag and requests no rebind.
        this.mFrag = Frag;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layouts observe LiveData under the same lifecycle
        // as this binding.
        bindOutOfRange.setLifecycleOwner(lifecycleOwner);
        bindNoGeolocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindOutOfRange((com.jaldara.cn.databinding.FragmentDeliveryOutOfRangeBinding) object, fieldId);
            case 1 :
                return onChangeVmIsDeliveryCommitmentShowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBindNoGeolocation((com.jaldara.cn.databinding.FragmentDeliveryNoGeolocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindOutOfRange(com.jaldara.cn.databinding.FragmentDeliveryOutOfRangeBinding BindOutOfRange, int fieldId) {
        // Only fieldId 0 marks the child dirty; any other id returns false and leaves the flags
        // unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeliveryCommitmentShowed(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDeliveryCommitmentShowed, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // 0x2 records that the commitment LiveData emitted, so the next
                    // executeBindings re-reads its value.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBindNoGeolocation(com.jaldara.cn.databinding.FragmentDeliveryNoGeolocationBinding BindNoGeolocation, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ui.delivery.DeliveryMenuViewModel vm = mVm;
        java.lang.Boolean vmIsDeliveryCommitmentShowedGetValue = null;
        int vmIsDeliveryCommitmentShowedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDeliveryCommitmentShowed = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue = false;

        // 0x2a joins the LiveData (0x2), view model (0x8) and full-rebind (0x20) bits, so a change
        // in a child alone skips this block.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.isDeliveryCommitmentShowed()
                    vmIsDeliveryCommitmentShowed = vm.isDeliveryCommitmentShowed();
                }
                // Registering at local field 1 replaces any earlier LiveData, so a new view
                // model's LiveData is observed in place of the old one; a null vm registers null.
                updateLiveDataRegistration(1, vmIsDeliveryCommitmentShowed);


                if (vmIsDeliveryCommitmentShowed != null) {
                    // read vm.isDeliveryCommitmentShowed().getValue()
                    vmIsDeliveryCommitmentShowedGetValue = vmIsDeliveryCommitmentShowed.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.isDeliveryCommitmentShowed().getValue())
                androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDeliveryCommitmentShowedGetValue);
            if((dirtyFlags & 0x2aL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.isDeliveryCommitmentShowed().getValue()) ? View.GONE : View.VISIBLE
                vmIsDeliveryCommitmentShowedViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener never changes, so it is set only on a full rebind, such as the first pass
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.commitment.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.commitment.setVisibility(vmIsDeliveryCommitmentShowedViewGONEViewVISIBLE);
        }
        // The included layouts bind after this layout's own views.
        executeBindingsOn(bindOutOfRange);
        executeBindingsOn(bindNoGeolocation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates a single callback; if the view
        // model is null, the click does nothing.
        com.jaldara.cn.ui.delivery.DeliveryMenuViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.showDeliveryCommitment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bindOutOfRange
        0x2L: vm.isDeliveryCommitmentShowed
        0x4L: bindNoGeolocation
        0x8L: vm
        0x20L: full rebind
        0x40L / 0x80L: commitment shown is false / true
    */
}
