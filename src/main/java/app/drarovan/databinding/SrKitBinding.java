/*
 * Binds a checkable row to a combo view model. One LiveData sets the check box state, and another
 * supplies an info model whose status decides whether the check box is shown and whose promotion
 * bar text fills the label as HTML. Setting the view model marks bit 0x4. executeBindings reads
 * and registers both LiveData in slots 0 and 1, and later emissions return through onFieldChange
 * as bits 0x1 and 0x2. Each view write is guarded by the mask of the section that produced its
 * value.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.di.BR;

public class SrKitBinding extends CheckableItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // There are no includes and no id-only views; all three views are found by binding tag.
        includedLayouts = null;
        viewIdMap = null;
    }

    public SrKitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at slot 0 is the root, followed by the label and the check
        // box, and all three are handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public SrKitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
                , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x8, which is included in both section masks.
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
        if (BR.viewModel == variableId) {
            setViewModel((drarovan.combo.vm.BaseComboCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable drarovan.combo.vm.BaseComboCommonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the checked LiveData and slot 1 the info LiveData. Only whole-value changes
        // (BR._all) mark a bit and return true.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<com.jaldara.cn.drarovan.combo.model.SrKitInfoModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.MutableLiveData<com.jaldara.cn.drarovan.combo.model.SrKitInfoModel> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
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
        drarovan.combo.vm.BaseComboCommonViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSrKitChecked = null;
        int srKitInfoModelStatusCode = 0;
        com.jaldara.cn.drarovan.combo.model.SrKitInfoModel viewModelSrKitInfoGetValue = null;
        java.lang.Integer srKitInfoModelStatus = null;
        boolean viewModelSrKitCheckedGetValue = false;
        java.lang.String srKitInfoModelPromotionBar = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.combo.model.SrKitInfoModel> viewModelSrKitInfo = null;
        boolean statusIsUnused = false;

        // Bits are 0x1 checked, 0x2 info, 0x4 view model and 0x8 full rebind; 0xf means any of
        // them.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the checked bit plus the view model and full-rebind bits. An info emission
            // alone gives 0x2, so this section and the check box state are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.srKitChecked
                            viewModelSrKitChecked = viewModel.getSrKitChecked();
                        }
                        // Registering null when the view model is absent drops the previous
                        // observer for slot 0.
                        updateLiveDataRegistration(0, viewModelSrKitChecked);


                        if (viewModelSrKitChecked != null) {
                            // read viewModel.srKitChecked.getValue()
                            viewModelSrKitCheckedGetValue = ViewDataBinding.safeUnbox(viewModelSrKitChecked.getValue());
                        }
            }
            // 0xe is the info bit plus the view model and full-rebind bits. It recomputes the
            // status visibility and the label text together.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.srKitInfo
                            viewModelSrKitInfo = viewModel.getSrKitInfo();
                        }
                        updateLiveDataRegistration(1, viewModelSrKitInfo);


                        if (viewModelSrKitInfo != null) {
                            // read viewModel.srKitInfo.getValue()
                            viewModelSrKitInfoGetValue = viewModelSrKitInfo.getValue();
                        }


                        // With no info value, status and promotion bar stay null. The null status
                        // is then unboxed to 0 before it is compared with the UNUSED code.
                        if (viewModelSrKitInfoGetValue != null) {
                            // read viewModel.srKitInfo.getValue().getStatus()
                            srKitInfoModelStatus = viewModelSrKitInfoGetValue.getStatus();
                            // read viewModel.srKitInfo.getValue().getPromotionBar()
                            srKitInfoModelPromotionBar = viewModelSrKitInfoGetValue.getPromotionBar();
                        }


                        // read SrKitStatus.UNUSED.getCode()
                        srKitInfoModelStatusCode = com.jaldara.cn.drarovan.combo.model.SrKitInfoModel.SrKitStatus.UNUSED.getCode();


                        // read safeUnbox(viewModel.srKitInfo.getValue().getStatus()) == SrKitStatus.UNUSED.getCode()
                        statusIsUnused = ViewDataBinding.safeUnbox(srKitInfoModelStatus) == srKitInfoModelStatusCode;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing checked value was unboxed to false, so the box is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSrKitCheckedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The check box is shown only when the status equals the UNUSED code. The label
            // receives the promotion bar text, which is null when no info is present.
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.checkBox, statusIsUnused);
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.label, srKitInfoModelPromotionBar);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
