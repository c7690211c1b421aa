/*
 * Binds the title text of a refund screen to a String LiveData from the view model. setViewModel
 * marks bit 2, a title change marks bit 1 through slot 0, and invalidateAll sets bit 4.
 * executeBindings re-reads the title whenever any of the three bits is set and writes it to the
 * text view.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel;

public class RefundBinding3 extends RefundBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    static {
        // The back view has an id but no binding expression, so mapBindings places it at slot 2.
        VIEWS_WITH_IDS.put(R.id.back, 2);
    }

    public RefundBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 is the root, 1 the tagged title text, and 2 the back view found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public RefundBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // 1 observable slot, used for the title LiveData.
        super(component, root, 1, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object data) {
        // Only viewModel is handled; any other id returns false.
        if (BR.viewModel != fieldId) {
            return false;
        }
        setViewModel((ECommerceRefundViewModel) data);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings fetch the title LiveData from the new view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeTitle(LiveData<String> handler, int fieldId) {
        // BR._all signals a new LiveData value, so this sets bit 1 and asks for a rebind; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        String title;
        // Snapshot and clear under the lock, so a title change during the pass triggers another
        // one.
        synchronized (this) {
            changedFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ECommerceRefundViewModel viewModel = this.mViewModel;
        // 7 covers all three bits, since the single text view depends on every input.
        if ((changedFlags & 7) != 0) {
            LiveData<String> title2;
            if (viewModel != null) {
                title2 = viewModel.getTitle();
            } else {
                title2 = null;
            }
            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // LiveData, or removes it when the view model is null.
            updateLiveDataRegistration(0, title2);
            if (title2 != null) {
                title = title2.getValue();
            } else {
                // Example: with no view model yet, or a LiveData that holds no value, title stays
                // null and that null is written to the text view.
                title = null;
            }
        } else {
            title = null;
        }
        if ((changedFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies mask 7, so the first pass binds the title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot.
            case 0:
                return onChangeTitle((LiveData) object, fieldId);
            default:
                return false;
        }
    }
}
