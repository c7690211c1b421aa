/*
 * Binds a store-selector layout to a view model whose two LiveData strings, from getAddressTitle
 * and getAddressText, fill the title and subtitle views. executeBindings registers each LiveData
 * in a local field slot, so a later value change calls onFieldChange, which sets the matching
 * dirty bit. Slot 0 holds the address text and sets bit 1; slot 1 holds the address title and sets
 * bit 2. Setting a new view model sets bit 4 and rebuilds both registrations, and bit 8 marks a
 * full rebind.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel;
import com.jaldara.cn.mod.R;

public class DeliveryStoreSelectorBinding extends StoreSelectorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to slots 3 to 6 so mapBindings places those views in the array;
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBack, 3);
        sViewsWithIds.put(R.id.selectedAddress, 4);
        sViewsWithIds.put(R.id.addressIcon, 5);
        sViewsWithIds.put(R.id.addressArrow, 6);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    // bits: 1 address text, 2 address title, 4 view model, 8 rebind everything
    public long mDirtyFlags = -1L;

    public DeliveryStoreSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, with slot 0 holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DeliveryStoreSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields, matching the two LiveData slots that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        title.setTag(null);
        subtitle.setTag(null);
        mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeModelStoreName((LiveData<String>) object, fieldId);
            case 1:
                return onChangeModelStoreAddress((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Called for slot 0, which executeBindings fills with the address-text LiveData; it sets bit
     * 1, which the subtitle mask 13 reads. Only a change reported as BR._all counts, and returning
     * true lets the binding schedule a rebind.
     */
    public final boolean onChangeModelStoreName(LiveData<String> modelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, which holds the address-title LiveData; it sets bit 2, which the title
     * mask 14 reads.
     */
    public final boolean onChangeModelStoreAddress(LiveData<String> modelStoreAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // An id other than viewModel returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryStoreSelectorViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryStoreSelectorViewModel ViewModel) {
        // Bit 4 is in both mask 13 and mask 14, so a new view model makes the next pass fetch and
        // re-register both LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> storeName = null;
        DeliveryStoreSelectorViewModel viewModel = this.viewModel;
        java.lang.String modelStoreAddressText = null;
        LiveData<String> modelStoreAddress = null;
        java.lang.String modelStoreNameText = null;

        // Mask 15 covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    modelStoreAddress = viewModel.getAddressText();
                } else {
                    modelStoreAddress = null;
                }
                // Observes the address text in slot 0 and drops whatever that slot held before;
                // with a null view model, null is registered and the subtitle receives null.
                updateLiveDataRegistration(0, modelStoreAddress);
                if (modelStoreAddress != null) {
                    modelStoreAddressText = modelStoreAddress.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    storeName = viewModel.getAddressTitle();
                } else {
                    storeName = null;
                }
                // Does the same for the address title in slot 1, so a null view model leaves the
                // title null.
                updateLiveDataRegistration(1, storeName);

                if (storeName != null) {
                    modelStoreNameText = storeName.getValue();
                }
            }
        }
        // Example: the address-title LiveData emits, onFieldChange(1, ...) sets bit 2, and
        // dirtyFlags 2 matches 14 but not 13. Only the title is re-read and set, while the
        // subtitle and its registration stay as they were.
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(title, modelStoreNameText);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(subtitle, modelStoreAddressText);
        }
    }

}
