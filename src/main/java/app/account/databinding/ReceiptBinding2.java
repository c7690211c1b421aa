/*
 * Binds a receipt screen. The view model's bottom-description LiveData is rendered as HTML into
 * the date view, the same view's invisibility follows whether the bonus-points LiveData is
 * non-zero, and the store name string is written to the total amount view. Setters mark bits and
 * request a rebind. executeBindings registers the two LiveData values as observed fields 0 and 1,
 * so a later emission from either marks its bit through onFieldChange and triggers another pass.
 * The remaining views are only located by id and handed to the superclass.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.transaction.receipt.ReceiptViewModel;

public class ReceiptBinding2 extends ReceiptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 13. Slot 0 is the root, and slots 1 and 2 are the expression-bound
        // total amount and date views.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.appCompatImageView3, 4);
        sViewsWithIds.put(R.id.store_text, 5);
        sViewsWithIds.put(R.id.detail_list, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.textView29, 8);
        sViewsWithIds.put(R.id.textView30, 9);
        sViewsWithIds.put(R.id.amount_text, 10);
        sViewsWithIds.put(R.id.star_container, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    public ReceiptBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ReceiptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields and matches local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jaldara.cn.alvidex.custom.CollapsingAppbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used on the root and the two bound views.
        this.coordinatorLayout.setTag(null);
        this.date.setTag(null);
        this.receiptTotalAmount.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 is the bottom-description LiveData, 0x2 the bonus-points LiveData, 0x4 the store
     * name, 0x8 the view model and 0x20 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, which lies inside every mask tested in executeBindings (0x2b, 0x29,
                // 0x2a and 0x24), so an invalidation refreshes all three bound values.
                mDirtyFlags = 32;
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
        // Known ids return true after their setter runs, and any other id returns false.
        if (BR.storeName == variableId) {
            setStoreName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.ui.transaction.receipt.ReceiptViewModel) variable);
        }
        else if (BR.uiState == variableId) {
            setUiState((app.service.config.MemberTierConfig.MemberTier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreName(@Nullable java.lang.String StoreName) {
        // The value is kept in mCardId, which executeBindings reads as the store name. Bit 0x4 is
        // matched only by the 0x24 mask.
        this.mCardId = StoreName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.storeName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.transaction.receipt.ReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x29 and 0x2a, so a new view model re-fetches and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable app.service.config.MemberTierConfig.MemberTier UiState) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered with the bottom description and id 1 with the bonus points. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmount((LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(LiveData<java.lang.String> TitleDataField, int fieldId) {
        // Only BR._all sets 0x1, which the 0x29 mask picks up to re-read the description.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmount(LiveData<java.lang.Float> AmountDataField, int fieldId) {
        // Only BR._all sets 0x2, which the 0x2a mask picks up to re-evaluate the bonus points.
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps bits set by a LiveData callback during this pass for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        java.lang.String storeName = null;
        LiveData<java.lang.String> viewModelBottomDescription = null;
        java.lang.String viewModelBottomDescriptionGetValue = null;
        LiveData<java.lang.Float> viewModelBonusPoints = null;
        boolean viewModelBonusPointsNotZero = false;
        ReceiptViewModel viewModel = this.mViewModel;

        storeName = this.mCardId;
        // 0x2b is the union of the two inner masks, so the view model is read only when one of its
        // LiveData values or the view model itself changed.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelBottomDescription = viewModel.getBottomDescription();
                }
                // The observer on slot 0 is moved to the current LiveData, or removed when it is
                // null, so an older view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelBottomDescription);
                if (viewModelBottomDescription != null) {
                    viewModelBottomDescriptionGetValue = viewModelBottomDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelBonusPoints = viewModel.getBonusPoints();
                }
                updateLiveDataRegistration(1, viewModelBonusPoints);
                // A null view model, a null LiveData or a null value all unbox to 0f and give
                // false. Example: a value of 2.5f gives true.
                if (safeUnbox(viewModelBonusPoints != null ? viewModelBonusPoints.getValue() : null) != 0.0F) {
                    viewModelBonusPointsNotZero = true;
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            app.account.ui.binding.TextViewKtKt.setHtmlText(this.date, viewModelBottomDescriptionGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs after the HTML text in the same pass, and both calls target the date view.
            app.account.ui.binding.ViewKtKt.setInvisible(this.date, viewModelBonusPointsNotZero);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is the store name bit (0x4) or the invalidation bit (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptTotalAmount, storeName);
        }
    }
}
