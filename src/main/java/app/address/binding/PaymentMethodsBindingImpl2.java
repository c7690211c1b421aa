package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.services.payment.model.PayMethodItem;

import app.di.BR;
import app.payment.passcode.PayMethodViewModel;

/**
 * Binding of frag_pay_method: the SVC pay method goes to the included placeholder and the loading
 * state to the progress bar.
 */
public class PaymentMethodsBindingImpl2 extends PayMethodBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(2,
            new String[] {"item_pay_method_svc"},
            new int[] {3},
            new int[] {com.jaldara.cn.services.R.layout.item_pay_method_svc});
    }
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.content_layout, 4);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.method_list, 5);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.payment_switch, 6);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.barrier, 7);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.separator, 8);
    }

    public long mDirtyFlags = -1L;

    public PaymentMethodsBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public PaymentMethodsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the placeholder, 1 the SVC pay method, 2 the loading state.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Switch) bindings[6]
            , (app.address.binding.SvcPayMethodBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PayMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholder(fieldId, 0x1L);
            case 1 :
                return onChangePlaceholder(fieldId, 0x2L);
            case 2 :
                return onChangePlaceholder(fieldId, 0x4L);
        }
        return false;
    }
    public final boolean onChangePlaceholder(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        PayMethodViewModel viewModel = mViewModel;
        PayMethodItem.SvcPayMethod svcPayMethod = null;
        boolean loading = false;
        if ((dirtyFlags & 0x1eL) != 0) {
            LiveData<PayMethodItem.SvcPayMethod> svcLiveData = null;
            LiveData<Boolean> loadingLiveData = null;
            if (viewModel != null) {
                svcLiveData = viewModel.getSvcPayMethodLiveData();
                loadingLiveData = viewModel.getIsLoadingLiveData();
            }
            updateLiveDataRegistration(1, svcLiveData);
            updateLiveDataRegistration(2, loadingLiveData);
            if (svcLiveData != null) {
                svcPayMethod = svcLiveData.getValue();
            }
            if (loadingLiveData != null) {
                loading = Boolean.TRUE.equals(loadingLiveData.getValue());
            }
            placeholder.setPayMethod(svcPayMethod);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(placeholder);
    }
    /* flag mapping
        flag 0 (0x1L): placeholder
        flag 1 (0x2L): viewModel.svcPayMethodLiveData
        flag 2 (0x4L): viewModel.isLoadingLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
