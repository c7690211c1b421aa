/*
 * Binds a refund-reason screen to an ECommerceRefundReasonViewModel and passes its reason list
 * into the RecyclerView through RefundReasonBinder. Setting the view model and each change to the
 * observed list LiveData set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask under the lock, re-registers the LiveData observer and hands the current list
 * value, possibly null, to the binder together with the view model.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReasonViewModel;
import app.di.BR;
import app.ecommerce.refund.RefundReasonBinder;

public class ECommerceRefundReasonBinding extends RefundReasonBinding2 {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 is the reason list LiveData, 0x2 the view model and 0x4 a full rebind; -1 counts
     * as pending until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.refund_choice_request_button, 6);
    }

    public ECommerceRefundReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundReasonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ECommerceRefundReasonViewModel viewModel = this.mViewModel;
        LiveData<ECommerceRefundReasonList> reasonListLiveData = null;
        ECommerceRefundReasonList reasonListObjectValue = null;
        // Mask 7 covers all three bits, so any change re-reads the list. With no view model, slot
        // 0 is registered with null and the binder receives a null list.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                reasonListLiveData = viewModel.getReasonList();
            }
            // Later value changes come back through onFieldChange slot 0 and set bit 0x1.
            updateLiveDataRegistration(0, reasonListLiveData);
            if (reasonListLiveData != null) {
                reasonListObjectValue = reasonListLiveData.getValue();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            RefundReasonBinder.bind(this.recyclerList, reasonListObjectValue, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any partial bits, and mask 7 in executeBindings
            // includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingField) {
        // Only slot 0, the reason list, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRefundReasons((LiveData) variable, bindingField);
    }

    public final boolean onChangeRefundReasons(LiveData<ECommerceRefundReasonList> RefundReasons, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public ECommerceRefundReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the observed-field count, matching the single onFieldChange slot;
        // bindings[1] is the list.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3], (RecyclerView) bindings[1], (FloatingResizableActionPillCompact) bindings[6], (NestedScrollView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the binder runs even before a view model is set.
        invalidateAll();
    }
}
