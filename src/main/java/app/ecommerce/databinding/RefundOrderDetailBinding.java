/*
 * Shows a refund order's logistics details in five text views of a card layout. The view model
 * supplies a LiveData of the refund detail response, which this binding observes as local field 0.
 * A new value sets bit 0x1, a new view model sets 0x2 and a full invalidation sets 0x4, and any of
 * them recomputes all five texts under the single mask 0x7. executeBindings follows the view
 * model, the LiveData, its current value and the logistics information in turn, and a null at any
 * step leaves every text null.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public class RefundOrderDetailBinding extends RefundOrderDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the copy text are looked up by ID into slots 6 and 7; slots 1 to 5 are
        // the bound text views and slot 0 is the root card.
        sViewsWithIds.put(R.id.division, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public RefundOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root card, five bound text views and the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RefundOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the refund LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.reasonText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, because the single mask 0x7 in executeBindings includes it.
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
        // Any other id returns false, and a value that is not the refund detail view model makes
        // the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundDetailViewModel ViewModel) {
        // Storing the view model before setting 0x2 means the scheduled pass reads it and
        // re-registers the LiveData it exposes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefundData((LiveData<ECommerceRefundOrderDetailResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefundData(LiveData<ECommerceRefundOrderDetailResponse> RefundData, int fieldId) {
        // Only whole-object changes (BR._all) set 0x1 and return true; other field ids are ignored
        // and request no rebind.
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
        // Copies and clears the flags under the lock, so a value that arrives during the pass sets
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationTitleValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationReturnNumberValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationLogisticsCompanyValue = null;
        LiveData<ECommerceRefundOrderDetailResponse> refundData = null;
        com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationLogisticsCompanyInfoValue = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderLogisticsInformation androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationReturnNumberInfoValue = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse refundDataGet = null;

        // Mask 0x7 covers all three bits, so any change recomputes the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundOrderDetailResponseLiveData
                    refundData = viewModel.getRefundOrderDetailResponseLiveData();
                }
                // Observes the current view model's LiveData as local field 0, replacing any
                // earlier one; a null view model passes null and leaves nothing observed.
                updateLiveDataRegistration(0, refundData);


                if (refundData != null) {
                    // read viewModel.refundOrderDetailResponseLiveData.getValue()
                    refundDataGet = refundData.getValue();
                }


                // A LiveData with no value yet gives a null response here, and the chain stops
                // with all five strings left null.
                if (refundDataGet != null) {
                    // read viewModel.refundOrderDetailResponse.logisticsInformation
                    androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation = refundDataGet.getLogisticsInformation();
                }


                // Each text is read through a method of the logistics information object, and all
                // five are read together from the same object, so they always reflect one
                // response.
                if (androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation != null) {
                    // read viewModel.refundOrderDetailResponse.logisticsInformation.titleValue
                    androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationTitleValue = androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation.titleValue();
                    // read viewModel.refundOrderDetailResponse.logisticsInformation.logisticsCompanyInfoValue
                    androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationLogisticsCompanyInfoValue = androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation.logisticsCompanyInfoValue();
                    // read viewModel.refundOrderDetailResponse.logisticsInformation.returnNumberInfoValue
                    androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationReturnNumberInfoValue = androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation.returnNumberInfoValue();
                    // read viewModel.refundOrderDetailResponse.logisticsInformation.returnNumberValue
                    androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationReturnNumberValue = androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation.returnNumberValue();
                    // read viewModel.refundOrderDetailResponse.logisticsInformation.logisticsCompanyValue
                    androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationLogisticsCompanyValue = androidxDatabindingViewDataBindingSafeUnboxLogisticsInformation.logisticsCompanyValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mapping: titleText gets the company info value, priceText the company value,
            // reasonText the title value, amountText the return number info value and timeText the
            // return number value. A null string leaves the TextView empty.
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationLogisticsCompanyInfoValue);
            TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationLogisticsCompanyValue);
            TextViewBindingAdapter.setText(this.reasonText, androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationTitleValue);
            TextViewBindingAdapter.setText(this.amountText, androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationReturnNumberInfoValue);
            TextViewBindingAdapter.setText(this.timeText, androidxDatabindingViewDataBindingSafeUnboxLogisticsInformationReturnNumberValue);
        }
    }
}
