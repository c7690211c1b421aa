/*
 * Binds an order detail card from a SkuOrderDetailResponseV2. It shows or hides the cancelled
 * title and the cancel reason, and fills texts with the order id, order time, payment method and
 * status. setOrderDetail stores the response and sets bit 0x2. executeBindings reads the nested
 * detail once, derives the visibility and the strings, and writes them to the views when bit 0x2
 * or the initial bit 0x4 is set. Strings that depend on context are resolved with the root view's
 * context.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.account.R;

public class SkuOrderDetailBinding2 extends SkuOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 are id-only views used by the parent; slots 0 to 6 are the card root and
        // the bound views, making 14 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderIdLabelTextView, 7);
        sViewsWithIds.put(R.id.copyOrderIdTextView, 8);
        sViewsWithIds.put(R.id.splitView, 9);
        sViewsWithIds.put(R.id.orderIdTextLayout, 10);
        sViewsWithIds.put(R.id.paymentLabelTextView, 11);
        sViewsWithIds.put(R.id.orderingTimeLabelTextView, 12);
        sViewsWithIds.put(R.id.statusLabelTextView, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView orderIdText;

    public SkuOrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SkuOrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own parameter order, not slot order: slot 5 comes
        // first and slot 0, the card, comes fourth. Slot 1 is kept here as orderIdText instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the views' tags
        // free at runtime.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.card.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[1];
        this.orderIdText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it is inside the 0x6 mask, so the first pass
                // writes every view even before setOrderDetail is called.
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
        // The variable id is orderHighlighted, but the value goes to setVisible.
        if (BR.orderHighlighted == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.orderDetail == variableId) {
            // A value of another type throws ClassCastException at this cast. A null value is
            // accepted and later leaves the cancel views hidden.
            setOrderDetail((com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Highlighted) {
    }
    @Override
    public void setOrderDetail(@Nullable com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2 OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // ORing keeps other pending bits, and the rebind is only scheduled, so repeated calls
            // before the next frame bind just the last response.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, so a null response or a null nested detail still
        // reaches the view writes with null strings and GONE visibility instead of failing.
        com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2 orderDetail = this.mOrderDetail;
        int orderDetailCancelledTitleVisibility = 0;
        java.lang.String orderDetailOrderId = null;
        java.lang.String orderDetailPaymentMethodGetRootContext = null;
        com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailV2 orderDetailOrderDetail = null;
        java.lang.String orderDetailOrderTime = null;
        java.lang.String orderDetailOrderDetailGetStatusStringGetRootContext = null;
        java.lang.String orderDetailOrderDetailGetCancelTypeStringGetRootContext = null;
        boolean orderDetailOrderDetailIsCanceled = false;
        java.lang.String orderDetailOrderIdString = null;

        // 0x6 covers both an explicit setOrderDetail (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.orderDetail
                    orderDetailOrderDetail = orderDetail.getOrderDetail();
                }

                // Every value below comes from the nested detail. When it is null, canceled stays
                // false and all the strings stay null.
                if (orderDetailOrderDetail != null) {
                    // read orderDetail.orderDetail.canceled
                    orderDetailOrderDetailIsCanceled = orderDetailOrderDetail.isCanceled();
                    // read orderDetail.orderDetail.orderId
                    orderDetailOrderId = orderDetailOrderDetail.getOrderId();
                    // read orderDetail.orderDetail.getPaymentMethod(getRoot().getContext())
                    orderDetailPaymentMethodGetRootContext = orderDetailOrderDetail.getPaymentMethod(getRoot().getContext());
                    // read orderDetail.orderDetail.orderTime
                    orderDetailOrderTime = orderDetailOrderDetail.getOrderTime();
                    // read orderDetail.orderDetail.getStatusString(getRoot().getContext())
                    orderDetailOrderDetailGetStatusStringGetRootContext = orderDetailOrderDetail.getStatusString(getRoot().getContext());
                    // read orderDetail.orderDetail.getCancelTypeString(getRoot().getContext())
                    orderDetailOrderDetailGetCancelTypeStringGetRootContext = orderDetailOrderDetail.getCancelTypeString(getRoot().getContext());
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: canceled true gives VISIBLE for both titleText and subtitleText; false
                // gives GONE, which also removes their space from the layout.
                if (orderDetailOrderDetailIsCanceled) {
                        dirtyFlags |= 0x10L;
                        // Bits 0x10 and 0x8 only record the
                        // branch and are not read afterwards.
                        orderDetailCancelledTitleVisibility = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x8L;
                        orderDetailCancelledTitleVisibility = View.GONE;
                }
            }

                // read ("") + (orderDetail.orderDetail.orderId)
                orderDetailOrderIdString = ("") + (orderDetailOrderId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With neither 0x2 nor 0x4 set, none of these writes run and the views keep their
            // previous content.
            this.titleText.setVisibility(orderDetailCancelledTitleVisibility);
            // The subtitle carries the cancel type string and always shares the title's
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderDetailOrderDetailGetCancelTypeStringGetRootContext);
            this.subtitleText.setVisibility(orderDetailCancelledTitleVisibility);
            // The id is built by concatenating with an empty string, so a null orderId appears as
            // the text "null", not as blank text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderDetailOrderIdString);
            // The names do not match the content: discountText shows the order time, statusText
            // the payment method, and actionText the status string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, orderDetailOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderDetailPaymentMethodGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, orderDetailOrderDetailGetStatusStringGetRootContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): orderDetail.orderDetail.canceled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderDetail.orderDetail.canceled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
