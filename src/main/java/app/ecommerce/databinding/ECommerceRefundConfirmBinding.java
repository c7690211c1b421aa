/*
 * Shows a refund confirmation by copying four string LiveData values from a view model into four
 * text views. setViewModel and the LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later re-reads and re-registers each LiveData whose bit, or the
 * view-model or invalidate-all bit, is set, then writes the values to the text views. Each
 * LiveData has a fixed local field id from 0 to 3, shared by updateLiveDataRegistration and
 * onFieldChange.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundConfirmViewModel;

public class ECommerceRefundConfirmBinding extends RefundConfirmBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    static {
        sIncludes = null;
        // ID-mapped views take slots 5 to 9; slots 0 to 4 hold the root and the four text views,
        // which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.confirm_again, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
    }

    public ECommerceRefundConfirmBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // The 10 covers slots 0 to 9 in the bindings array.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    public ECommerceRefundConfirmBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 4 is the count of observed local fields, one per refund LiveData, ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[8]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // The tags on these text views were only needed to find them during mapping, so they are
        // cleared.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate-all bit and is part of every mask in executeBindings, so all
            // four texts are refreshed on the next pass.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundConfirmViewModel) variable);
        }
        else {
            // Any other id is reported as not set on this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 sits in every per-field mask, so a new view model, or a null one, re-reads and
            // re-registers all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are refund number, amount, reason and note, giving bits 0x1, 0x2, 0x4 and
        // 0x8. Only a BR._all notification marks the field dirty and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundNumber((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRefundAmount((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRefundReason((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRefundNote((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRefundNumber(LiveData<java.lang.String> refundNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefundAmount(LiveData<java.lang.String> refundAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefundReason(LiveData<java.lang.String> refundReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefundNote(LiveData<java.lang.String> refundNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and reset under the lock, so updates that land mid-pass set new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefundNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefundAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefundReason = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefundNote = null;
        java.lang.String viewModelRefundNumberGetValue = null;
        java.lang.String viewModelRefundAmountGetValue = null;
        java.lang.String viewModelRefundReasonGetValue = null;
        java.lang.String viewModelRefundNoteGetValue = null;
        ECommerceRefundConfirmViewModel viewModel = this.mViewModel;

        // 0x3f is the union of all bits. Each inner mask combines one field bit with 0x10 and
        // 0x20, for example 0x32 is amount, view model and invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            viewModelRefundNumber = viewModel.getRefundNumber();
                        }
                        // Registering under id 0 routes later changes of this LiveData to
                        // onChangeRefundNumber; registering null removes the previous observer
                        // when the view model is gone.
                        updateLiveDataRegistration(0, viewModelRefundNumber);

                        if (viewModelRefundNumber != null) {
                            viewModelRefundNumberGetValue = viewModelRefundNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            viewModelRefundAmount = viewModel.getRefundAmount();
                        }
                        updateLiveDataRegistration(1, viewModelRefundAmount);

                        if (viewModelRefundAmount != null) {
                            viewModelRefundAmountGetValue = viewModelRefundAmount.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            viewModelRefundReason = viewModel.getRefundReason();
                        }
                        updateLiveDataRegistration(2, viewModelRefundReason);

                        if (viewModelRefundReason != null) {
                            viewModelRefundReasonGetValue = viewModelRefundReason.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            viewModelRefundNote = viewModel.getRefundNote();
                        }
                        updateLiveDataRegistration(3, viewModelRefundNote);

                        if (viewModelRefundNote != null) {
                            viewModelRefundNoteGetValue = viewModelRefundNote.getValue();
                        }
                }
        }

        // The mapping is number to textFirst, note to textSecond, reason to textThird and amount
        // to titleText.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelRefundNumberGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, viewModelRefundNoteGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, viewModelRefundReasonGetValue);
        }
        // For example, a new refund amount sets bit 0x2, and since 0x2 falls only within the 0x32
        // mask, this is the only setText that runs.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRefundAmountGetValue);
        }
    }
    // one bit per observed field and variable; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
