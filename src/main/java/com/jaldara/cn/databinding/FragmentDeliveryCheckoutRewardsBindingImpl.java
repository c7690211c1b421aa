/*
 * Binds the rewards layout to a DeliveryCheckoutRewardsViewModel. The constructor maps the views
 * into a seven-slot array, clears their lookup tags, and calls invalidateAll to schedule a first
 * pass. The binding observes two MutableLiveData counts, unavailableCnt and availableCnt, in slots
 * 0 and 1. A change to either count, or to the model, sets bits in mDirtyFlags under the object
 * lock, and executeBindings consumes those bits to recompute only the affected outputs: the title,
 * which shows the sum of both counts, and the visibility of the frame, which appears only when the
 * unavailable count is above zero. The close and done clicks both reach vm.close() through
 * _internalCallbackOnClick.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * The Listener interface lets each click-callback object send its click, tagged with a source id,
 * back to _internalCallbackOnClick.
 */
public class FragmentDeliveryCheckoutRewardsBindingImpl extends FragmentDeliveryCheckoutRewardsBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts to bind.
        sIncludes = null;
        // Slots 5 and 6 are filled by looking up these view ids. Slots 0 to 4 are found through
        // the tags the layout places on views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.availableRewardsList, 5);
        sViewsWithIds.put(R.id.unavailableRewardsList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentDeliveryCheckoutRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 7 views, indices 0 to 6, which
        // the private constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryCheckoutRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two observed-field slots: slot 0 for unavailableCnt and slot 1 for
        // availableCnt, matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The tags are cleared once mapBindings has used them to locate the views, so they are not
        // read as binding markers again.
        this.close.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        // This links the binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Bit 0x8 is inside both the 0xd and 0xf
                // masks, so the next pass recomputes the title and visibility and also attaches
                // the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The only pending work is in this binding's own dirty bits, since there are no child
        // bindings to ask.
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
        // Id 11 is the id setVm reports through notifyPropertyChanged. Any other id returns false,
        // so the caller knows the variable does not belong to this layout.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced. notifyPropertyChanged then tells observers of
            // the binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateLiveDataRegistration calls in executeBindings. A true
        // result tells the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnavailableCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmAvailableCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUnavailableCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUnavailableCnt, int fieldId) {
        // For a LiveData slot, fieldId 0 means the value itself changed, which sets bit 0x1; any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvailableCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAvailableCnt, int fieldId) {
        // When availableCnt changes, this sets bit 0x2, which is in the 0xf mask only, so only the
        // title is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel Vm = mVm;
        java.lang.String TitleAndroidStringRedemptionCheckoutRewardsTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUnavailableCnt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAvailableCnt = null;
        java.lang.Integer VmAvailableCntGetValue = null;
        int VmUnavailableCntGetValueInt0ViewVISIBLEViewGONE = 0;
        java.lang.Integer VmUnavailableCntGetValue = null;

        // Mask 0xf covers a change to either count, a new model, or invalidateAll; all of these
        // need both counts re-read.
        if ((dirtyFlags & 0xfL) != 0) {
                if (Vm != null) {
                    // read Vm.unavailableCnt
                    VmUnavailableCnt = Vm.getUnavailableCnt();
                    // read Vm.availableCnt
                    VmAvailableCnt = Vm.getAvailableCnt();
                }
                // This re-points slots 0 and 1 at the current model's LiveData objects. When the
                // model is null, null is passed, which stops observing the previous objects.
                updateLiveDataRegistration(0, VmUnavailableCnt);
                updateLiveDataRegistration(1, VmAvailableCnt);

                if (VmUnavailableCnt != null) {
                    // read Vm.unavailableCnt.getValue()
                    VmUnavailableCntGetValue = VmUnavailableCnt.getValue();
                }
                if (VmAvailableCnt != null) {
                    // read Vm.availableCnt.getValue()
                    VmAvailableCntGetValue = VmAvailableCnt.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.unavailableCnt.getValue())
            int VmUnavailableCntGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(VmUnavailableCntGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.availableCnt.getValue())
            int VmAvailableCntGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(VmAvailableCntGetValue);
            // Mask 0xd leaves out bit 0x2, so a change to availableCnt alone does not touch
            // visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                // read Vm.unavailableCnt.getValue() > 0
                boolean VmUnavailableCntGetValueInt0 = VmUnavailableCntGetValueSafeUnbox > 0;
                if (VmUnavailableCntGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // A count of 0 or less gives GONE; for example, 0 hides the frame and 2 shows it.
                VmUnavailableCntGetValueInt0ViewVISIBLEViewGONE = VmUnavailableCntGetValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // For example, 3 available and 2 unavailable give 5, which is the argument for the
            // title string; with a null model the result is 0.
            int VmAvailableCntGetValueSafeUnboxVmUnavailableCntGetValueSafeUnbox = VmAvailableCntGetValueSafeUnbox + VmUnavailableCntGetValueSafeUnbox;
            // read title.getResources().getString(R.string.redemption_checkout_rewards_title, availableCnt + unavailableCnt)
            TitleAndroidStringRedemptionCheckoutRewardsTitle = title.getResources().getString(R.string.redemption_checkout_rewards_title, java.lang.Integer.valueOf(VmAvailableCntGetValueSafeUnboxVmUnavailableCntGetValueSafeUnbox));
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after any later invalidateAll, not on every count change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.close.setOnClickListener(mCallback4);
            this.done.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(VmUnavailableCntGetValueInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs under the 0xf mask, so the title is rewritten whenever either count or the
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, TitleAndroidStringRedemptionCheckoutRewardsTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids, 1 for close and 2 for done, call vm.close(); a click made while no
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel Vm = mVm;


                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    Vm.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel Vm = mVm;


                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    Vm.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.unavailableCnt
        flag 1 (0x2L): vm.availableCnt
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.unavailableCnt.getValue() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.unavailableCnt.getValue() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
