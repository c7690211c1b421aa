/*
 * Binds a deregistration reason screen: it maps four views out of the layout, points the submit
 * button at a click listener that calls the view model's deregisterCheck, and records pending work
 * in mDirtyFlags. invalidateAll sets the flags to 0x2 and setViewModel adds 0x1. executeBindings
 * takes and clears the flags under the lock and sets the click listener only when 0x2 is present.
 * A click reads the model current at that moment, so swapping models needs no rebinding of the
 * button.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.listener2.ClickListener;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public class DeregisterReasonBindingImpl extends DeregisterReasonBinding4 implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the app bar and the container are found by id, landing in slots 2 and 3 of the
        // bindings array; slots 0 and 1 hold the root and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_deregister_reason_appbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public DeregisterReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }
    public DeregisterReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange never has a field to report and
        // returns false.
        super(bindingComponent, root, 0
                , (SbuxLightAppBar) bindings[2]
                , (FrameLayout) bindings[3]
                , (Button) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The listener is made once, built with this binding and the id 1, and the same instance
        // is reattached on every full rebind.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than reasonViewModel is rejected with false and changes nothing.
        if (BR.reasonViewModel == variableId) {
            setViewModel((DeregisterReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeregisterReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reasonViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set by a concurrent setViewModel
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeregisterReasonViewModel viewModel = mViewModel;

        // The position and view arguments are not used; with no model set, a tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.deregisterCheck();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    }
