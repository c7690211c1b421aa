/*
 * Binds a PickupOrder to a receipt-total layout. It locates 24 views, fills the subtotal,
 * delivery, discount and total prices from the order's getters, and shows or hides the
 * package-fee, rewards and star rows depending on whether each matching amount is above zero.
 * State lives in a long bit mask, mDirtyFlags, guarded by synchronized(this). setOrder sets bit
 * 0x1 and invalidateAll sets bit 0x2, and executeBindings takes a snapshot of the mask, clears it
 * and updates the views according to which bits were set. Bit 0x2 also triggers the strike-through
 * on the old delivery price, and views are touched only inside executeBindings, which
 * requestRebind schedules.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityPickupReceiptTotalBindingImpl extends ActivityPickupReceiptTotalBinding {

    /**
     * There are no included layouts, so mapBindings has no child bindings to build for this
     * screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource IDs of the views that carry no expressions to their slots, 16 to 23, in
     * the bindings array; slots 0 to 15 hold the views that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtotalLabelTextView, 16);
        sViewsWithIds.put(R.id.subtotalDotsLineImageView, 17);
        sViewsWithIds.put(R.id.deliveryLabelTextView, 18);
        sViewsWithIds.put(R.id.deliveryDotsLineImageView, 19);
        sViewsWithIds.put(R.id.discountLabelTextView, 20);
        sViewsWithIds.put(R.id.discountDotsLineImageView, 21);
        sViewsWithIds.put(R.id.totalLabelTextView, 22);
        sViewsWithIds.put(R.id.totalDotsLineImageView, 23);
    }
    /**
     * The root ConstraintLayout from slot 0; it is held here only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPickupReceiptTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each view from 0 to 23; a smaller
        // number would leave no room for the ID-mapped views in slots 16 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPickupReceiptTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is registered. The cast
        // arguments follow the superclass constructor's parameter order, so reordering them would
        // assign the wrong view to a field or throw ClassCastException when an image view lands in
        // a TextView slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags of the sixteen views in slots 0 to 15 that carry bindings; the ID-mapped
        // views in slots 16 to 23 keep theirs.
        this.deliveryDiscount.setTag(null);
        this.deliveryTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageFeedDotsLineImageView.setTag(null);
        this.packageFeedLabelTextView.setTag(null);
        this.packageFeedTextView.setTag(null);
        this.rewardsDotsLineImageView.setTag(null);
        this.rewardsLabelTextView.setTag(null);
        this.rewardsTextView.setTag(null);
        this.starNumTextView.setTag(null);
        this.starsDotsLineImageView.setTag(null);
        this.starsLabelTextView.setTag(null);
        this.starsTextView.setTag(null);
        this.subtotalTextView.setTag(null);
        this.totalTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass, so that pass
        // fills every view and applies the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; this loses nothing
                // because 0x2 alone passes the 0x3 test in executeBindings, which rereads mOrder.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 15 is handled. The cast throws ClassCastException if the value is not a
        // PickupOrder, and any other ID returns false so the caller knows the value was not taken.
        if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.mop.PickupOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.mop.PickupOrder Order) {
        // The field is written outside the lock; the bit set inside the lock is what makes
        // executeBindings read it again.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same ID 15 that setVariable accepts, then schedules a rebind; several
        // calls before the pass runs collapse into one pass that uses the latest order.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because a local field count of 0 means no observable is registered
        // and there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setOrder that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderYuanCouponDiscount = null;
        java.lang.String orderYuanSubtotalPrice = null;
        int orderPackageFeeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String orderYuanStarDiscount = null;
        int orderPackageFee = 0;
        java.lang.String orderYuanDeliveryPrice = null;
        java.lang.String orderYuanDeliveryPriceNew = null;
        java.lang.String orderYuanPackageFeeNew = null;
        int orderStarDiscountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String orderSubtotalDiscountYuan = null;
        java.lang.String discountTextViewAndroidStringDeliveryCartPriceDiscountOrderSubtotalDiscountYuan = null;
        int orderCouponDiscount = 0;
        java.lang.String orderYuanTotalPrice = null;
        // The order is read once into a local, so every getter below uses the same order even if
        // setOrder replaces mOrder during the pass.
        com.jaldara.cn.common.model.mop.PickupOrder order = mOrder;
        int orderCouponDiscountInt0ViewVISIBLEViewGONE = 0;
        int orderStarDiscount = 0;
        boolean orderPackageFeeInt0 = false;
        boolean orderCouponDiscountInt0 = false;
        boolean orderStarDiscountInt0 = false;

        // The mask 0x3 is non-zero when setOrder (0x1) or invalidateAll (0x2) has run, and both
        // cases need the full reread.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the strings stay null and the amounts stay 0, so every text
                // below is cleared and all three optional rows become GONE.
                if (order != null) {
                    // read order.yuanCouponDiscount
                    orderYuanCouponDiscount = order.getYuanCouponDiscount();
                    // read order.yuanSubtotalPrice
                    orderYuanSubtotalPrice = order.getYuanSubtotalPrice();
                    // read order.yuanStarDiscount
                    orderYuanStarDiscount = order.getYuanStarDiscount();
                    // read order.packageFee
                    orderPackageFee = order.getPackageFee();
                    // read order.yuanDeliveryPrice
                    orderYuanDeliveryPrice = order.getYuanDeliveryPrice();
                    // read order.yuanDeliveryPriceNew
                    orderYuanDeliveryPriceNew = order.getYuanDeliveryPriceNew();
                    // read order.yuanPackageFeeNew
                    orderYuanPackageFeeNew = order.getYuanPackageFeeNew();
                    // read order.subtotalDiscountYuan
                    orderSubtotalDiscountYuan = order.getSubtotalDiscountYuan();
                    // read order.couponDiscount
                    orderCouponDiscount = order.getCouponDiscount();
                    // read order.yuanTotalPrice
                    orderYuanTotalPrice = order.getYuanTotalPrice();
                    // read order.starDiscount
                    orderStarDiscount = order.getStarDiscount();
                }


                // read order.packageFee > 0
                orderPackageFeeInt0 = (orderPackageFee) > (0);


            // read @string/delivery_cart_price_discount
            discountTextViewAndroidStringDeliveryCartPriceDiscountOrderSubtotalDiscountYuan = discountTextView.getResources().getString(R.string.delivery_cart_price_discount, orderSubtotalDiscountYuan);


                // read order.couponDiscount > 0
                orderCouponDiscountInt0 = (orderCouponDiscount) > (0);
                // read order.starDiscount > 0
                orderStarDiscountInt0 = (orderStarDiscount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderPackageFeeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderCouponDiscountInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStarDiscountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read orderPackageFeeInt0 ? android.view.View.VISIBLE : android.view.View.GONE
                orderPackageFeeInt0ViewVISIBLEViewGONE = ((orderPackageFeeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderCouponDiscountInt0 ? android.view.View.VISIBLE : android.view.View.GONE
                orderCouponDiscountInt0ViewVISIBLEViewGONE = ((orderCouponDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderStarDiscountInt0 ? android.view.View.VISIBLE : android.view.View.GONE
                orderStarDiscountInt0ViewVISIBLEViewGONE = ((orderStarDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 condition as the computation block, so the values written here are
        // never the unset defaults from the declarations.
        if ((dirtyFlags & 0x3L) != 0) {

            // deliveryDiscount shows the yuanDeliveryPrice value and deliveryTextView shows the
            // yuanDeliveryPriceNew value; only deliveryDiscount gets the strike-through below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDiscount, orderYuanDeliveryPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTextView, orderYuanDeliveryPriceNew);
            // The discount text comes from the delivery_cart_price_discount string resource with
            // subtotalDiscountYuan as its format argument, and it is built even when order is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, discountTextViewAndroidStringDeliveryCartPriceDiscountOrderSubtotalDiscountYuan);
            // The dots line, label and value of each optional row share one visibility, so a row
            // is shown or hidden as a whole. For example, a package fee of 5 makes all three views
            // VISIBLE, while a fee of 0 or a negative fee makes them GONE.
            this.packageFeedDotsLineImageView.setVisibility(orderPackageFeeInt0ViewVISIBLEViewGONE);
            this.packageFeedLabelTextView.setVisibility(orderPackageFeeInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageFeedTextView, orderYuanPackageFeeNew);
            this.packageFeedTextView.setVisibility(orderPackageFeeInt0ViewVISIBLEViewGONE);
            this.rewardsDotsLineImageView.setVisibility(orderCouponDiscountInt0ViewVISIBLEViewGONE);
            this.rewardsLabelTextView.setVisibility(orderCouponDiscountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsTextView, orderYuanCouponDiscount);
            this.rewardsTextView.setVisibility(orderCouponDiscountInt0ViewVISIBLEViewGONE);
            // starNumTextView's visibility follows the star discount, but its text is not set
            // here.
            this.starNumTextView.setVisibility(orderStarDiscountInt0ViewVISIBLEViewGONE);
            this.starsDotsLineImageView.setVisibility(orderStarDiscountInt0ViewVISIBLEViewGONE);
            this.starsLabelTextView.setVisibility(orderStarDiscountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starsTextView, orderYuanStarDiscount);
            this.starsTextView.setVisibility(orderStarDiscountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalTextView, orderYuanSubtotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, orderYuanTotalPrice);
        }
        // Runs only for bit 0x2, which only the initial mask and invalidateAll set, so the
        // constant strike-through is not applied again on each setOrder.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.deliveryDiscount, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
