/*
 * Binds the payment-method card: a hint text whose visibility follows an observable flag from the
 * confirm-order view model, and whose click resets that view model's state. Bits 1, 2 and 4 mark a
 * flag change, a new view model and a full refresh. executeBindings reads and clears them,
 * re-registers the flag, and updates only what they cover.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import pickup.tracking.click.PickupClickListener;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

public class LayoutMopConfirmPaymentMethodBinding extends PickupGroupConfirmOrderBinding implements PickupClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_INTS;
    static {
        // Views with no binding expression are found by id and placed in slots 2 to 4. Slots 0 and
        // 1 are the tagged card and hint text.
        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(R.id.paymentText, 2);
        SPARSE_INTS.put(R.id.paymentLine, 3);
        SPARSE_INTS.put(R.id.paymentGroup, 4);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView actionText;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public LayoutMopConfirmPaymentMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INTS));
    }

    public LayoutMopConfirmPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout)bindings[4], (View)bindings[3], (AppCompatTextView)bindings[2]);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.actionText = (AppCompatTextView)bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        // Created once with this binding as handler and id 1, so clicks arrive in onItemClick. It
        // is attached only in a full-refresh pass.
        clickListener = new PickupClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No includes here, so only this binding's own bits decide whether work is pending.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit. It alone triggers attaching the click listener.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the flag registered in executeBindings. A whole-object change
                // of it sets bit 1, and any other field id is ignored.
                return onChangeModelStatus((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }
    public final boolean onChangeModelStatus(ObservableBoolean modelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        int visibility;
        boolean isShow;
        long dirtyFlags;
        PickupGroupConfirmOrderViewModel viewModel;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.mViewModel;

        isShow = false;
        visibility = View.VISIBLE;

        // 7 covers bits 1, 2 and 4, so a flag change, a new view model or a full refresh all
        // recompute visibility.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableBoolean modelFlag = null;
            if (viewModel != null) {
                modelFlag = viewModel.getPaymentHintVisible();
            }
            // Registering on every pass moves observation to the current view model's flag.
            // Passing null leaves slot 0 unobserved.
            updateRegistration(0, modelFlag);
            if (modelFlag != null) {
                isShow = modelFlag.get();
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isShow) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // With no view model or no flag, isShow stays false and the hint is GONE. Only a true
            // flag shows it.
            visibility = isShow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 4L) != 0L) {
            actionText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7L) != 0L) {
            actionText.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupGroupConfirmOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupGroupConfirmOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A click with no view model bound does nothing.
        PickupGroupConfirmOrderViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.resetState();
        }
    }
}
