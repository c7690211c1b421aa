/*
 * Shows one delivery order's receipt details by filling text and visibility on views from a layout
 * inflated elsewhere, using two inputs: a nullable DeliveryOrder and a nullable language flag. The
 * setters and invalidateAll only record dirty bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * inputs changed, and writes them to the views. Bit 0x1 marks the flag, 0x2 the order and 0x4 a
 * full refresh. The name-and-phone line depends on both inputs; every other bound view depends on
 * the order alone.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public class ActivityDeliveryReceiptDeliveryBindingImpl extends ActivityDeliveryReceiptDeliveryBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; only slots 14 to 27 are found this way,
     * and slots 0 to 13 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderIdLabelTextView, 14);
        sViewsWithIds.put(R.id.copyOrderIdTextView, 15);
        sViewsWithIds.put(R.id.splitView, 16);
        sViewsWithIds.put(R.id.orderIdTextLayout, 17);
        sViewsWithIds.put(R.id.orderIdDotsLineImageView, 18);
        sViewsWithIds.put(R.id.paymentLabelTextView, 19);
        sViewsWithIds.put(R.id.paymentDotsLineImageView, 20);
        sViewsWithIds.put(R.id.orderingTimeLabelTextView, 21);
        sViewsWithIds.put(R.id.orderingTimeDotsLineImageView, 22);
        sViewsWithIds.put(R.id.deliveryTimeLabelTextView, 23);
        sViewsWithIds.put(R.id.deliveryTimeDotsLineImageView, 24);
        sViewsWithIds.put(R.id.statusLabelTextView, 25);
        sViewsWithIds.put(R.id.statusDotsLineImageView, 26);
        sViewsWithIds.put(R.id.button_rating, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityDeliveryReceiptDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size, covering slots 0 through 27 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryReceiptDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields and hands each view to the base constructor in its
        // parameter order, so swapping two slot indices here would wire a view to the wrong public
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag left on each expression-bound view once mapBindings has found it.
        this.cancelReasonDotsLineImageView.setTag(null);
        this.cancelReasonLabelTextView.setTag(null);
        this.cancelReasonTextView.setTag(null);
        this.deliveryTimeTextView.setTag(null);
        this.layoutDelivery.setTag(null);
        // Slot 4 has no public field in the base class, so this binding keeps it privately to show
        // the order id.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mbpImageView.setTag(null);
        this.mbpTextView.setTag(null);
        this.oneTextView.setTag(null);
        this.orderingTimeTextView.setTag(null);
        this.paymentTextView.setTag(null);
        this.s2ubtotalLabelTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.subtotalLabelTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view even if no
        // setter has been called.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, any pending bits; 0x4 alone passes both the 0x7 and 0x6
     * checks in executeBindings, so it forces everything to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setIsChinese((Boolean) variable);
        }
        else if (15 == variableId) {
            setOrder((DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in for a null order: null text and, for the two visibility ints, values
        // that are replaced before use whenever a visibility is applied.
        java.lang.String orderGetCompensationStringContext = null;
        boolean orderSupportMbpAndOrderCompleted = false;
        java.lang.String orderGetNameAndPhoneIsChinese = null;
        java.lang.String orderId = null;
        java.lang.Boolean isChinese = mIsChinese;
        java.lang.String orderAddressDetail = null;
        java.lang.String orderStreet = null;
        java.lang.String orderGetFinishTimeContext = null;
        java.lang.String orderGetPaymentMethodContext = null;
        int orderSupportMbpAndOrderCompletedViewVISIBLEViewGONE = 0;
        boolean orderIsCanceled = false;
        DeliveryOrder order = mOrder;
        java.lang.String orderGetOrderStatusStringContext = null;
        java.lang.String orderGetOrderCancelReasonStringContext = null;
        int orderIsCanceledViewVISIBLEViewGONE = 0;
        java.lang.String orderGetCreateTimeNormalContext = null;

        // Any of the three input bits starts recomputation; with a null order every string stays
        // null and both visibility decisions come out GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read isChinese
            boolean androidDatabindingViewDataBindingSafeUnboxIsChinese = androidx.databinding.ViewDataBinding.safeUnbox(isChinese);
                // read order != null
            boolean orderJavaLangObjectNull = (order) != (null);
            // read order != null ? order.getNameAndPhone(isChinese) : null
            orderGetNameAndPhoneIsChinese = ((orderJavaLangObjectNull) ? (order.getNameAndPhone(androidDatabindingViewDataBindingSafeUnboxIsChinese)) : (null));

            // Order-derived values are read only when the order changed or a full refresh is
            // pending; the root view's context lets the order build its display strings.
            if ((dirtyFlags & 0x6L) != 0) {

                    if(orderJavaLangObjectNull){
                        // read order.getCompensationString(view??.getContext())
                        orderGetCompensationStringContext = order.getCompensationString(getRoot().getContext());
                        // read order.supportMbpAndOrderCompleted()
                        orderSupportMbpAndOrderCompleted = order.supportMbpAndOrderCompleted();
                        // read order.id
                        orderId = order.getId();
                        // read order.addressDetail
                        orderAddressDetail = order.getAddressDetail();
                        // read order.street
                        orderStreet = order.getStreet();
                        // read order.getFinishTime(view??.getContext())
                        orderGetFinishTimeContext = order.getFinishTime(getRoot().getContext());
                        // read order.getPaymentMethod(view??.getContext())
                        orderGetPaymentMethodContext = order.getPaymentMethod(getRoot().getContext());
                        // read order.isCanceled()
                        orderIsCanceled = order.isCanceled();
                        // read order.getOrderStatusString(view??.getContext())
                        orderGetOrderStatusStringContext = order.getOrderStatusString(getRoot().getContext());
                        // read order.getOrderCancelReasonString(view??.getContext())
                        orderGetOrderCancelReasonStringContext = order.getOrderCancelReasonString(getRoot().getContext());
                        // read order.getCreateTimeNormal(view??.getContext())
                        orderGetCreateTimeNormalContext = order.getCreateTimeNormal(getRoot().getContext());
                    }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderSupportMbpAndOrderCompleted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsCanceled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderSupportMbpAndOrderCompleted ? View.VISIBLE : View.GONE
                orderSupportMbpAndOrderCompletedViewVISIBLEViewGONE = ((orderSupportMbpAndOrderCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderIsCanceled ? View.VISIBLE : View.GONE
                orderIsCanceledViewVISIBLEViewGONE = ((orderIsCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies order-derived values together. For example, if only setIsChinese ran (bits 0x1),
        // this block is skipped and these views keep their previous values, while a canceled order
        // shows all three cancel-reason views and hides them otherwise.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelReasonDotsLineImageView.setVisibility(orderIsCanceledViewVISIBLEViewGONE);
            this.cancelReasonLabelTextView.setVisibility(orderIsCanceledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.cancelReasonTextView, orderGetOrderCancelReasonStringContext);
            this.cancelReasonTextView.setVisibility(orderIsCanceledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deliveryTimeTextView, orderGetFinishTimeContext);
            TextViewBindingAdapter.setText(this.mboundView4, orderId);
            this.mbpImageView.setVisibility(orderSupportMbpAndOrderCompletedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mbpTextView, orderGetCompensationStringContext);
            this.mbpTextView.setVisibility(orderSupportMbpAndOrderCompletedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.oneTextView, orderAddressDetail);
            TextViewBindingAdapter.setText(this.orderingTimeTextView, orderGetCreateTimeNormalContext);
            TextViewBindingAdapter.setText(this.paymentTextView, orderGetPaymentMethodContext);
            TextViewBindingAdapter.setText(this.s2ubtotalLabelTextView, orderStreet);
            TextViewBindingAdapter.setText(this.statusTextView, orderGetOrderStatusStringContext);
        }
        // The name-and-phone text depends on both inputs, so a change to either one rewrites
        // subtotalLabelTextView.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.subtotalLabelTextView, orderGetNameAndPhoneIsChinese);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChinese
        flag 1 (0x2L): order
        flag 2 (0x4L): null
        flag 3 (0x8L): order.isCanceled() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): order.isCanceled() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.supportMbpAndOrderCompleted() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): order.supportMbpAndOrderCompleted() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
