/*
 * Drives a coupon list screen's loading indicator and title text from two LiveData values on a
 * list view model. Observer slot 0 holds the loading LiveData and slot 1 the title LiveData.
 * onFieldChange routes by those slot numbers to handlers that set bits 0x1 and 0x2, while
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears the bits,
 * then refreshes each view only when one of its relevant bits is set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.drarovan.coupon.viewmodel.ListViewModel;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.R;

public class CouponListBinding extends DraroVanCouponBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The done button and the list are found by ID at slots 3 and 4. Slots 1 and 2 are tagged
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvDone, 3);
        sViewsWithIds.put(R.id.rvCoupon, 4);
    }
    @NonNull
    public final ConstraintLayout loadingContainer;

    public CouponListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observer slot count, covering slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (CircleLoadingView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.loadingView.setTag(null);
        this.loadingContainer = (ConstraintLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model sets 0x4, which falls inside both masks 0xd and 0xe, so both
            // LiveData values are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        // Only a whole-value change sets the title bit 0x2; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        LiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        app.drarovan.coupon.viewmodel.ListViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        LiveData viewModelTitleText = null;
        boolean viewModelLoadingGetValueBooleanUnbox = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8. Loading is re-read on its own change, on a new view model
            // or on a full invalidation, but not when only the title changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering null clears slot 0's earlier observer when the view model is
                    // absent.
                    updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                }


                    // read viewModel.loading.getValue().booleanValue()
                    viewModelLoadingGetValueBooleanUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // Mask 0xe is 0x2|0x4|0x8. For a title change alone, dirty is 0x2: 0x2 & 0xd is 0 and
            // 0x2 & 0xe is 0x2, so only the text below is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = (java.lang.String) viewModelTitleText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, viewModelLoadingGetValueBooleanUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title LiveData's value goes into the errorText view; it is null when the view
            // model or the value is missing.
            TextViewBindingAdapter.setText(this.errorText, viewModelTitleTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
