/*
 * Binds the featured delivery screen's views to a DeliveryFeaturedViewModel. The constructor
 * locates views into a 23-slot array, hands them to the superclass and forces a full first pass.
 * Three LiveData values from the view model, a background value, a visibility flag and a text, are
 * observed through local slots 0, 2 and 3; the two included layouts use slots 1 and 4. Each change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, updates only the views whose bits are set, and finally lets both included bindings run,
 * while clicks on the commitment view call back into the view model.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class FragmentDeliveryFeaturedBindingImpl extends FragmentDeliveryFeaturedBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags inside binding slot 1: the out-of-range and no-geolocation
     * layouts become child bindings stored at slots 4 and 5 of the 23-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding-array slots 6 to 22; slots 0 to 3 are absent here and are located
     * through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_delivery_out_of_range", "fragment_delivery_no_geolocation"},
            new int[] {4, 5},
            new int[] {com.jaldara.cn.R.layout.fragment_delivery_out_of_range,
                com.jaldara.cn.R.layout.fragment_delivery_no_geolocation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.R.id.layout_content, 6);
        sViewsWithIds.put(com.jaldara.cn.R.id.constraint_routine, 7);
        sViewsWithIds.put(com.jaldara.cn.R.id.frame_routine, 8);
        sViewsWithIds.put(com.jaldara.cn.R.id.text_my_routine, 9);
        sViewsWithIds.put(com.jaldara.cn.R.id.image_info, 10);
        sViewsWithIds.put(com.jaldara.cn.R.id.recycler_routine, 11);
        sViewsWithIds.put(com.jaldara.cn.R.id.divider_routine, 12);
        sViewsWithIds.put(com.jaldara.cn.R.id.constraint_recommendations, 13);
        sViewsWithIds.put(com.jaldara.cn.R.id.frame_our_recommendations, 14);
        sViewsWithIds.put(com.jaldara.cn.R.id.text_our_recommendations, 15);
        sViewsWithIds.put(com.jaldara.cn.R.id.text_recommendations_see_all, 16);
        sViewsWithIds.put(com.jaldara.cn.R.id.recycler_recommendation_beverage, 17);
        sViewsWithIds.put(com.jaldara.cn.R.id.recycler_recommendation_food, 18);
        sViewsWithIds.put(com.jaldara.cn.R.id.divider_recommendation, 19);
        sViewsWithIds.put(com.jaldara.cn.R.id.constraint_new, 20);
        sViewsWithIds.put(com.jaldara.cn.R.id.recycler_whats_new_parent, 21);
        sViewsWithIds.put(com.jaldara.cn.R.id.divider_whats_new, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view once and fills a 23-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentDeliveryFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots that onFieldChange handles: three LiveData
        // values and two included bindings. Each cast must match the view type at that slot in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.jaldara.cn.databinding.FragmentDeliveryNoGeolocationBinding) bindings[5]
            , (com.jaldara.cn.databinding.FragmentDeliveryOutOfRangeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[21]
            , (SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The tag-located views have their binding tags cleared once found, and setRootTag runs
        // after these clears so the root ends up tagged with this binding.
        this.commitment.setTag(null);
        // bindings[1] is not passed to the superclass, so this class keeps the include container
        // itself.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresher.setTag(null);
        this.textCommitment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback is created so that the first pass, which sees the
        // full-refresh bit 0x80, has a listener to attach and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryFeaturedViewModel) variable);
        }
        else if (3 == variableId) {
            setFrag((com.jaldara.cn.ui.delivery.DeliveryFeaturedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryFeaturedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setFrag(@Nullable com.jaldara.cn.ui.delivery.DeliveryFeaturedFragment Frag) {
        this.mFrag = Frag;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindOutOfRange.setLifecycleOwner(lifecycleOwner);
        bindNoGeolocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeliveryCommitmentBackground((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeBindOutOfRange((com.jaldara.cn.databinding.FragmentDeliveryOutOfRangeBinding) object, fieldId);
            case 2 :
                return onChangeVmIsDeliveryCommitmentShowed((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDeliveryCommitment((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeBindNoGeolocation((com.jaldara.cn.databinding.FragmentDeliveryNoGeolocationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets bit 0x1 and returns true to request a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeVmDeliveryCommitmentBackground(LiveData<Integer> VmDeliveryCommitmentBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds no view update in this class; the included binding refreshes its own views
     * when executeBindingsOn runs at the end of each pass.
     */
    private boolean onChangeBindOutOfRange(com.jaldara.cn.databinding.FragmentDeliveryOutOfRangeBinding BindOutOfRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the commitment visibility update.
     */
    private boolean onChangeVmIsDeliveryCommitmentShowed(LiveData<Boolean> VmIsDeliveryCommitmentShowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the commitment text update.
     */
    private boolean onChangeVmDeliveryCommitment(LiveData<String> VmDeliveryCommitment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like slot 1, bit 0x10 feeds no update here; the included binding handles its own views.
     */
    private boolean onChangeBindNoGeolocation(com.jaldara.cn.databinding.FragmentDeliveryNoGeolocationBinding BindNoGeolocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        LiveData<Integer> vmDeliveryCommitmentBackground = null;
        int androidDatabindingViewDataBindingSafeUnboxVmDeliveryCommitmentBackgroundGetValue = 0;
        Integer vmDeliveryCommitmentBackgroundGetValue = null;
        Boolean vmIsDeliveryCommitmentShowedGetValue = null;
        com.jaldara.cn.ui.delivery.DeliveryFeaturedViewModel vm = mVm;
        LiveData<Boolean> vmIsDeliveryCommitmentShowed = null;
        int vmIsDeliveryCommitmentShowedViewGONEViewVISIBLE = 0;
        java.lang.String vmDeliveryCommitmentGetValue = null;
        LiveData<String> vmDeliveryCommitment = null;

        // 0xad is the union of the three value masks: 0x80 full refresh, 0x20 new model, and value
        // bits 0x1, 0x4 and 0x8. Values not recomputed keep their defaults and are not written,
        // because their own mask fails below.
        if ((dirtyFlags & 0xadL) != 0) {


            // Runs on full refresh, a new model or a background change; after setVm alone the
            // flags are 0x20, and 0x20 & 0xa1 is nonzero, so this block runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryCommitmentBackground
                        vmDeliveryCommitmentBackground = vm.getDeliveryCommitmentBackground();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when there is
                    // none, so a replaced view model stops triggering updates.
                    updateLiveDataRegistration(0, vmDeliveryCommitmentBackground);


                    // A missing LiveData and a null value both leave the Integer null, which
                    // safeUnbox then turns into 0.
                    if (vmDeliveryCommitmentBackground != null) {
                        // read vm.deliveryCommitmentBackground.getValue()
                        vmDeliveryCommitmentBackgroundGetValue = vmDeliveryCommitmentBackground.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.deliveryCommitmentBackground.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmDeliveryCommitmentBackgroundGetValue = ViewDataBinding.safeUnbox(vmDeliveryCommitmentBackgroundGetValue);
            }
            // safeUnbox maps a null Boolean to false, so an unset flag shows the commitment as
            // VISIBLE and only true hides it as GONE.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.isDeliveryCommitmentShowed
                        vmIsDeliveryCommitmentShowed = vm.isDeliveryCommitmentShowed();
                    }
                    updateLiveDataRegistration(2, vmIsDeliveryCommitmentShowed);


                    if (vmIsDeliveryCommitmentShowed != null) {
                        // read vm.isDeliveryCommitmentShowed.getValue()
                        vmIsDeliveryCommitmentShowedGetValue = vmIsDeliveryCommitmentShowed.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isDeliveryCommitmentShowed.getValue())
                    boolean androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue = ViewDataBinding.safeUnbox(vmIsDeliveryCommitmentShowedGetValue);
                // Records the branch taken as bit 0x200 for true or 0x100 for false, in the local
                // copy only; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.isDeliveryCommitmentShowed.getValue()) ? View.GONE : View.VISIBLE
                    vmIsDeliveryCommitmentShowedViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmIsDeliveryCommitmentShowedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null model, LiveData or value leaves the text null.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryCommitment
                        vmDeliveryCommitment = vm.getDeliveryCommitment();
                    }
                    updateLiveDataRegistration(3, vmDeliveryCommitment);


                    if (vmDeliveryCommitment != null) {
                        // read vm.deliveryCommitment.getValue()
                        vmDeliveryCommitmentGetValue = vmDeliveryCommitment.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh rather
            // than on every pass.
            this.commitment.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.commitment.setVisibility(vmIsDeliveryCommitmentShowedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // setBg receives 0 when the background value is null, through the earlier safeUnbox.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.setBg(this.commitment, androidDatabindingViewDataBindingSafeUnboxVmDeliveryCommitmentBackgroundGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.textCommitment, vmDeliveryCommitmentGetValue);
        }
        // Included bindings run their own pending work last, after this layout's views are
        // updated, each using its own dirty state.
        executeBindingsOn(bindOutOfRange);
        executeBindingsOn(bindNoGeolocation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.jaldara.cn.ui.delivery.DeliveryFeaturedViewModel vm = mVm;



        // sourceId is not checked because this layout registers only the callback with id 1.
        // Reading mVm once into a local keeps the null test and the call on the same object.
        vmJavaLangObjectNull = (vm) != (null);
        // A click with no view model attached does nothing.
        if (vmJavaLangObjectNull) {




            vm.showDeliveryCommitment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
