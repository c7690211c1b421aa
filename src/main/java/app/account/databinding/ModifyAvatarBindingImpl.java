/*
 * Binds the avatar-editing layout to a ModifyAvatarViewModel so that a CircleLoadingView follows
 * the view model's loading ObservableBoolean. setViewModel or a change to that observable sets a
 * dirty bit and requests a rebind. executeBindings then re-reads the flag, re-registers the
 * observable in local field slot 0 and passes the flag to ViewExtensionsKt.setViewVisible.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel;

import app.di.BR;
import app.blur.ViewExtensionsKt;

public class ModifyAvatarBindingImpl extends ModifyAvatarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    // views
    @NonNull
    public final com.jaldara.cn.baseui.loading.circle.CircleLoadingView mboundView0;
    // bit 0: loading changed, bit 1: viewModel changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public ModifyAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ModifyAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot used for the loading flag; the root
        // ConstraintLayout in slot 0 becomes avatarContainer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.avatarContainer.setTag(null);
        this.mboundView0 = (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is invalidate-all; executeBindings masks with 0x7, so this bit alone
                // refreshes the loading view.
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
            setViewModel((ModifyAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyAvatarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced; notifyPropertyChanged informs this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot filled by updateRegistration in executeBindings, so it
                // holds the loading ObservableBoolean.
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean LoadingViewLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and asks for a rebind; any other field
        // id returns false.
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
            // Snapshots and clears the flags under the lock, so a change that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ModifyAvatarViewModel viewModel = this.viewModel;
        // viewModel.getLoading().get()
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.getLoading()
            androidx.databinding.ObservableBoolean viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering on every pass moves the listener to the current view model's observable;
            // with a null view model, null is registered and the old listener is dropped.
            updateRegistration(0, viewModelLoading);
            // Example: a null view model or a null observable gives false, and loading set to true
            // gives true.
            viewModelLoadingGet = viewModelLoading != null && viewModelLoading.get();
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionsKt.setViewVisible(this.mboundView0, viewModelLoadingGet);
        }

    }
}
