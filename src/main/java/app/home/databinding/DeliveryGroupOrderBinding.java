/*
 * Shows a delivery pending order's group code in a title view and picks the root background from
 * the model's cold-chain flag. setModel, or setVariable with BR.model, stores the model, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings swaps
 * the flags out under the lock, reads the model once and writes both views when either bit is set.
 * The model field is written outside the lock, while mDirtyFlags is only touched inside
 * synchronized(this).
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrder;
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel;
import com.jaldara.cn.home.R;

public class DeliveryGroupOrderBinding extends DeliveryPendingOrderBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the code title gets an ID slot (2). Slot 1, the view written by expressions, is
        // located by mapBindings through its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.delivery_group_order_code_title, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;
    public DeliveryGroupOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeliveryGroupOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the title view.
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // runs all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a DeliveryPendingOrderModel throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((DeliveryPendingOrderModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DeliveryPendingOrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The bit set above makes the next executeBindings pass rewrite both views.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel call that lands mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsColdChain = null;
        boolean modelGroupOrderInfoIsColdChain = false;
        DeliveryPendingOrderModel model = this.mModel;
        Drawable modelIsColdChainTransparentHomeOrderBgDeliveryGroupCode = null;
        java.lang.String modelGroupOrderInfoCode = null;
        DeliveryGroupOrder modelGroupOrderInfo = null;

        // Example: a model whose group order code is "A1" and whose isColdChain() is true gives
        // the title "A1" and the transparent drawable. A null model leaves the code null and the
        // flag false, giving a null title text and the home_order_bg_delivery_group_code
        // background.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.groupOrder
                modelGroupOrderInfo = model.getGroupOrder();
                // read model.isColdChain()
                modelIsColdChain = model.isColdChain();
            }
            // The code is read only when the model exposes a group order; a null group order
            // leaves the title text null.
            if (modelGroupOrderInfo != null) {
                // read model.groupOrder.code
                modelGroupOrderInfoCode = modelGroupOrderInfo.getCode();
            }

            // unbox model.isColdChain(), null reads as false
            modelGroupOrderInfoIsColdChain = ViewDataBinding.safeUnbox(modelIsColdChain);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGroupOrderInfoIsColdChain) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.isColdChain() ? @drawable/transparent : @drawable/home_order_bg_delivery_group_code
            modelIsColdChainTransparentHomeOrderBgDeliveryGroupCode = modelGroupOrderInfoIsColdChain ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.transparent) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.home_order_bg_delivery_group_code);
        }
        // Both views are written in the same block, so the title and background reflect the same
        // model read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelGroupOrderInfoCode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelIsColdChainTransparentHomeOrderBgDeliveryGroupCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
