/*
 * Binds the address list screen to an AddressBaseViewModel. It shows the city name as the title
 * and switches between the add-address button and the bottom layout based on the view model's
 * emptyResult LiveData. The view model setter and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind: 0x4 for a new view model, 0x1 for a LiveData change and 0x10
 * for a full refresh. executeBindings then reads the view model and updates just the views whose
 * bits are set. setAddress only stores its value and sets no bit, so that call never causes a
 * rebind by itself.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import address.district.viewmodel.AddressBaseViewModel;
import app.util2.ViewUtilsKt;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.services.address.model.CustomerAddressWrapper;

public class AddressListBinding extends ActivityAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.address_list_recycler_view, 6);
        sViewsWithIds.put(R.id.empty_address_img, 7);
        sViewsWithIds.put(R.id.empty_address_hint, 8);
        sViewsWithIds.put(R.id.add_address, 9);
    }

    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which holds the view model's emptyResult
        // LiveData.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[3]
                , (RecyclerView) bindings[6]
                , (SbuxLightAppBar) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[5]
                );
        this.addNewAddress.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks that executeBindings uses (0x15 and 0x14), so a full
                // refresh updates every bound view.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.address == variableId) {
            setAddress((CustomerAddress) variable);
        }
        else if (BR.viewModel == variableId) {
            setAddressViewModel((AddressBaseViewModel) variable);
        }
        else if (BR.addressWrapper == variableId) {
            setWrapper((CustomerAddressWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrapper(@Nullable CustomerAddressWrapper wrapper) {
    }
    @Override
    public void setAddressViewModel(@Nullable AddressBaseViewModel viewModel) {
        this.addressViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 reruns both the visibility branch and the title branch, since the view model
            // supplies both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. That bit reruns the visibility branch
        // but not the title branch.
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
            // Flags are copied and cleared under the lock so that bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        boolean cityNameNull = false;
        java.lang.String addressViewModelCityName = null;
        boolean notErrorvisible = false;
        int cityNameVisibility = 0;
        java.lang.Boolean addressViewModelLoadingGetValue = null;
        AddressBaseViewModel addressViewModel = this.addressViewModel;
        boolean errorvisible = false;

        // This mask covers bits 0x1, 0x4 and 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

                LiveData addressViewModelLoading = null;
                if (addressViewModel != null) {
                    // read addressViewModel.emptyResult
                    addressViewModelLoading = addressViewModel.getEmptyResult();
                }
                // Moves the LiveData observer to the current view model's emptyResult, so a new
                // value reaches onChangeLoading through local field 0.
                updateLiveDataRegistration(0, addressViewModelLoading);

                if (addressViewModelLoading != null) {
                    // read addressViewModel.emptyResult.getValue()
                    addressViewModelLoadingGetValue = (Boolean) addressViewModelLoading.getValue();
                }
                // safeUnbox turns null into false. An unset or missing value hides bottomLayout
                // and shows addNewAddress.
                errorvisible = safeUnbox(addressViewModelLoadingGetValue);
                // Example: if emptyResult holds true, errorvisible is true and notErrorvisible is
                // false, so bottomLayout is shown and addNewAddress is hidden.
                notErrorvisible = safeUnbox(!errorvisible);
            }
        // This mask covers bits 0x4 and 0x10 only, so a change to emptyResult alone (0x1) leaves
        // the title untouched.
        if ((dirtyFlags & 0x14L) != 0) {

                if (addressViewModel != null) {
                    // read addressViewModel.cityName
                    addressViewModelCityName = addressViewModel.getCityName();
                }

                // Example: if getCityName returns null, the title text is set to null and the
                // title becomes GONE; any non-null name makes it VISIBLE.
                cityNameNull = addressViewModelCityName == null;
                if((dirtyFlags & 0x14L) != 0) {
                    if(cityNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // addressViewModel.cityName == null ? View.GONE : View.VISIBLE
                cityNameVisibility = ((cityNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both values come from the same block, so the two views always receive opposite
            // flags.
            ViewUtilsKt.setVisible(this.addNewAddress, notErrorvisible);
            ViewUtilsKt.setVisible(this.bottomLayout, errorvisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The text and the visibility are set together from the same read of cityName, so they
            // cannot disagree within a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressViewModelCityName);
                this.titleText.setVisibility(cityNameVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setAddress(@Nullable CustomerAddress address) {
        // Stores the address without setting a dirty bit or requesting a rebind, so no view
        // updates from this call.
        this.address = address;
    }

}
