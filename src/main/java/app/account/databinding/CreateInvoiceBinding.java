/*
 * Binds a CreateInvoiceViewModel to an activity layout and sets the app bar title from the view
 * model's getModifying LiveData. A true value shows the confirm-information title; false, null or
 * no view model shows the create title. That LiveData is observed as local field 0, so its changes
 * go through onFieldChange and onLoadingChanged, which set dirty bit 1. A new view model sets bit
 * 2 and invalidateAll sets bit 4. executeBindings takes and clears these bits under the lock,
 * re-registers the LiveData and recomputes the title when any of them is set.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

import androidx.lifecycle.MutableLiveData;

public class CreateInvoiceBinding extends ActivityCreateInvoiceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Slot 2 is the fragment container, found by id and passed to the superclass after the app
        // bar.
        sViewsWithIds.put(R.id.confirm_invoice, 2);
    }

    public CreateInvoiceBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The three slots are root 0, app bar 1 and fragment container 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only viewModel is accepted. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((CreateInvoiceViewModel) obj);
        return true;
    }

    public CreateInvoiceBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields, which is the single LiveData slot used by
        // updateLiveDataRegistration(0, ...).
        super(dataBindingComponent, view, 1, (SbuxLightAppBar) objArr[1], (FragmentContainerView) objArr[2]);
        this.mDirtyFlags = -1L;
        ((ActivityCreateInvoiceBinding) this).appBar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.account.databinding.ActivityCreateInvoiceBinding
    public void setViewModel(@Nullable CreateInvoiceViewModel createInvoiceViewModel) {
        ((ActivityCreateInvoiceBinding) this).mViewModel = createInvoiceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the only registered observable, the LiveData from getModifying.
        if (i != 0) {
            return false;
        }
        return onLoadingChanged((MutableLiveData) obj, i2);
    }

    public final boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int i) {
        // Only a whole-value change (BR.all) dirties the binding. Returning false for any other id
        // tells the framework that no rebind is needed.
        if (i == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        LiveData<Boolean> liveData;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateInvoiceViewModel createInvoiceViewModel = ((ActivityCreateInvoiceBinding) this).mViewModel;
        // Mask 7 covers a LiveData change (1), a new view model (2) and a full refresh (4).
        long j2 = j & 7;
        if (j2 != 0) {
            if (createInvoiceViewModel != null) {
                liveData = createInvoiceViewModel.getModifying();
            } else {
                liveData = null;
            }
            // Registering on every dirty pass moves the observer to the current view model's
            // LiveData, or drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value into false, so a LiveData with no value yet shows the
            // create title.
            boolean w0 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (j2 != 0) {
                j = w0 ? j | 16 : j | 8;
            }
            if (w0) {
                // The string is resolved through the app bar's resources. For example, getValue()
                // true gives invoice_confirm_information_title; false gives invoice_create_title.
                str = ((ActivityCreateInvoiceBinding) this).appBar.getResources().getString(R.string.invoice_confirm_information_title);
            } else {
                str = ((ActivityCreateInvoiceBinding) this).appBar.getResources().getString(R.string.invoice_create_title);
            }
        } else {
            str = null;
        }
        // The title is written only on passes where str was computed above, so a clean pass leaves
        // the app bar untouched.
        if ((j & 7) != 0) {
            ((ActivityCreateInvoiceBinding) this).appBar.setTitle(str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the next pass re-registers the LiveData and recomputes
            // the title.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
