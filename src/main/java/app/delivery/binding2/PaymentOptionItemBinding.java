/*
 * Binds a payment option row that has no data variables. The constructor passes the icons, name,
 * line, radio button and promotion views to ModConfirmPaymentNormalBinding. It keeps the root
 * ConstraintLayout in its own field, and executeBindings only clears the pending flag.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public class PaymentOptionItemBinding extends ModConfirmPaymentNormalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        // The ids take slots 1–7 and the root takes slot 0, so the array size passed to
        // mapBindings is 8.
        sViewsWithIds.put(R.id.paymentIcon, 1);
        sViewsWithIds.put(R.id.paymentName, 2);
        sViewsWithIds.put(R.id.paymentIcon2, 3);
        sViewsWithIds.put(R.id.promotionLayout, 4);
        sViewsWithIds.put(R.id.paymentPromotion, 5);
        sViewsWithIds.put(R.id.paymentLine, 6);
        sViewsWithIds.put(R.id.paymentOption, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaymentOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable sources are watched, so the count is 0. The casts follow the superclass
        // parameter order, so slots appear out of order, for example 6 (paymentLine) before 2
        // (paymentName).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (RadioButton) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout, which was found by its layout tag; the tag is reset
        // right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x1 is the only meaningful bit; it just marks that a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored and no pass is requested.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag and hasPendingBindings becomes
            // false.
            mDirtyFlags = 0;
        }
    }
    // Pending-update bits: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
