/*
 * Binds a PayMethodViewModel to a pay-method layout with a mix-mode switch, a balance gap text, an
 * included svc pay method item, an error placeholder with retry, and a RecyclerView of third-party
 * methods. Changes arrive as bits in mDirtyFlags. setViewModel, invalidateAll and the onChange
 * handlers set those bits under this object's lock. executeBindings then snapshots the bits,
 * re-reads and re-registers only the LiveData whose bits are set, writes the results to the views,
 * and runs the two included bindings last. User actions go back the other way: the switch listener
 * and the retry runnable call into whichever view model is bound when they fire.
 */
package app.client.core.services.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtilsKt;
import app.di.BR;
import app.address.binding.PayMethodBinding;
import app.address.binding.RetryLayoutBinding;
import app.address.binding.SvcPayMethodBinding;
import app.payment.passcode.PayMethodViewModel;
import app.listeners.CheckedChangeListener;
import app.listeners.PositionRunnable;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.payment.model.PayMethodItem;

import java.util.List;

public class TermsDialogs extends PayMethodBinding implements PositionRunnable.PositionCallback, CheckedChangeListener.CheckedChangeCallback  {

    /**
     * Tells mapBindings which layouts are included and where they go. The error placeholder layout
     * sits inside the view in slot 0 and its binding lands in slot 9. The svc item sits inside
     * slot 1 and lands in slot 8.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to array slots, so the Barrier ends up in slot 10 and the ProgressBar in
     * slot 11. This matches the casts in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"paymethod_error_placeholder"},
                new int[] {9},
                new int[] {R.layout.paymethod_error_placeholder});
        sIncludes.setIncludes(1,
                new String[] {"item_pay_method_svc"},
                new int[] {8},
                new int[] {R.layout.item_pay_method_svc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.third_pay_method_top, 10);
        sViewsWithIds.put(R.id.progress_overlay_progress_bar, 11);
    }
    /**
     * Its callback is onItemCheckedChanged. It is attached to paymentSwitch only on a full rebind.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCheckedChangeCallback;
    /**
     * Handed to the error placeholder as its retry action; running it calls onPositionRun.
     */
    @Nullable
    public final Runnable mRetryCallback;
    // One bit per observed LiveData, 0x100 for the view model and 0x200 for a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * The included error layout from slot 9. This class sets its visibility and retry action, and
     * its own bindings run at the end of executeBindings.
     */
    @Nullable
    public final RetryLayoutBinding mErrorPlaceholder;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Receives the formatted balance gap string from executeBindings.
     */
    @NonNull
    public final TextView mBalanceGapText;
    /**
     * Resolves all 12 views and included bindings from the inflated root in one pass, then
     * delegates to the array constructor.
     */
    public TermsDialogs(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index is fixed by sIncludes, sViewsWithIds and the layout. The 8 passed up
     * reserves local field ids 0 to 7, which are the ids onFieldChange switches on.
     */
    public TermsDialogs(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ProgressBar) bindings[11]
                , (Switch) bindings[5]
                , (SvcPayMethodBinding) bindings[8]
                , (RecyclerView) bindings[6]
                , (Barrier) bindings[10]
                );
        // The tags were needed only so mapBindings could locate views, so each bound view's tag is
        // reset to null once it has been found.
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.mErrorPlaceholder = (RetryLayoutBinding) bindings[9];
        setContainedBinding(this.mErrorPlaceholder);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mBalanceGapText = (TextView) bindings[4];
        this.mBalanceGapText.setTag(null);
        this.separator.setTag(null);
        this.contentLayout.setTag(null);
        this.paymentSwitch.setTag(null);
        this.methodList.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId, but both callbacks here ignore them.
        mRetryCallback = new PositionRunnable(this, 2);
        mCheckedChangeCallback = new CheckedChangeListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 512 is 0x200. Every branch mask in executeBindings contains 0x200, so assigning it
        // rather than OR-ing loses nothing: all branches run anyway.
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately before the rebind is requested.
        placeholder.invalidateAll();
        mErrorPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Returns true if this binding or
        // either included binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        if (mErrorPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PayMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayMethodViewModel ViewModel) {
        // Bit 0x100 is in every branch mask, so the next pass re-reads and re-registers all
        // LiveData against the new model. With a null model, every registration is replaced by
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings ties all LiveData observation in this
        // layout to one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        placeholder.setLifecycleOwner(lifecycleOwner);
        mErrorPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorPlaceholderViewModel((SvcPayMethodBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceGap((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSvcPayMethod((LiveData<PayMethodItem.SvcPayMethod>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSvcEnabled((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSwitchOn((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOverdraft((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelThirdPayMethods((LiveData<List<PayMethodItem.ThirdAppPayMethod>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the field id a LiveData change reports, marks the bit. Any other fieldId
     * returns false and changes nothing.
     */
    public final boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorPlaceholderViewModel(SvcPayMethodBinding ErrorPlaceholderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSvcEnabled(LiveData<Boolean> ViewModelIsSvcEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSwitchOn(LiveData<Boolean> ViewModelIsSwitchOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsOverdraft(LiveData<Boolean> ViewModelIsOverdraft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBalanceGap(LiveData<java.lang.String> ViewModelBalanceGap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSvcPayMethod(LiveData<PayMethodItem.SvcPayMethod> ViewModelSvcPayMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThirdPayMethods(LiveData<List<PayMethodItem.ThirdAppPayMethod>> ViewModelThirdPayMethods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. Bits set by changes arriving later in
        // this pass stay in mDirtyFlags and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every branch below works on the same instance.
        PayMethodViewModel viewModel = this.mViewModel;
        boolean viewModelSvcPayMethodNotNull = false;
        java.lang.String balanceGapText = null;
        PayMethodItem.SvcPayMethod viewModelSvcPayMethodGetValue = null;
        // A skipped branch leaves its default value here. The matching view write at the end tests
        // the same mask, so a default is never written.
        int frameContainerVisibility = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<PayMethodItem.PayMethod> viewModelItemBinding = null;
        List viewModelThirdPayMethodsGetValue = null;
        boolean viewModelIsMixModeGetValue = false;
        boolean viewModelSvcEnabledGetValue = false;
        int errorPlaceholderVisibility = 0;
        // 0x3fd is the union of the branch masks below. For example, if only id 3 changed,
        // dirtyFlags is 0x8 and only the 0x308 read and write run.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsMixModeLiveData = viewModel != null ? viewModel.getIsMixModeLiveData() : null;
                updateLiveDataRegistration(0, viewModelIsMixModeLiveData);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                viewModelIsMixModeGetValue = ViewDataBinding.safeUnbox(viewModelIsMixModeLiveData != null ? viewModelIsMixModeLiveData.getValue() : null);
            }
            // Starts true and is cleared when the 0x308 branch is skipped or yields null. It is
            // only used where 0x308 is set, to decide whether the placeholder shows.
            viewModelSvcPayMethodNotNull = true;
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.String> ViewModelBalanceGapLiveData = viewModel != null ? viewModel.getSvcBalanceLabel() : null;
                updateLiveDataRegistration(2, ViewModelBalanceGapLiveData);
                java.lang.String balanceGap;
                balanceGap = ViewModelBalanceGapLiveData != null ? ViewModelBalanceGapLiveData.getValue() : null;
                // The gap value is the format argument of the string resource. The string is built
                // even when the model or value is null.
                balanceGapText = this.mBalanceGapText.getResources().getString(R.string.payment_svc_balance_gap_for_order, balanceGap);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<PayMethodItem.SvcPayMethod> ViewModelSvcPayMethodLiveData = viewModel != null ? viewModel.getSvcPayMethodLiveData() : null;
                updateLiveDataRegistration(3, ViewModelSvcPayMethodLiveData);
                viewModelSvcPayMethodGetValue = ViewModelSvcPayMethodLiveData != null ? ViewModelSvcPayMethodLiveData.getValue() : null;
                if (viewModelSvcPayMethodGetValue == null) {
                    viewModelSvcPayMethodNotNull = false;
                }
            } else {
                viewModelSvcPayMethodNotNull = false;
            }
            long switchOnFlags = dirtyFlags & 0x310L;
            if (switchOnFlags != 0) {
                // Registered under id 4. A true value shows the frame container; false or null
                // hides it with GONE.
                LiveData<java.lang.Boolean> ViewModelIsSwitchOnLiveData = viewModel != null ? viewModel.getIsMixModeLiveData() : null;
                updateLiveDataRegistration(4, ViewModelIsSwitchOnLiveData);
                boolean viewModelIsSwitchOnGetValue = ViewDataBinding.safeUnbox(ViewModelIsSwitchOnLiveData != null ? ViewModelIsSwitchOnLiveData.getValue() : null);
                if (switchOnFlags != 0) {
                    dirtyFlags |= viewModelIsSwitchOnGetValue ? 2048L : 1024L;
                }
                frameContainerVisibility = viewModelIsSwitchOnGetValue ? View.VISIBLE : View.GONE;
            }
            // The item binding and the list come from the same model. With no model both stay
            // null.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.util.List<PayMethodItem.ThirdAppPayMethod>> ViewModelThirdPayMethodsLiveData = null;
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    ViewModelThirdPayMethodsLiveData = viewModel.getThirdAppPayMethodsLiveData();
                }
                updateLiveDataRegistration(7, ViewModelThirdPayMethodsLiveData);
                viewModelThirdPayMethodsGetValue = ViewModelThirdPayMethodsLiveData != null ? ViewModelThirdPayMethodsLiveData.getValue() : null;
            }
            long svcErrorFlags = dirtyFlags & 0x320L;
            if (svcErrorFlags != 0) {
                // Registered under id 5. The error placeholder root is VISIBLE only when this
                // value is true; false or null gives GONE.
                LiveData<java.lang.Boolean> ViewModelIsSvcErrorLiveData = viewModel != null ? viewModel.getSvcErrorLiveData() : null;
                updateLiveDataRegistration(5, ViewModelIsSvcErrorLiveData);
                boolean viewModelIsSvcErrorGetValue = ViewDataBinding.safeUnbox(ViewModelIsSvcErrorLiveData != null ? ViewModelIsSvcErrorLiveData.getValue() : null);
                if (svcErrorFlags != 0) {
                    dirtyFlags |= viewModelIsSvcErrorGetValue ? 8192L : 4096L;
                }
                errorPlaceholderVisibility = viewModelIsSvcErrorGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // Registered under id 6. The same boolean drives both the separator and the
                // content layout below.
                LiveData<java.lang.Boolean> ViewModelIsSvcEnabledLiveData = viewModel != null ? viewModel.getSvcEnabledLiveData() : null;
                updateLiveDataRegistration(6, ViewModelIsSvcEnabledLiveData);
                viewModelSvcEnabledGetValue = ViewDataBinding.safeUnbox(ViewModelIsSvcEnabledLiveData != null ? ViewModelIsSvcEnabledLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.frameContainer.setVisibility(frameContainerVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mErrorPlaceholder.getRoot().setVisibility(errorPlaceholderVisibility);
        }
        // Among the methods here, only invalidateAll sets 0x200, so the retry action and switch
        // listener are attached once. Both read mViewModel when fired, so a later setViewModel
        // needs no reattaching.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mErrorPlaceholder.setRetryAction(mRetryCallback);
            CompoundButtonBindingAdapter.setListeners(this.paymentSwitch, mCheckedChangeCallback, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mBalanceGapText, balanceGapText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewUtilsKt.setInvisibleKeepSpace(this.separator, viewModelSvcEnabledGetValue);
            ViewUtilsKt.setVisible(this.contentLayout, viewModelSvcEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The binding adapter changes the checked state only when it differs, so re-applying
            // the same value does not fire the switch listener.
            CompoundButtonBindingAdapter.setChecked(this.paymentSwitch, viewModelIsMixModeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The placeholder receives the value, which may be null, and is shown only when the
            // value is non-null.
            this.placeholder.setPayMethod(viewModelSvcPayMethodGetValue);
            ViewUtilsKt.setVisible(this.placeholder.getRoot(), viewModelSvcPayMethodNotNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Rebuilds the adapter binding whenever the list or the model changes. The remaining
            // optional adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.methodList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelThirdPayMethodsGetValue, null, null, null, null);
        }
        // The included bindings run last, so they see setPayMethod and the other values written in
        // this pass.
        executeBindingsOn(placeholder);
        executeBindingsOn(this.mErrorPlaceholder);
    }

    @Override
    public final void onPositionRun(int sourceId) {
        // Retry from the error layout reloads through the bound model. It does nothing when no
        // model is set.
        PayMethodViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.loadData();
        }
    }

    @Override
    public final void onItemCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // Forwards the switch's new checked state to the model. It does nothing when no model is
        // set.
        PayMethodViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onSvcSwitchChanged(checked);
        }
    }
}
