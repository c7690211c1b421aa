/*
 * Keeps the pickup customization views in step with nine observable fields of a
 * PickupCustomizationViewModel, and forwards clicks on addToOrder back to that model. setVm and
 * the observer callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected fields,
 * re-registers their observers and updates the matching views. Bit 0x200 (new model) and bit 0x400
 * (full invalidation) are included in every mask, so either of them refreshes every view. Because
 * the constructor ends with invalidateAll, the first pass sets every view and attaches the click
 * listener.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.core.extension.CommonBindingAdaptersKt;
import com.jaldara.cn.mop.ui.PickupCustomizationViewModel;

public class FragmentPickupCustomizationBindingImpl extends FragmentPickupCustomizationBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout includes no other binding layouts. sViewsWithIds places
     * views that have ids but no bound values at slots 11 to 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 11);
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(com.taobao.windmill.open.R.id.close, 13);
        sViewsWithIds.put(R.id.fakeShadow, 14);
        sViewsWithIds.put(R.id.bottomBar, 15);
        sViewsWithIds.put(R.id.reset_recipe, 16);
        sViewsWithIds.put(R.id.save_text, 17);
        sViewsWithIds.put(R.id.save_img, 18);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept privately because no public field
     * exposes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The only click callback, created once in the constructor and attached to addToOrder during
     * the first full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback150;

    public FragmentPickupCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array. Slots 0 to 10 hold the views whose
        // tags are cleared below, and slots 11 to 18 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPickupCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 matches the observable slots 0 to 8 used by updateRegistration. The casts must follow
        // the super constructor's parameter order, for example slot 7 to addToOrder and slot 6 to
        // webView.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jaldara.cn.mop.core.custom.NestedWebView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 10, so those tags do not stay
        // on the views.
        this.addToOrder.setTag(null);
        this.image.setTag(null);
        this.ingradient.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.newFlag.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        this.remember.setTag(null);
        this.save.setTag(null);
        this.webView.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding on that
        // view returns this object.
        setRootTag(root);
        // listeners
        mCallback150 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with just 0x400. Every read mask and view mask in executeBindings
        // includes 0x400, so this single bit recomputes all values, and it is the only bit that
        // attaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same variable id that setVm reports through notifyPropertyChanged. Any other
        // id returns false, which tells the caller that this layout has no such variable.
        if (11 == variableId) {
            setVm((PickupCustomizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PickupCustomizationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every field mask, so a new model (or null) makes the next pass
            // re-read all nine observables and move their observers off the old model.
            mDirtyFlags |= 0x200L;
        }
        // Reports the change of the vm property to anyone observing this binding, then schedules
        // the pass that applies the new model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // firstDialog through 8 for canProceed. Returning true tells the base class that a rebind
        // is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFirstDialog((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmOptions((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmNewFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmShowLoad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmCanProceed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for a change to the whole observable, which
     * ObservableBoolean, ObservableInt and ObservableField report when their value is set. Each
     * handler sets the bit of its own slot, for example slot 1 (quantity) sets 0x2 and slot 8 sets
     * 0x100; other ids are ignored.
     */
    private boolean onChangeVmFirstDialog(androidx.databinding.ObservableBoolean VmFirstDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantity(androidx.databinding.ObservableInt VmQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptions(androidx.databinding.ObservableField<String> VmOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewFlag(androidx.databinding.ObservableBoolean VmNewFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableInt VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoad(androidx.databinding.ObservableBoolean VmShowLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the enabled state of addToOrder.
     */
    private boolean onChangeVmCanProceed(androidx.databinding.ObservableBoolean VmCanProceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the pending bits and clears them under the same lock the setters use. A
        // change that arrives during this pass sets fresh bits and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFirstDialogViewVISIBLEViewGONE = 0;
        java.lang.CharSequence vmQuantityString = null;
        java.lang.String vmImageGet = null;
        boolean vmFirstDialogGet = false;
        // mVm is read once into a local, so a concurrent setVm cannot swap the model in the middle
        // of the pass.
        com.jaldara.cn.mop.ui.PickupCustomizationViewModel vm = mVm;
        boolean vmNewFlagGet = false;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableBoolean vmCanProceed = null;
        androidx.databinding.ObservableBoolean vmFirstDialog = null;
        androidx.databinding.ObservableInt vmQuantity = null;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        java.lang.String vmPricePriceStringFormatVmPriceGet = null;
        boolean vmCanProceedGet = false;
        int quantityViewVISIBLEQuantityViewGONE = 0;
        boolean vmShowLoadGet = false;
        boolean vmQuantityGetInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmOptions = null;
        androidx.databinding.ObservableBoolean vmShowLoad = null;
        androidx.databinding.ObservableBoolean vmNewFlag = null;
        int vmNewFlagViewVISIBLEViewGONE = 0;
        boolean vmFirstDialogViewVISIBLEViewGONEInt0 = false;
        int webViewShowLoadInvisibleVISIBLE = 0;
        java.lang.String vmOptionsGet = null;
        androidx.databinding.ObservableInt vmPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        int vmPriceGet = 0;
        int vmQuantityGet = 0;

        // 0x7ff covers bits 0 to 10. When none of them is set, no field is read, and every view
        // mask below fails as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block tests its field bit together with 0x200 and 0x400; for example 0x601 =
            // 0x400 | 0x200 | 0x1. The block therefore runs when that field changed, when the
            // model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.firstDialog
                        vmFirstDialog = vm.getFirstDialog();
                    }
                    // Called even when the field is null, which removes any observer left in slot
                    // 0. As a result only the current model's field is watched after a model is
                    // replaced.
                    updateRegistration(0, vmFirstDialog);


                    // If the model or the field is missing, the value stays false.
                    if (vmFirstDialog != null) {
                        // read vm.firstDialog.get()
                        vmFirstDialogGet = vmFirstDialog.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(vmFirstDialogGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.firstDialog.get() ? View.VISIBLE : View.GONE
                    vmFirstDialogViewVISIBLEViewGONE = ((vmFirstDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !vm.firstDialog.get()
                    vmFirstDialogViewVISIBLEViewGONEInt0 = !(vmFirstDialogGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.quantity
                        vmQuantity = vm.getQuantity();
                    }
                    updateRegistration(1, vmQuantity);


                    if (vmQuantity != null) {
                        // read vm.quantity.get()
                        vmQuantityGet = vmQuantity.get();
                    }


                    // read "x" + vm.quantity.get()
                    vmQuantityString = ("x" + vmQuantityGet);
                    // read vm.quantity.get() > 1
                    vmQuantityGetInt0 = (vmQuantityGet) > (1);
                if((dirtyFlags & 0x602L) != 0) {
                    if(vmQuantityGetInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.quantity.get() > 1 ? View.VISIBLE : View.GONE
                    quantityViewVISIBLEQuantityViewGONE = ((vmQuantityGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateRegistration(2, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.options
                        vmOptions = vm.getOptions();
                    }
                    updateRegistration(3, vmOptions);


                    if (vmOptions != null) {
                        // read vm.options.get()
                        vmOptionsGet = vmOptions.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.newFlag
                        vmNewFlag = vm.getNewFlag();
                    }
                    updateRegistration(4, vmNewFlag);


                    if (vmNewFlag != null) {
                        // read vm.newFlag.get()
                        vmNewFlagGet = vmNewFlag.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(vmNewFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.newFlag.get() ? View.VISIBLE : View.GONE
                    vmNewFlagViewVISIBLEViewGONE = ((vmNewFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(5, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }


                    // read @string/delivery_cart_price
                    vmPricePriceStringFormatVmPriceGet = price.getResources().getString(R.string.delivery_cart_price, vmPriceGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(6, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.showLoad
                        vmShowLoad = vm.getShowLoad();
                    }
                    updateRegistration(7, vmShowLoad);


                    if (vmShowLoad != null) {
                        // read vm.showLoad.get()
                        vmShowLoadGet = vmShowLoad.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(vmShowLoadGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.showLoad.get() ? View.INVISIBLE : View.VISIBLE
                    webViewShowLoadInvisibleVISIBLE = ((vmShowLoadGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.canProceed
                        vmCanProceed = vm.getCanProceed();
                    }
                    updateRegistration(8, vmCanProceed);


                    // The value stays false when the model or field is missing, which leaves
                    // addToOrder disabled.
                    if (vmCanProceed != null) {
                        // read vm.canProceed.get()
                        vmCanProceedGet = vmCanProceed.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // input was recomputed in this pass.
        if ((dirtyFlags & 0x700L) != 0) {

            this.addToOrder.setEnabled(vmCanProceedGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only when 0x400 is set, that is on full invalidation; setVm alone does not
            // reattach it. The callback reads mVm when the click happens, so a model set later
            // still receives the click.
            this.addToOrder.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // vmImageGet is null when there is no model or no image field; it is passed to
            // setUriSource together with the round_black drawable.
            CommonBindingAdaptersKt.setUriSource(this.image, vmImageGet, getDrawableFromResource(this.image, R.drawable.round_black));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingradient, vmOptionsGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.newFlag.setVisibility(vmNewFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmPricePriceStringFormatVmPriceGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, vmQuantityString);
            this.quantity.setVisibility(quantityViewVISIBLEQuantityViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.remember.setVisibility(vmFirstDialogViewVISIBLEViewGONE);
            // save's clickability is the inverse of remember's visibility, so save ignores clicks
            // while remember is shown.
            this.save.setClickable(vmFirstDialogViewVISIBLEViewGONEInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Driven only by showLoad; webView is VISIBLE whenever there is no model.
            this.webView.setVisibility(webViewShowLoadInvisibleVISIBLE);
        }
    }
    /**
     * Receives clicks from mCallback150; sourceId is not checked because this binding creates only
     * one callback. The click does nothing when there is no model or the model has no isUpdateMode
     * field.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.jaldara.cn.mop.ui.PickupCustomizationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.isUpdateMode.get()
        boolean vmIsUpdateModeGet = false;
        // vm.isUpdateMode
        androidx.databinding.ObservableBoolean vmIsUpdateMode = null;
        // vm.isUpdateMode != null
        boolean vmIsUpdateModeJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // isUpdateMode is read at click time and is never registered for observation, so its
            // changes do not rebind any view. true routes the click to updateProductInCart and
            // false routes it to addToOrder.
            vmIsUpdateMode = vm.isUpdateMode();

            vmIsUpdateModeJavaLangObjectNull = (vmIsUpdateMode) != (null);
            if (vmIsUpdateModeJavaLangObjectNull) {




                vmIsUpdateModeGet = vmIsUpdateMode.get();
                if (vmIsUpdateModeGet) {

                    vm.updateProductInCart();

                }
                else {

                    vm.addToOrder();
                }
            }
        }
    }
    /**
     * Bit n marks the entry with the same number in the mapping below, and every access holds the
     * lock on this. The all-ones start value is replaced by 0x400 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.firstDialog
        flag 1 (0x2L): vm.quantity
        flag 2 (0x4L): vm.image
        flag 3 (0x8L): vm.options
        flag 4 (0x10L): vm.newFlag
        flag 5 (0x20L): vm.price
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): vm.showLoad
        flag 8 (0x100L): vm.canProceed
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.firstDialog.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.firstDialog.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.newFlag.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.newFlag.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.quantity.get() > 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.quantity.get() > 1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.showLoad.get() ? View.INVISIBLE : View.VISIBLE
        flag 18 (0x40000L): vm.showLoad.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
