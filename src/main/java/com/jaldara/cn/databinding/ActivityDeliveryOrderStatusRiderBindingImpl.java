/*
 * Fills the rider-info layout. The root's visibility follows the view model's
 * needShowDeliveryInfo, two text views show the channel and rider names from DeliveryInfo, and the
 * contact text and contact image both forward clicks to the view model along with the activity.
 * Each setter records one dirty bit and requests a rebind, and executeBindings tests combinations
 * of those bits so that a view is touched only when a value it depends on changed. The click
 * listeners are built once in the constructor and are attached only on a full invalidate.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Implementing Listener lets each OnClickListener created below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityDeliveryOrderStatusRiderBindingImpl extends ActivityDeliveryOrderStatusRiderBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only image_rider is found by id, in slot 5. Slots 0 to 4 are the views that have
        // expressions or listeners.
        sViewsWithIds.put(R.id.image_rider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * This listener has source id 2 and is attached to imgContact. mCallback128 has id 1 and is
     * attached to textContact.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public ActivityDeliveryOrderStatusRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOrderStatusRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its tag reset to null once it has been mapped. setRootTag then makes
        // the root point back to this binding.
        this.imgContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContact.setTag(null);
        this.textHoneybird.setTag(null);
        this.textRiderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first bind attaches them.
        mCallback129 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0x9, 0xc and 0x8, so the first bind sets the visibility, both
                // names and the click listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 11, 6 and 4 are the same ids these setters pass to notifyPropertyChanged. Any other
        // id returns false.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel) variable);
        }
        else if (6 == variableId) {
            setActivity((com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity) variable);
        }
        else if (4 == variableId) {
            setDeliveryInfo((com.jaldara.cn.common.model.delivery.DeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 reaches only the visibility update, which uses mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 falls under none of the masks in executeBindings, so a new activity repaints
            // nothing. The value is still picked up when a click reads mActivity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDeliveryInfo(@Nullable com.jaldara.cn.common.model.delivery.DeliveryInfo DeliveryInfo) {
        this.mDeliveryInfo = DeliveryInfo;
        synchronized(this) {
            // 0x4 reaches only the two name texts, which use mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so bits raised during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryInfoChannelName = null;
        com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel vm = mVm;
        java.lang.String deliveryInfoRiderName = null;
        int vmNeedShowDeliveryInfoViewVISIBLEViewGONE = 0;
        com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity activity = mActivity;
        com.jaldara.cn.common.model.delivery.DeliveryInfo deliveryInfo = mDeliveryInfo;
        boolean vmNeedShowDeliveryInfo = false;

        // Example: setVm with a view model whose needShowDeliveryInfo() is false gives dirtyFlags
        // 0x1. 0x1 & 0x9 is nonzero, so the root becomes GONE, while 0x1 & 0xc and 0x1 & 0x8 are
        // 0, so the names and listeners are untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null view model the flag stays false, so the whole layout is hidden.
                if (vm != null) {
                    // read vm.needShowDeliveryInfo()
                    vmNeedShowDeliveryInfo = vm.needShowDeliveryInfo();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(vmNeedShowDeliveryInfo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                        // read vm.needShowDeliveryInfo() ? View.VISIBLE : View.GONE
                        vmNeedShowDeliveryInfoViewVISIBLEViewGONE = ((vmNeedShowDeliveryInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null DeliveryInfo leaves both names null, which clears the two text views.
                if (deliveryInfo != null) {
                    // read deliveryInfo.channelName
                    deliveryInfoChannelName = deliveryInfo.getChannelName();
                    // read deliveryInfo.riderName
                    deliveryInfoRiderName = deliveryInfo.getRiderName();
                }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgContact.setOnClickListener(mCallback129);
            this.textContact.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility is set on the root, so it hides or shows the entire layout.
            this.mboundView0.setVisibility(vmNeedShowDeliveryInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHoneybird, deliveryInfoChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRiderName, deliveryInfoRiderName);
        }
    }
    /**
     * Runs when either contact view is clicked. sourceId is the id that was given to the
     * OnClickListener that fired.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity activity = mActivity;



                // The fields are copied into locals first, so a setter cannot swap the view model
                // between the null check and the call. With no view model the click does nothing,
                // and the activity is passed even when it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onContactClicks(activity);
                }
                break;
            }
            // Performs the same action as case 1, reached from imgContact instead of textContact.
            case 2: {
                // localize variables for thread safety
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity activity = mActivity;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onContactClicks(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): deliveryInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.needShowDeliveryInfo() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.needShowDeliveryInfo() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
