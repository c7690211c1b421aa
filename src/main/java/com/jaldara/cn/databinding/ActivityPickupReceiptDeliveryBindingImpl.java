/*
 * Binds a pickup-order receipt layout to two inputs, a PickupOrder and a Boolean isChinese, by
 * copying order values into text views and switching two views between VISIBLE and GONE. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and rewrites only the views whose inputs changed. The
 * constructor finds 31 views in one pass and hands them to the superclass, then calls
 * invalidateAll so that the first pass writes every bound view.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityPickupReceiptDeliveryBindingImpl extends ActivityPickupReceiptDeliveryBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes slots 12 to 30 of the bindings array for views that are only referenced and never
     * written. Slots 0 to 11 hold the root and the views that executeBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_right, 12);
        sViewsWithIds.put(R.id.store_phone, 13);
        sViewsWithIds.put(R.id.img_contact, 14);
        sViewsWithIds.put(R.id.orderIdLabelTextView, 15);
        sViewsWithIds.put(R.id.copyOrderIdTextView, 16);
        sViewsWithIds.put(R.id.splitView, 17);
        sViewsWithIds.put(R.id.orderIdTextLayout, 18);
        sViewsWithIds.put(R.id.orderIdDotsLineImageView, 19);
        sViewsWithIds.put(R.id.paymentLabelTextView, 20);
        sViewsWithIds.put(R.id.paymentDotsLineImageView, 21);
        sViewsWithIds.put(R.id.orderingTimeLabelTextView, 22);
        sViewsWithIds.put(R.id.orderingTimeDotsLineImageView, 23);
        sViewsWithIds.put(R.id.deliveryTimeLabelTextView, 24);
        sViewsWithIds.put(R.id.deliveryTimeDotsLineImageView, 25);
        sViewsWithIds.put(R.id.statusLabelTextView, 26);
        sViewsWithIds.put(R.id.statusDotsLineImageView, 27);
        sViewsWithIds.put(R.id.cancelReasonLabelTextView, 28);
        sViewsWithIds.put(R.id.cancelReasonDotsLineImageView, 29);
        // Slot 30 is cast to android.widget.Button in the constructor, so the view under this id
        // must be a Button or construction throws ClassCastException.
        sViewsWithIds.put(2131297812, 30);
    }
    /**
     * Slot 4 receives the order id, but the superclass has no public field for it, so this class
     * keeps its own reference.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root once and returns an array of 31 views, indexed 0 to 30 as described
     * for sViewsWithIds.
     */
    public ActivityPickupReceiptDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the superclass's parameter order, so a layout whose view
     * types differ fails here. The leading 0 means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private ActivityPickupReceiptDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[30]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of slots 0 to 11: the root layout plus the eleven views that
        // executeBindings writes.
        this.cancelReasonTextView.setTag(null);
        this.deliveryTimeTextView.setTag(null);
        this.layoutDelivery.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mbpImageView.setTag(null);
        this.mbpTextView.setTag(null);
        this.oneTextView.setTag(null);
        this.orderingTimeTextView.setTag(null);
        this.paymentTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.storeAddress.setTag(null);
        this.subtotalLabelTextView.setTag(null);
        // Records this binding on the root view before the first bind is queued.
        setRootTag(root);
        // Queues the first full bind. Without it the views keep their layout text until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x4 passes both masks in
                // executeBindings (0x4 & 0x6 and 0x4 & 0x7 are both non-zero), so every bound view
                // is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setIsChinese((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.mop.PickupOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable java.lang.Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized(this) {
            // Bit 0x1 passes only the 0x7 mask, so a language change refreshes just the
            // name-and-phone text and leaves the other order fields untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.mop.PickupOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 passes both masks, so assigning a new order, or null, rewrites every bound
            // view.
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
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // marks work for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If order is null, these locals keep their null and false defaults, so the text views are
        // emptied and mbpImageView and mbpTextView become GONE.
        java.lang.Boolean isChinese = mIsChinese;
        java.lang.String nameAndPhone = null;
        java.lang.String orderId = null;
        java.lang.String paymentLabel = null;
        com.jaldara.cn.common.model.mop.PickupOrder order = mOrder;
        java.lang.String orderCancelReason = null;
        java.lang.String orderStoreAddress = null;
        int mbpVisibility = 0;
        java.lang.String compensationString = null;
        java.lang.String ping = null;
        boolean supportMbpAndOrderCompleted = false;
        java.lang.String finishTime = null;
        java.lang.String orderStatus = null;
        java.lang.String orderStoreName = null;

        // Name and phone depend on both inputs, hence the wider 0x7 mask. safeUnbox turns a null
        // isChinese into false.
        if ((dirtyFlags & 0x7L) != 0) {

            if(order != null) {
                // read order.getNameAndPhone(isChinese)
                nameAndPhone = order.getNameAndPhone(ViewDataBinding.safeUnbox(isChinese));
            }
        }
        // Every other value depends only on order and comes from one batch of getter calls.
        // Several getters take the root view's Context.
        if ((dirtyFlags & 0x6L) != 0) {

                if(order != null) {
                    // read order.getCompensationString(getRoot().getContext())
                    compensationString = order.getCompensationString(getRoot().getContext());
                    // read order.supportMbpAndOrderCompleted()
                    supportMbpAndOrderCompleted = order.supportMbpAndOrderCompleted();
                    // read order.getId()
                    orderId = order.getId();
                    // read order.getPaymentMethod(getRoot().getContext())
                    paymentLabel = order.getPaymentMethod(getRoot().getContext());
                    // read order.getStoreAddress()
                    orderStoreAddress = order.getStoreAddress();
                    // read order.getStoreName()
                    orderStoreName = order.getStoreName();
                    // read order.getFinishTime()
                    finishTime = order.getFinishTime();
                    // read order.getOrderStatusString(getRoot().getContext())
                    orderStatus = order.getOrderStatusString(getRoot().getContext());
                    // read order.getOrderCancelReasonString(getRoot().getContext())
                    orderCancelReason = order.getOrderCancelReasonString(getRoot().getContext());
                    // read order.getCreateTimeNormal(getRoot().getContext())
                    ping = order.getCreateTimeNormal(getRoot().getContext());
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(supportMbpAndOrderCompleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read supportMbpAndOrderCompleted ? View.VISIBLE : View.GONE
                mbpVisibility = ((supportMbpAndOrderCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setOrder with an order whose supportMbpAndOrderCompleted() is true sets 0x2, so
        // this block shows both mbp views. With false, both become GONE and take no layout space.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.cancelReasonTextView, orderCancelReason);
            TextViewBindingAdapter.setText(this.deliveryTimeTextView, finishTime);
            TextViewBindingAdapter.setText(this.mboundView4, orderId);
            this.mbpImageView.setVisibility(mbpVisibility);
            TextViewBindingAdapter.setText(this.mbpTextView, compensationString);
            this.mbpTextView.setVisibility(mbpVisibility);
            TextViewBindingAdapter.setText(this.oneTextView, orderStoreName);
            TextViewBindingAdapter.setText(this.orderingTimeTextView, ping);
            TextViewBindingAdapter.setText(this.paymentTextView, paymentLabel);
            TextViewBindingAdapter.setText(this.statusTextView, orderStatus);
            TextViewBindingAdapter.setText(this.storeAddress, orderStoreAddress);
        }
        // Runs for any of the three bits, including 0x1 alone after setIsChinese.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.subtotalLabelTextView, nameAndPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChinese
        flag 1 (0x2L): order
        flag 2 (0x4L): null
        flag 3 (0x8L): supportMbpAndOrderCompleted() is false, View.GONE
        flag 4 (0x10L): supportMbpAndOrderCompleted() is true, View.VISIBLE
    flag mapping end*/
}
