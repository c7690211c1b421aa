/*
 * Binds two LiveData text streams from a product-state view model to two text views in a layout
 * whose root is a FrameLayout. Setting productState sets a dirty bit and requests a rebind.
 * executeBindings then reads getSubtotalText and getTotalText, registers each LiveData in local
 * slots 0 and 1, and writes their current values. Later emissions come back through onFieldChange,
 * which sets that slot's own bit so that only the matching text view is refreshed on the next
 * pass. All dirty-flag reads and writes happen under the instance lock.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class ComboQuantityBindingImpl2 extends OrderingMultipleProductPageBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag get fixed slots: the fragment
        // container at index 3 and the combo quantity view at index 4, matching the casts in the
        // array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.comboQuantityTextView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer2;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a five-slot array, indexed 0 to 4, before the array constructor runs.
     */
    public ComboQuantityBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ComboQuantityBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one slot for the subtotal LiveData and one for the total
        // LiveData, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.drarovan.combo.view.ComboQuantityTextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.fragmentContainer2 = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only while mapBindings located these views, and they are cleared
        // once the array is built.
        this.fragmentContainer2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass binds every view, because the bit invalidateAll
        // sets is in every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 means a full rebind and falls in the 0xf, 0xd and 0xe masks. Assigning rather
        // than OR-ing also replaces the initial -1 value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a LiveData emission, a new
            // productState or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the productState id is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.productState == variableId) {
            setProductState((app.pickup.menu.viewmodel.PoolCartViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductState(@Nullable app.pickup.menu.viewmodel.PoolCartViewModelBase ProductState) {
        this.productState = ProductState;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new view model refreshes both text
            // views.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that productState changed, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.productState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the subtotal LiveData and slot 1 is the total LiveData, matching the indices
        // passed to updateLiveDataRegistration. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.LiveData<java.lang.String> TitleData, int fieldId) {
        // Only BR._all counts as a change, and any other fieldId returns false with the flags
        // unchanged. Bit 0x1 is in the 0xd mask only, so a subtotal emission refreshes titleView
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(androidx.lifecycle.LiveData<java.lang.String> SubtitleData, int fieldId) {
        // Bit 0x2 is in the 0xe mask only, so a total-text emission refreshes subtitleView alone.
        // Other fieldIds are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so any bit set while the views are being
        // written is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> androidxLifecycleLiveDataProductStateGetSubtotalText = null;
        java.lang.String productStateGetSubtotalTextAndroidxLifecycleLiveDataProductStateGetSubtotalTextGetValue = null;
        app.pickup.menu.viewmodel.PoolCartViewModelBase productState = this.productState;
        androidx.lifecycle.LiveData<java.lang.String> androidxLifecycleLiveDataProductStateGetTotalText = null;
        java.lang.String productStateGetTotalTextAndroidxLifecycleLiveDataProductStateGetTotalTextGetValue = null;

        // The inner masks split the work. 0xd (bits 0x1, 0x4 and 0x8) drives the subtotal read,
        // and 0xe (bits 0x2, 0x4 and 0x8) drives the total read. For example, flags of 0x2 skip
        // the subtotal branch entirely.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (productState != null) {
                    // read productState.getSubtotalText()
                    androidxLifecycleLiveDataProductStateGetSubtotalText = productState.getSubtotalText();
                }
                // This puts the current subtotal LiveData in slot 0 in place of any earlier one.
                // When productState is null, null is passed here and the text stays null.
                updateLiveDataRegistration(0, androidxLifecycleLiveDataProductStateGetSubtotalText);

                if (androidxLifecycleLiveDataProductStateGetSubtotalText != null) {
                    // read productState.getSubtotalText().getValue()
                    productStateGetSubtotalTextAndroidxLifecycleLiveDataProductStateGetSubtotalTextGetValue = androidxLifecycleLiveDataProductStateGetSubtotalText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (productState != null) {
                    // read productState.getTotalText()
                    androidxLifecycleLiveDataProductStateGetTotalText = productState.getTotalText();
                }
                // The same registration for slot 1, using the total LiveData.
                updateLiveDataRegistration(1, androidxLifecycleLiveDataProductStateGetTotalText);

                if (androidxLifecycleLiveDataProductStateGetTotalText != null) {
                    // read productState.getTotalText().getValue()
                    productStateGetTotalTextAndroidxLifecycleLiveDataProductStateGetTotalTextGetValue = androidxLifecycleLiveDataProductStateGetTotalText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // titleView receives the subtotal text. The value is null when there is no view model
            // or no LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productStateGetSubtotalTextAndroidxLifecycleLiveDataProductStateGetSubtotalTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // subtitleView receives the total text under the same 0xe mask as its read, so the
            // read and the write always happen together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, productStateGetTotalTextAndroidxLifecycleLiveDataProductStateGetTotalTextGetValue);
        }
    }
}
