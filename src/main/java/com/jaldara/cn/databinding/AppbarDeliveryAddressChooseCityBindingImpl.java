/*
 * Connects the choose-city app bar to a DeliveryAddressChooseCityViewModel through two click
 * listeners: the cancel text calls cancelSearch and the search icon calls clearAndFocus. No
 * observable model fields are watched, so onFieldChange returns false and executeBindings does
 * work only on a full refresh, when it attaches both listeners. Both listeners route through
 * _internalCallbackOnClick, which reads the current model at click time, so replacing the model
 * with setVm needs no view update.
 */
package com.jaldara.cn.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Implementing OnClickListener.Listener lets both click listeners call back into
 * _internalCallbackOnClick with their ids.
 */
public class AppbarDeliveryAddressChooseCityBindingImpl extends AppbarDeliveryAddressChooseCityBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text (slot 3) and underline (slot 4) are found by id. The cancel text and
        // search icon take slots 1 and 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.address_edit_text, 3);
        sViewsWithIds.put(R.id.underline, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    /**
     * Builds a five-slot array (indexes 0 to 4). Slot 0 is cast to the support AppBarLayout, so
     * the layout root must be one.
     */
    public AppbarDeliveryAddressChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppbarDeliveryAddressChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The tags that located these views are cleared once the views are held in fields.
        this.buttonCancel.setTag(null);
        this.buttonSearch.setTag(null);
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before this call because the full pass it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2, the only bit executeBindings acts on; 0x1 is the model
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 11 is accepted and routed to setVm; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and schedules a pass, but executeBindings checks only 0x2, so a new model changes
     * no view. Clicks still reach it because they read mVm when they happen.
     */
    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Returns false because, with a local field count of 0, no observable is ever registered to
     * report a change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock. A pass with only 0x1 set does nothing, while 0x2
     * attaches both listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback132);
            this.buttonSearch.setOnClickListener(mCallback133);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls cancelSearch and id 2 calls clearAndFocus. With no model set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.cancelSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clearAndFocus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
