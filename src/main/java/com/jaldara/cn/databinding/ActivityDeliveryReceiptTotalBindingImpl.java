/*
 * Binds a DeliveryOrder's money fields into a receipt-total layout. The subtotal, delivery,
 * package-fee and total rows get prices, while the discount row and the two extra delivery and
 * package price views are shown only when their discount is above zero. setOrder stores the order,
 * raises flag 0x1 and asks for a rebind. executeBindings later takes the flags under the lock,
 * reads every amount from the order once and writes all row views. A full invalidation raises 0x2,
 * which reruns the order block and also applies strike-through; a plain order change does not
 * reapply strike-through.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityDeliveryReceiptTotalBindingImpl extends ActivityDeliveryReceiptTotalBinding  {

    /**
     * No included layouts, so mapBindings has nothing to splice in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 10–17 hold label and dotted-line views
     * found by id, while slots 1–9 are found by mapBindings from binding tags and slot 0 is the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtotalLabelTextView, 10);
        sViewsWithIds.put(R.id.subtotalDotsLineImageView, 11);
        sViewsWithIds.put(R.id.deliveryLabelTextView, 12);
        sViewsWithIds.put(R.id.deliveryDotsLineImageView, 13);
        sViewsWithIds.put(R.id.packageFeedLabelTextView, 14);
        sViewsWithIds.put(R.id.packageFeedDotsLineImageView, 15);
        sViewsWithIds.put(R.id.totalLabelTextView, 16);
        sViewsWithIds.put(R.id.totalDotsLineImageView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an 18-slot array (the highest index used is 17), which the
     * private constructor then unpacks into typed fields.
     */
    public ActivityDeliveryReceiptTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryReceiptTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the base constructor's parameter order or the wrong view
        // lands in a field. A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tag-mapped views have their tag cleared once found; the id-only views in slots
        // 10–17 keep theirs.
        this.deliveryDiscount.setTag(null);
        this.deliveryTextView.setTag(null);
        this.discountDotsLineImageView.setTag(null);
        this.discountLabelTextView.setTag(null);
        this.discountTextView.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept privately because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageDiscount.setTag(null);
        this.packageFeedTextView.setTag(null);
        this.subtotalTextView.setTag(null);
        this.totalTextView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2, so the first pass runs both
        // the order block and the strike-through block, even while the order is still null.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing it drops flag 0x1. This loses nothing, because every order
     * test below uses the mask 0x3, and 0x2 also satisfies that mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setOrder or invalidateAll until the next executeBindings zeroes the flags;
     * there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and routed to setOrder; any other id returns false and
     * changes nothing. A value of the wrong type for id 15 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.delivery.DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mOrder is stored before flag 0x1 is raised, so a pass that sees the flag also sees the new
     * order. A null order is allowed: every amount then renders as 0 and the discount-dependent
     * views are hidden.
     */
    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.delivery.DeliveryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * With zero local fields nothing is observed, so changes inside a DeliveryOrder never trigger
     * a rebind; calling setOrder again is what refreshes the views.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A setOrder that arrives during this pass
        // therefore raises a fresh flag and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // packDiscount and deliveryDiscount arrive as nullable Integer, so they get boxed locals;
        // every other amount is a plain int that stays 0 when order is null.
        java.lang.Integer orderPackDiscount = null;
        int orderSubtotalDiscountInt0ViewVISIBLEViewGONE = 0;
        int orderPackDiscountUnboxed = 0;
        int orderPackageFee = 0;
        int orderDeliveryPrice = 0;
        int orderDeliveryDiscountInt0ViewVISIBLEViewGONE = 0;
        int orderSubtotalDiscount = 0;
        int orderTotalPrice = 0;
        int orderPackDiscountInt0ViewVISIBLEViewGONE = 0;
        java.lang.Integer orderDeliveryDiscount = null;
        int orderPackageFeeNew = 0;
        com.jaldara.cn.common.model.delivery.DeliveryOrder order = mOrder;
        int orderProductPrice = 0;
        int orderDeliveryDiscountUnboxed = 0;
        int orderDeliveryPriceNew = 0;

        // Entered for setOrder (0x1) and for invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every local keeps its default. safeUnbox below turns a null
                // discount into 0, so for example packDiscount null gives 0 > 0, which is false,
                // and the packageDiscount view becomes GONE.
                if (order != null) {
                    // read order.packDiscount
                    orderPackDiscount = order.getPackDiscount();
                    // read order.packageFee
                    orderPackageFee = order.getPackageFee();
                    // read order.deliveryPrice
                    orderDeliveryPrice = order.getDeliveryPrice();
                    // read order.subtotalDiscount
                    orderSubtotalDiscount = order.getSubtotalDiscount();
                    // read order.totalPrice
                    orderTotalPrice = order.getTotalPrice();
                    // read order.deliveryDiscount
                    orderDeliveryDiscount = order.getDeliveryDiscount();
                    // read order.packageFeeNew
                    orderPackageFeeNew = order.getPackageFeeNew();
                    // read order.productPrice
                    orderProductPrice = order.getProductPrice();
                    // read order.deliveryPriceNew
                    orderDeliveryPriceNew = order.getDeliveryPriceNew();
                }


                // read ViewDataBinding.safeUnbox(order.packDiscount)
                orderPackDiscountUnboxed = ViewDataBinding.safeUnbox(orderPackDiscount);
                // read (order.subtotalDiscount) > (0)
                boolean orderSubtotalDiscountInt0 = (orderSubtotalDiscount) > (0);
                // read ViewDataBinding.safeUnbox(order.deliveryDiscount)
                orderDeliveryDiscountUnboxed = ViewDataBinding.safeUnbox(orderDeliveryDiscount);


                if((dirtyFlags & 0x3L) != 0) {
                    if(orderSubtotalDiscountInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (ViewDataBinding.safeUnbox(order.packDiscount)) > (0)
                boolean orderPackDiscountInt0 = (orderPackDiscountUnboxed) > (0);
                // read (order.subtotalDiscount) > (0) ? View.VISIBLE : View.GONE
                orderSubtotalDiscountInt0ViewVISIBLEViewGONE = ((orderSubtotalDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ViewDataBinding.safeUnbox(order.deliveryDiscount)) > (0)
                boolean orderDeliveryDiscountInt0 = (orderDeliveryDiscountUnboxed) > (0);


                if((dirtyFlags & 0x3L) != 0) {
                    if(orderPackDiscountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderDeliveryDiscountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (ViewDataBinding.safeUnbox(order.packDiscount)) > (0) ? View.VISIBLE : View.GONE
                orderPackDiscountInt0ViewVISIBLEViewGONE = ((orderPackDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ViewDataBinding.safeUnbox(order.deliveryDiscount)) > (0) ? View.VISIBLE : View.GONE
                orderDeliveryDiscountInt0ViewVISIBLEViewGONE = ((orderDeliveryDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // deliveryDiscount shows deliveryPrice and is VISIBLE only when deliveryDiscount > 0 (for
        // example 3); with 0 or null it is GONE and only deliveryTextView, showing
        // deliveryPriceNew, remains. The package row pairs packageDiscount (packageFee, shown when
        // packDiscount > 0) with packageFeedTextView (packageFeeNew) in the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deliveryDiscount.setVisibility(orderDeliveryDiscountInt0ViewVISIBLEViewGONE);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.deliveryDiscount, orderDeliveryPrice, this.deliveryDiscount.getResources().getString(R.string.delivery_cart_price));
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.deliveryTextView, orderDeliveryPriceNew, this.deliveryTextView.getResources().getString(R.string.delivery_cart_price));
            // The dotted line, label and amount of the discount row share one visibility. For
            // example, subtotalDiscount 0 hides the whole row and 250 shows all three views.
            this.discountDotsLineImageView.setVisibility(orderSubtotalDiscountInt0ViewVISIBLEViewGONE);
            this.discountLabelTextView.setVisibility(orderSubtotalDiscountInt0ViewVISIBLEViewGONE);
            this.discountTextView.setVisibility(orderSubtotalDiscountInt0ViewVISIBLEViewGONE);
            // Only the discount amount uses the delivery_cart_price_discount format string; every
            // other price here uses delivery_cart_price.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.discountTextView, orderSubtotalDiscount, this.discountTextView.getResources().getString(R.string.delivery_cart_price_discount));
            this.packageDiscount.setVisibility(orderPackDiscountInt0ViewVISIBLEViewGONE);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.packageDiscount, orderPackageFee, this.packageDiscount.getResources().getString(R.string.delivery_cart_price));
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.packageFeedTextView, orderPackageFeeNew, this.packageFeedTextView.getResources().getString(R.string.delivery_cart_price));
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.subtotalTextView, orderProductPrice, this.subtotalTextView.getResources().getString(R.string.delivery_cart_price));
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.totalTextView, orderTotalPrice, this.totalTextView.getResources().getString(R.string.delivery_cart_price));
        }
        // Reached only when 0x2 is set, that is after construction or invalidateAll; setOrder
        // alone leaves the existing strike-through untouched. The two views affected are the ones
        // showing deliveryPrice and packageFee.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.deliveryDiscount, true);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.packageDiscount, true);
        }
    }
    /**
     * Shared between the setters and executeBindings and accessed only inside synchronized(this).
     * The all-ones start value is replaced by 0x2 in the constructor before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.subtotalDiscount > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): order.subtotalDiscount > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): order.deliveryDiscount > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.deliveryDiscount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): order.packDiscount > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): order.packDiscount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
