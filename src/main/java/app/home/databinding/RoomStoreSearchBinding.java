/*
 * Concrete binding for a store-search bar that shows the view model's city name in hintText.
 * setViewModel marks bit 0x2 and asks for a rebind. executeBindings reads
 * viewModel.getShowCityName(), registers that LiveData as local field 0 and copies its value into
 * the text. When the LiveData changes, onFieldChange sets bit 0x1 so the next pass rereads it. Bit
 * 0x4 comes from invalidateAll, and any of the three bits triggers the full read-and-set path.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.RoomStoreViewModel;

public class RoomStoreSearchBinding extends RoomStoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (root) and slot 1 (hintText) are found by layout tags; slots 2 to 5 come from
        // these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.city_layout, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.button_clear, 5);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;
    public RoomStoreSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RoomStoreSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, for the city-name
        // LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatEditText) bindings[4]
        );
        // Slot 1 is the tagged view whose tag is cleared here, and the root's tag is cleared next.
        this.hintText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full invalidation. It falls inside the 0x7 mask, so the text is
            // rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityName((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCityName(LiveData<String> ViewModelCityName, int fieldId) {
        // Reacts only to BR._all, the whole LiveData value changing. Returning true makes the
        // library schedule a rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomStoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model itself changed, so its LiveData must be looked
            // up and registered again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomStoreViewModel viewModel = this.viewModel;
        java.lang.String viewModelCityNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityName = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the LiveData
        // is read. With a null view model the LiveData stays null and so does the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.showCityName
                viewModelCityName = viewModel.getShowCityName();
            }
            // Replaces whatever was observed in slot 0 with the current LiveData, or stops
            // observing if it is null. Updates arrive only while a LifecycleOwner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelCityName);


            // Reads the current value without waiting for an emission, so an already-set city name
            // appears on the first pass.
            if (viewModelCityName != null) {
                // read viewModel.showCityName.getValue()
                viewModelCityNameGetValue = viewModelCityName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the text to the city name, or to null when the view model, the LiveData or its
            // value is missing.
            TextViewBindingAdapter.setText(this.hintText, viewModelCityNameGetValue);
        }
    }
}
