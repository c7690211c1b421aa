/*
 * Binds a DeliveryGroupOrderShareReceiptViewModel and a nullable showReceipt flag to a layout of
 * buttons and a scroll view. The two setters and the loading LiveData callback only set dirty bits
 * and request a rebind. executeBindings then clears the bits, re-reads what they mark, and toggles
 * visibility. The loading state shows or hides the scroll view. showReceipt makes the share button
 * visible and the cancel and done buttons hidden, or the reverse.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderShareReceiptViewModel;
import com.jaldara.cn.mod.R;

public class ShareReceiptBindingImpl extends DeliveryGroupOrderShareReceiptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The scroller and back button are mapped to slots 5 and 6 only so
        // they can be passed to the superclass; no expression updates them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 5);
        sViewsWithIds.put(R.id.backButton, 6);
    }
    // Property Setters
    @Override
    public void setShowReceipt(@Nullable java.lang.Boolean value) {
        // Bit 0x4 feeds only the button-visibility group in executeBindings.
        this.showReceipt = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showReceipt);
        super.requestRebind();
    }
    @Override
    public void setShareReceiptViewModel(@Nullable DeliveryGroupOrderShareReceiptViewModel value) {
        // Bit 0x2 re-reads the loading LiveData from the new model. A null model stops observing
        // the old one.
        this.shareReceiptViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // Variable Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.showReceipt goes to setShowReceipt and BR.viewModel to setShareReceiptViewModel.
        // Other ids return false, and a wrong-typed value fails its cast.
        boolean variableSet = true;
        if (BR.showReceipt == variableId) {
            setShowReceipt((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setShareReceiptViewModel((DeliveryGroupOrderShareReceiptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): showReceipt
        flag 3 (0x8L): null
    flag mapping end*/
    public ShareReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the five bound or referenced views plus the two id-only ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShareReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed value, the loading LiveData in slot
        // 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[5]
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            );
        this.root.setTag(null);
        this.shareButton.setTag(null);
        this.scrollView.setTag(null);
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        // Attaching the binding to the root and invalidating right away means the first pass sets
        // every visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both group masks (0xb and 0xc), so a full invalidation refreshes
                // the scroll view and all three buttons.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // A whole-object change of the loading LiveData sets bit 0x1 and asks for a rebind. Other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps setter calls made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        DeliveryGroupOrderShareReceiptViewModel shareReceiptViewModel = this.shareReceiptViewModel;
        java.lang.Boolean showReceipt = this.showReceipt;
        // 0xb = 0x8 | 0x2 | 0x1. The scroll view is recomputed on invalidation, a new view model,
        // or a loading change, but not when only showReceipt changes.
        long viewModelDirtyFlags = dirtyFlags & 0xbL;
        boolean showReceiptBoolean = false;
        boolean viewModelNotLoading;

        if (viewModelDirtyFlags != 0) {
            LiveData<java.lang.Boolean> viewModelLoading;
            if (shareReceiptViewModel != null) {
                // read viewModel.loading
                viewModelLoading = shareReceiptViewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            updateLiveDataRegistration(0, viewModelLoading);
            // read !viewModel.loading.getValue()
            viewModelNotLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null));
        } else {
            viewModelNotLoading = false;
        }
        // 0xc = 0x8 | 0x4, so the buttons are recomputed on invalidation or when showReceipt is
        // set.
        long showReceiptDirtyFlags = dirtyFlags & 0xcL;
        boolean showReceiptBooleanFalse;
        if (showReceiptDirtyFlags != 0) {
            // read showReceipt == null ? false : showReceipt
            showReceiptBoolean = ViewDataBinding.safeUnbox(showReceipt);
            // read !showReceipt
            showReceiptBooleanFalse = ViewDataBinding.safeUnbox(!showReceiptBoolean);
        } else {
            showReceiptBooleanFalse = false;
        }
        // batch finished
        if (showReceiptDirtyFlags != 0) {
            // The share button always gets the opposite visibility value from the cancel and done
            // buttons.
            ViewExtensionsKt.setViewVisible(this.shareButton, showReceiptBoolean);
            ViewExtensionsKt.setViewVisible(this.cancelButton, showReceiptBooleanFalse);
            ViewExtensionsKt.setViewVisible(this.doneButton, showReceiptBooleanFalse);
        }
        if (viewModelDirtyFlags != 0) {
            ViewExtensionsKt.setViewVisible(this.scrollView, viewModelNotLoading);
        }
    }
}
