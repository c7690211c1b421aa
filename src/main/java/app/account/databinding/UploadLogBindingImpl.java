/*
 * Binds the log upload screen to an UploadLogViewModel, driving two layouts and a button from the
 * view model's uploadState ObservableField<UploadStatus>. setViewModel, a change to uploadState or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads the state,
 * re-registers the observable in slot 0, and picks the visibilities and the button text depending
 * on whether the state is UNUPLOAD or UPLOADED.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.feedback.log.UploadLogViewModel;

import app.di.BR;
import app.account.uploadlog.UploadStatus;

public class UploadLogBindingImpl extends UploadLogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.iv_log, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: uploadState changed, bit 1: viewModel changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public UploadLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UploadLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field; slots 1 to 3 are the content
        // layout, the button layout and the upload button, found by their binding tags.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means invalidate all and lies inside the 0x7 mask, so this bit alone
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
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
            setViewModel((UploadLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadLogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced; the rebind reads the new model's uploadState
            // and moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the uploadState field registered in executeBindings.
                return onChangeUploadStatus((androidx.databinding.ObservableField<UploadStatus>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUploadStatus(androidx.databinding.ObservableField<UploadStatus> UploadState, int fieldId) {
        // ObservableField reports a new value with BR._all, which marks bit 0; other field ids are
        // ignored.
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
            // Snapshots and zeroes the flags under the lock, so a state change during binding
            // leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UploadLogViewModel viewModel = this.viewModel;
        // uploadButton.getResources().getString(...)
        java.lang.String uploadButtonText = null;
        // viewModel.uploadState.getValue() == UploadStatus.UPLOADED ? View.VISIBLE : View.GONE
        int contentLayoutVisibility = View.VISIBLE;
        // viewModel.uploadState.getValue() == UploadStatus.UNUPLOAD ? View.VISIBLE : View.GONE
        int buttonLayoutVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.uploadState
            androidx.databinding.ObservableField<UploadStatus> viewModelUploadState = null;
            if (viewModel != null) {
                viewModelUploadState = viewModel.getUploadState();
            }
            // Registering on every pass keeps the listener on the current view model's field; a
            // null view model registers null and so drops the old listener.
            updateRegistration(0, viewModelUploadState);
            // viewModel.uploadState.getValue()
            UploadStatus viewModelUploadStateGetValue = null;
            if (viewModelUploadState != null) {
                viewModelUploadStateGetValue = viewModelUploadState.get();
            }
            // Identity comparison is enough for enum constants, and a null state matches neither
            // constant.
            boolean viewModelUploadStateGetValueUnupload = viewModelUploadStateGetValue == UploadStatus.UNUPLOAD;
            boolean viewModelUploadStateGetValueUploaded = viewModelUploadStateGetValue == UploadStatus.UPLOADED;

            // These branches only mark extra bits in the local copy of the flags; the view updates
            // below test the 0x7 bits alone.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelUploadStateGetValueUnupload) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelUploadStateGetValueUploaded) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: UNUPLOAD shows account_log, while UPLOADED or a null state shows
            // account_log_uploaded.
            uploadButtonText = this.uploadButton.getResources().getString(viewModelUploadStateGetValueUnupload
                ? R.string.account_log
                : R.string.account_log_uploaded);
            // Example: UNUPLOAD gives the button layout VISIBLE and the content GONE; UPLOADED
            // gives the button layout GONE and the content VISIBLE; a null state hides both.
            buttonLayoutVisibility = viewModelUploadStateGetValueUnupload ? View.VISIBLE : View.GONE;
            if (!viewModelUploadStateGetValueUploaded) {
                contentLayoutVisibility = View.GONE;
            }
        }
        else {
            // Reached only when no dirty bit is set, and in that case the views below are left
            // untouched.
            buttonLayoutVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written together on any dirty bit, so one state change updates
            // the content, the button layout and the label at the same time.
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadButton, uploadButtonText);
        }
    }
}
