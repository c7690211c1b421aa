/*
 * Wires the city-chooser app bar's two clickable views to a PickupAddressChooseCityViewModel. A
 * click on buttonCancel calls cancelSearch(), and a click on buttonSearch calls clearAndFocus().
 * Both are routed through _internalCallbackOnClick by source id. The listeners are attached once,
 * on the full-refresh pass that invalidateAll marks with bit 0x2. setVm only stores the view model
 * and sets bit 0x1, because each click reads mVm when it happens. No view state depends on the
 * view model, so nothing else is bound.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;

public class AppbarPickupAddressChooseCityBindingImpl extends AppbarPickupAddressChooseCityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the address field and the underline in slots 3 and 4; slots 1 and 2 are the cancel
        // and search views, and slot 0 is the AppBarLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_edit_text, 3);
        sViewsWithIds.put(R.id.underline, 4);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback124;
    /**
     * mCallback123 carries source id 1 (cancelSearch) and mCallback124 source id 2
     * (clearAndFocus); the ids, not the field names, select the action.
     */
    @Nullable
    private final View.OnClickListener mCallback123;

    public AppbarPickupAddressChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppbarPickupAddressChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observables, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            );
        this.buttonCancel.setTag(null);
        this.buttonSearch.setTag(null);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        mCallback123 = new OnClickListener(this, 1);
        // The first pass is a full refresh, which is what attaches the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit with 0x2, and executeBindings acts only
                // on 0x2.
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
        // Only variable id 11 (vm) is accepted; any other id returns false.
        if (11 == variableId) {
            setVm((PickupAddressChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PickupAddressChooseCityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone causes no view work in executeBindings; a pass still runs and clears
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so that a setVm during the pass sets bits
            // for a later one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        PickupAddressChooseCityViewModel vm = mVm;
        // Listeners are set only on a full refresh; a new view model needs none because clicks
        // read mVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback123);
            this.buttonSearch.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        PickupAddressChooseCityViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no view model set matches a case but calls nothing.
        switch(sourceId) {
            case 1: {
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Source id 1 comes from buttonCancel.
                    vm.cancelSearch();
                }
                break;
            }
            case 2: {
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Source id 2 comes from buttonSearch, which clears and focuses rather than
                    // starting a search.
                    vm.clearAndFocus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
