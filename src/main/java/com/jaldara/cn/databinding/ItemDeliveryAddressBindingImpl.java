/*
 * Binds one address row: the model's location title and snippet go into two text views, and taps
 * on the root layout go to the model's onClick. setVm stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots the flags, reads title and snippet through the
 * model's PoiItem and writes them. One click callback is made in the constructor and attached
 * during the first full pass; it looks up the current model on each tap.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.delivery.AddressSelectionItemViewModel;
import com.jaldara.cn.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the OnClickListener instance call back into
 * _internalCallbackOnClick.
 */
public class ItemDeliveryAddressBindingImpl extends ItemDeliveryAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check image is placed through this table, at slot 3; mapBindings fills slots 0
        // to 2 with the root and the two text views.
        sViewsWithIds.put(R.id.checkImageView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback131;

    public ItemDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, location name, address and check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // The bound views' tags are cleared after mapping, and the root then takes this binding as
        // its tag.
        this.addressTextView.setTag(null);
        this.locationNameTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 1);
        // The click callback, made just above with source id 1, exists before this first
        // invalidate so the pending full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; when set, executeBindings writes both texts and
                // attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false and change nothing.
        if (11 == variableId) {
            setVm((AddressSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AddressSelectionItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The model bit is set under the lock before the rebind request, so the pending pass
            // sees it; 11 is the id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock: a setVm arriving mid-pass sets a fresh bit and
            // gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressSelectionItemViewModel vm = mVm;
        String vmLocationTitle = null;
        String vmLocationSnippet = null;
        PoiItem vmLocation = null;

        // Runs when either bit is set. A null model or null location leaves both strings null, and
        // those nulls are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.location
                    vmLocation = vm.getLocation();
                }

                if (vmLocation != null) {
                    // read vm.location.title
                    vmLocationTitle = vmLocation.getTitle();
                    // read vm.location.snippet
                    vmLocationSnippet = vmLocation.getSnippet();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextView, vmLocationSnippet);
            TextViewBindingAdapter.setText(this.locationNameTextView, vmLocationTitle);
        }
        // Only the full-refresh bit attaches the listener: after setVm the flags are 0x1, and 0x1
        // & 0x2 is 0, so the listener stays in place. That works because the callback reads mVm at
        // tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AddressSelectionItemViewModel vm = mVm;

        // sourceId is not consulted. mVm is read once into a local so the null check and the call
        // use one object; a tap with no model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
