/*
 * Binds a pickup-code screen that nests three included layouts and observes two LiveData values
 * from a JoinGroupViewModel. setViewModel sets bit 0x20; executeBindings then fetches errorMessage
 * and joinGroupResult from the model, registers them in observer slots 3 and 4 so later value
 * changes reach onFieldChange, and pushes their current values to arrowIcon and the footer layout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and the end of executeBindings all forward
 * to the included emptyLayout, headerLayout and footerLayout bindings, keeping the nested bindings
 * in step with this one. Bit 0x40 is the full rebind set by invalidateAll.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.drarovan.R;

public class PickupCodeFragmentBindingImpl extends ItemDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 slots. The root, slot 0, includes join_to_group as slot 5. View slot 2 includes
        // done_or_sub and sub_or_done as slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[] {"drarovan_layout_join_to_group"}, new int[] {5}, new int[] {R.layout.drarovan_layout_join_to_group});
        sIncludes.setIncludes(2, new String[] {"drarovan_layout_done_or_sub", "drarovan_layout_sub_or_done"}, new int[] {3, 4}, new int[] {R.layout.drarovan_layout_done_or_sub, R.layout.drarovan_layout_sub_or_done});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 43 are found by view id; slots 3 to 5 come from the includes above, and the
        // remaining low slots through binding tags.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.modPayDoneViewBg, 7);
        sViewsWithIds.put(R.id.pickupCodeContainer, 8);
        sViewsWithIds.put(R.id.cardViewImage, 9);
        sViewsWithIds.put(R.id.mainProView, 10);
        sViewsWithIds.put(R.id.ivProductImg, 11);
        sViewsWithIds.put(R.id.ivProductImgCover, 12);
        sViewsWithIds.put(R.id.tvPickupCode, 13);
        sViewsWithIds.put(R.id.tvShareCode, 14);
        sViewsWithIds.put(R.id.tvCodeWithImg, 15);
        sViewsWithIds.put(R.id.tvCode, 16);
        sViewsWithIds.put(R.id.tvCodeErrorTitle, 17);
        sViewsWithIds.put(R.id.tvCodeErrorText, 18);
        sViewsWithIds.put(R.id.ivLuckyImg, 19);
        sViewsWithIds.put(R.id.tvCodeLucky, 20);
        sViewsWithIds.put(R.id.tvAddressTitle, 21);
        sViewsWithIds.put(R.id.tvSubAddressTitle, 22);
        sViewsWithIds.put(R.id.orderStatus, 23);
        sViewsWithIds.put(R.id.date, 24);
        sViewsWithIds.put(R.id.icon, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.ivBack, 27);
        sViewsWithIds.put(R.id.barista, 28);
        sViewsWithIds.put(R.id.bottomSheetDone, 29);
        sViewsWithIds.put(R.id.code, 30);
        sViewsWithIds.put(R.id.codeCopy, 31);
        sViewsWithIds.put(R.id.copyContainer, 32);
        sViewsWithIds.put(R.id.pickupCode, 33);
        sViewsWithIds.put(R.id.pickupCodeCopy, 34);
        sViewsWithIds.put(R.id.pickupCodeTitle, 35);
        sViewsWithIds.put(R.id.pickupSuccessScanCode, 36);
        sViewsWithIds.put(R.id.practiceNo, 37);
        sViewsWithIds.put(R.id.scanCodeGuideline, 38);
        sViewsWithIds.put(R.id.scanCopyContainer, 39);
        sViewsWithIds.put(R.id.scrollPreview, 40);
        sViewsWithIds.put(R.id.storeAddress, 41);
        sViewsWithIds.put(R.id.storeName, 42);
        sViewsWithIds.put(R.id.time, 43);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public PickupCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots, indexes 0 to 43, matching the size of the included layout table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public PickupCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4: the three included bindings and
        // the two LiveData values handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (app.drarovan.databinding.ItemCouponBinding) bindings[3]
            , (app.drarovan.databinding.DrarovanLayoutJoinToGroupBinding) bindings[5]
            , (app.drarovan.databinding.OrderDetailBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        this.arrowIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view and child binding is captured, narrowing the all-ones initial
        // flags to 0x40 and invalidating the children that now exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Child bindings are invalidated too, so a full rebind here also rebinds every included
        // layout.
        this.emptyLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole screen pending even when this binding's own
        // bits are clear.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.drarovan.base.viewmodel.JoinGroupViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the view model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.drarovan.base.viewmodel.JoinGroupViewModel ViewModel) {
        // The view model is kept in mItem, and executeBindings reads it from there.
        this.mItem = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both 0x68 and 0x70, so a new model causes both LiveData values to
            // be fetched and re-registered from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 to 2 are included bindings, 3 and 4 the view
        // model's LiveData registered by updateLiveDataRegistration. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubOrDoneLayout((app.drarovan.databinding.OrderDetailBinding) object, fieldId);
            case 1 :
                return onChangeJoinToGroupLayout((app.drarovan.databinding.DrarovanLayoutJoinToGroupBinding) object, fieldId);
            case 2 :
                return onChangeDoneOrSubLayout((app.drarovan.databinding.ItemCouponBinding) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelJoinGroupResult((androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry>) object, fieldId);
        }
        // Any other slot returns false and schedules nothing.
        return false;
    }
    public final boolean onChangeDoneOrSubLayout(app.drarovan.databinding.ItemCouponBinding DoneOrSubLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeJoinToGroupLayout(app.drarovan.databinding.DrarovanLayoutJoinToGroupBinding JoinToGroupLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubOrDoneLayout(app.drarovan.databinding.OrderDetailBinding SubOrDoneLayout, int fieldId) {
        // Marks bit 0x1; no block in executeBindings is keyed on this bit, but the returned true
        // still schedules a pass, which ends by executing the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // A new LiveData value arrives with BR._all; bit 0x8 then selects the arrowIcon block in
        // the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelJoinGroupResult(androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry> ViewModelJoinGroupResult, int fieldId) {
        // Bit 0x10 selects only the footer block: 0x10 & 0x70 is non-zero while 0x10 & 0x68 is 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData registered by the children follow the same lifecycle
        // as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a LiveData change arriving during binding sets
            // its bit afresh for the next pass.
            mDirtyFlags = 0;
        }
        // read (ViewModel.joinGroupResult.getValue()) != (null)
        boolean viewModelJoinGroupResultGetJavaLangObjectNull = false;
        java.lang.String viewModelErrorMessageGet = null;
        com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry viewModelJoinGroupResultGet = null;
        app.drarovan.base.viewmodel.JoinGroupViewModel viewModel = this.mItem;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry> viewModelJoinGroupResult = null;

        // Mask 0x78 covers both LiveData bits, the view-model bit and the full rebind; when none
        // is set neither value is read and the locals stay null.
        if ((dirtyFlags & 0x78L) != 0) {


            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Registering before reading the value ties slot 3 to the current model's
                    // LiveData; a null LiveData from a null model clears the slot's earlier
                    // observer.
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read ViewModel.errorMessage.getValue()
                        viewModelErrorMessageGet = viewModelErrorMessage.getValue();
                    }
            }
            // Mask 0x70 is joinGroupResult changed, model replaced or full rebind; slot 4 is
            // registered and read the same way as slot 3 above.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.joinGroupResult
                        viewModelJoinGroupResult = viewModel.getJoinGroupResult();
                    }
                    updateLiveDataRegistration(4, viewModelJoinGroupResult);


                    if (viewModelJoinGroupResult != null) {
                        // read ViewModel.joinGroupResult.getValue()
                        viewModelJoinGroupResultGet = viewModelJoinGroupResult.getValue();
                    }


                    // The result counts as present only when model, LiveData and value are all
                    // non-null; any null gives false.
                    viewModelJoinGroupResultGetJavaLangObjectNull = (viewModelJoinGroupResultGet) != (null);
            }
        }
        // Mask 0x68 matches the read block above, so the image is updated exactly when the message
        // was re-read and the unread null local is never applied.
        if ((dirtyFlags & 0x68L) != 0) {

            // The current error message string is passed to loadImage as the arrowIcon source,
            // with no placeholder or error drawable.
            ImageLoadingKt.loadImage(this.arrowIcon, viewModelErrorMessageGet, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The footer's visibility follows the presence flag computed above, and it receives
            // the result even when that result is null.
            app.blur.ViewExtensionsKt.setViewVisible(this.footerLayout.getRoot(), viewModelJoinGroupResultGetJavaLangObjectNull);
            this.footerLayout.setEntry(viewModelJoinGroupResultGet);
        }
        // The children are executed on every pass whatever bits were set, and after the footer has
        // received its new entry, so that entry can be bound in this same pass.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): subOrDoneLayout
        flag 1 (0x2L): JoinToGroupLayout
        flag 2 (0x4L): DoneOrSubLayout
        flag 3 (0x8L): ViewModel.errorMessage
        flag 4 (0x10L): ViewModel.joinGroupResult
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
