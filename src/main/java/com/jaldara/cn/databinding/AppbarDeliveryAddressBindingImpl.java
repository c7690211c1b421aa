/*
 * Binds the delivery-address app bar layout to a DeliveryAddressViewModel. It keeps the address
 * edit text in two-way sync with the model's keyword, shows the model's city, and shows the cancel
 * button only while search mode is on. Changes arrive as bits in mDirtyFlags, set by setVm, by the
 * three observable callbacks or by invalidateAll. Each requestRebind schedules a pass of
 * executeBindings, which takes and clears those bits and refreshes only the views they cover. Five
 * click listeners share one dispatcher, _internalCallbackOnClick, which picks the model method by
 * each listener's numeric id, and typed text flows back to the model through
 * addressEditTextandroidTextAttrChanged.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Implementing OnClickListener.Listener lets each
 * com.jaldara.cn.generated.callback.OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own id.
 */
public class AppbarDeliveryAddressBindingImpl extends AppbarDeliveryAddressBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id and placed in the given slots of the bindings
        // array. Slots 7 to 9 hold the split line, the underline and the app bar space, and none
        // of them shows model data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.split_line, 7);
        sViewsWithIds.put(R.id.underline, 8);
        sViewsWithIds.put(R.id.appbar_space, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Collects the layout's views into a ten-slot array (indexes 0 to 9) and hands it to the
     * private constructor. Slot 0 is cast to AppBarLayout, so the layout root must be one.
     */
    public AppbarDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppbarDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch. These are keyword, city and
        // search mode, registered as local fields 0, 1 and 2 in executeBindings. The view
        // arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // mapBindings located the views in slots 0 to 6 through their layout tags, and each tag is
        // cleared once the view is held in a field.
        this.addressEditText.setTag(null);
        this.buttonBack.setTag(null);
        this.buttonCity.setTag(null);
        this.buttonSearch.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCity.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call because the full pass it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 rather than OR-ing it in. 0x10 lies inside every mask in
     * executeBindings (0x19, 0x1a and 0x1c), so one pass rereads keyword, city and search mode.
     * That pass also attaches the listeners and text watcher, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, meaning executeBindings has yet to apply the
     * latest changes. It uses the same lock as every writer of mDirtyFlags.
     */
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
     * Accepts only variable id 11 and routes it to setVm. Any other id returns false and changes
     * nothing, and a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which lies in all three masks of executeBindings. A new model therefore makes
     * the next pass reread keyword, city and search mode and move the observers to the new model's
     * fields. With null, that pass clears both texts and hides the cancel button.
     */
    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, with localFieldId being the slot given
     * to updateRegistration. A true result makes the base class request a rebind, and an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks the keyword
     * bit 0x1. Other ids return false and schedule nothing.
     */
    private boolean onChangeVmKeyword(androidx.databinding.ObservableField<java.lang.String> VmKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmKeyword, marking the city bit 0x2.
     */
    private boolean onChangeVmCity(androidx.databinding.ObservableField<java.lang.String> VmCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking 0x4 so the next pass recomputes the cancel button's visibility.
     */
    private boolean onChangeVmSearchMode(androidx.databinding.ObservableBoolean VmSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and zeroes them under the lock, so a change that lands during this
     * pass sets fresh bits for another pass instead of being lost. The bits are 0x1 keyword, 0x2
     * city, 0x4 search mode, 0x8 new model and 0x10 full refresh. Each field's mask is its own bit
     * plus 0x8 and 0x10. For example, if only the city changed (0x2), only the 0x1a group matches,
     * so just the city text is reread and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeywordGet = null;
        // The model is read once into a local so the whole pass works on one instance even if
        // setVm runs meanwhile.
        com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;
        int vmSearchModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
        java.lang.String vmCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCity = null;
        boolean vmSearchModeGet = false;
        androidx.databinding.ObservableBoolean vmSearchMode = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.keyword
                        vmKeyword = vm.getKeyword();
                    }
                    // Moves the slot 0 observer to the current keyword field and drops the one on
                    // any earlier model's field. With a null model, it only unregisters, and the
                    // text written below becomes null.
                    updateRegistration(0, vmKeyword);


                    if (vmKeyword != null) {
                        // read vm.keyword.get()
                        vmKeywordGet = vmKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.city
                        vmCity = vm.getCity();
                    }
                    // Same for slot 1 and the city field; a null model or city leaves vmCityGet
                    // null.
                    updateRegistration(1, vmCity);


                    if (vmCity != null) {
                        // read vm.city.get()
                        vmCityGet = vmCity.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.searchMode
                        vmSearchMode = vm.getSearchMode();
                    }
                    // Slot 2 tracks search mode. When the model or its field is null,
                    // vmSearchModeGet stays false, so the cancel button ends up GONE.
                    updateRegistration(2, vmSearchMode);


                    if (vmSearchMode != null) {
                        // read vm.searchMode.get()
                        vmSearchModeGet = vmSearchMode.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmSearchModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.searchMode.get() ? View.VISIBLE : View.GONE
                    vmSearchModeViewVISIBLEViewGONE = ((vmSearchModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The adapter's setText leaves the field untouched when the text already matches. This
        // ends the round trip from typing: the edit sets the keyword, which sets bit 0x1, which
        // rebinds with the same text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, vmKeywordGet);
        }
        // Only a full refresh (0x10) attaches the text watcher and click listeners. setVm alone
        // does not, because each click listener reads mVm at click time and so keeps working after
        // the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three nulls leave the before, on and after text hooks unset, so the inverse
            // listener is the only code run on typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextandroidTextAttrChanged);
            this.buttonBack.setOnClickListener(mCallback12);
            this.buttonCity.setOnClickListener(mCallback15);
            this.buttonSearch.setOnClickListener(mCallback16);
            this.cancelButton.setOnClickListener(mCallback13);
            this.textCity.setOnClickListener(mCallback14);
        }
        // Shows the cancel button only while search mode is true. Otherwise it is GONE and takes
        // no layout space.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.cancelButton.setVisibility(vmSearchModeViewVISIBLEViewGONE);
        }
        // Writes the model's city into the label, and a null city clears it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, vmCityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id fixed in the constructor: 1 calls onBackClick, 2 calls
        // exitSearchMode, 3 and 4 both call changeCity, and 5 calls enterSearchMode. Each case
        // does nothing when no model is set, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.exitSearchMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.changeCity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.changeCity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterSearchMode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the address field, through the watcher attached in
        // executeBindings, and copies the current text into vm.keyword. With no model or no
        // keyword field, the typed text is stored nowhere. Setting the keyword notifies slot 0,
        // which schedules a rebind that writes the same text back, and setText then skips it.
        @Override
        public void onChange() {
            // Inverse of vm.keyword.get()
            //         is vm.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEditText);
            // localize variables for thread safety
            // vm.keyword
            androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;
            // vm
            com.jaldara.cn.ui.delivery.DeliveryAddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    vmKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
