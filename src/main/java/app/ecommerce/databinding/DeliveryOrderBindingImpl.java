/*
 * Binds an order and a recommendation view model to a 33-view delivery result screen that includes
 * a nested recommendation layout. Setters and the included binding set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * recomputes only the views whose mask matches. From the order it works out whether the type is
 * SALE and, for SALE orders only, whether payment succeeded, and these two flags show or hide
 * groups of views. The view model is passed on to the included binding, whose own pending bindings
 * run at the end of each pass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.ecommerce.order.adapter.OrderBindingsKt;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel;

public class DeliveryOrderBindingImpl extends DeliveryOrderBinding {

    /**
     * Declares one included layout: the view in slot 19 hosts it, and its binding object lands in
     * slot 22 of the 33-slot array that mapBindings builds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots for views that carry no binding expression; slots 20 to 32,
     * except 22, are filled through these IDs.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(19, 
            new java.lang.String[] {"activity_e_commerce_delivery_recommend_product_list"},
            new int[] {22},
            new int[] {R.layout.activity_e_commerce_delivery_recommend_product_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pickup, 20);
        sViewsWithIds.put(R.id.layout_error, 21);
        sViewsWithIds.put(R.id.motionLayout, 23);
        sViewsWithIds.put(R.id.iv_close, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.top, 26);
        sViewsWithIds.put(R.id.tv_star_award, 27);
        sViewsWithIds.put(R.id.iv_star, 28);
        sViewsWithIds.put(R.id.success_anim_view, 29);
        sViewsWithIds.put(R.id.tv_detail, 30);
        sViewsWithIds.put(R.id.star_commodity_detail, 31);
        sViewsWithIds.put(R.id.tv_continue, 32);
    }
    /**
     * Bit 0x1 is the included binding, 0x2 the order, 0x4 the view model and 0x8 a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView19;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public DeliveryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 33 views in slot order, which
        // the next constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public DeliveryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included binding,
        // handled in onFieldChange. The casts must follow the base class's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[23]
            , (DeliveryRecommendBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, so those
        // tags are free once the views are held in fields.
        this.logoImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.arrowImage.setTag(null);
        this.deliveryIcon.setTag(null);
        this.pickupIcon.setTag(null);
        this.clockIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 19 is the container view of the included layout; the included binding object itself
        // comes from slot 22 as recommendBinding.
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        // Links the included binding to this one, so its rebind requests and changes are handled
        // through this binding.
        setContainedBinding(this.recommendBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Sets the flags so the first scheduled pass fills the order views and passes on the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8 is enough, because both masks used in executeBindings include it: 0xa
        // for the order and 0xc for the view model.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so hasPendingBindings and the next pass
        // cover it too.
        recommendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding's own flags are non-zero or when the included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts two variable ids, and the cast throws if a value of another type is passed. Any
        // other id returns false, telling the caller this layout does not use it.
        if (BR.orderId == variableId) {
            setOrder((ECommerceOrder) variable);
        }
        else if (BR.viewModel == variableId) {
            setDeliveryViewModel((ECommerceDeliveryRecommendProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ECommerceOrder Order) {
        // The field is written before the flag, so the pass started by requestRebind reads the new
        // order; bit 0x2 selects the order block in executeBindings.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderId);
        super.requestRebind();
    }
    @Override
    public void setDeliveryViewModel(@Nullable ECommerceDeliveryRecommendProductListViewModel DeliveryViewModel) {
        // Bit 0x4 selects only the block that passes the view model to the included binding; the
        // order views are not recomputed.
        this.mDeliveryViewModel = DeliveryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((DeliveryRecommendBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedViewModel(DeliveryRecommendBinding IncludedViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; other field ids are
        // ignored. No mask in executeBindings tests 0x1, so the bit only keeps hasPendingBindings
        // true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData observed by the included layout follows the same
        // lifecycle.
        recommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets a
        // fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderOrderType = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatus = null;
        com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel deliveryViewModel = mDeliveryViewModel;
        boolean orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE = false;
        java.lang.String orderDecription = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentStatusPAYMENTSUCCEED = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatusAndroidxDatabindingViewDataBindingSafeUnboxPaymentStatusPAYMENTSUCCEED = 0;
        com.jaldara.cn.ecommerce.common.model.ECommerceOrder order = mOrder;
        boolean orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed = false;
        boolean orderTypeOrderDelivery = false;

        // Mask 0xa is the order (0x2) or a full invalidation (0x8); only then are the order's
        // description, type and payment status read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (order != null) {
                    // read order.orderDecription
                    orderDecription = order.getOrderDecription();
                    // read order.orderType
                    androidxDatabindingViewDataBindingSafeUnboxOrderOrderType = order.getOrderType();
                }


                // String compareTo returns 0 only for an exact, case-sensitive match with the name
                // of SALE. A null type skips the call and leaves the result at its initial 0, so
                // the SALE flag below checks for null separately. The not-SALE flag tests only
                // this result, so it comes out false for a null order or type.
                if (androidxDatabindingViewDataBindingSafeUnboxOrderOrderType != null) {
                    // compare order.orderType with SALE
                    androidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE = androidxDatabindingViewDataBindingSafeUnboxOrderOrderType.compareTo(com.jaldara.cn.ecommerce.common.model.OrderType.SALE.name());
                }


                // order type is SALE (a missing order type is not SALE)
                orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE = androidxDatabindingViewDataBindingSafeUnboxOrderOrderType != null && androidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE == 0;


                // order type is not SALE
                orderTypeOrderDelivery =androidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE != 0;
            // These bits exist only in the local copy. 0x20 records a SALE order and gates the
            // payment status read below; 0x10 marks the other branch and is not tested again.
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Stays false whenever the 0x20 block is skipped, which means for any order that is not
        // SALE.
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentStatus = false;
        if ((dirtyFlags & 0x20L) != 0) {


                // read PAYMENT_SUCCEED
                androidxDatabindingViewDataBindingSafeUnboxPaymentStatusPAYMENTSUCCEED = com.jaldara.cn.ecommerce.common.model.PaymentStatus.PAYMENT_SUCCEED.name();


                if (order != null) {
                    // read order.paymentStatus
                    androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatus = order.getPaymentStatus();
                }


                // A null status leaves the comparison at 0.
                if (androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatus != null) {
                    // compare order.paymentStatus with PAYMENT_SUCCEED
                    androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatusAndroidxDatabindingViewDataBindingSafeUnboxPaymentStatusPAYMENTSUCCEED = androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatus.compareTo(androidxDatabindingViewDataBindingSafeUnboxPaymentStatusPAYMENTSUCCEED);
                }


                // payment status is PAYMENT_SUCCEED (a missing status is not succeeded)
                androidxDatabindingViewDataBindingSafeUnboxPaymentStatus = androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatus != null && androidxDatabindingViewDataBindingSafeUnboxOrderPaymentStatusAndroidxDatabindingViewDataBindingSafeUnboxPaymentStatusPAYMENTSUCCEED == 0;
        }
        // The combined flag is SALE and payment succeeded. With a null order the flag is false and
        // the success views hide. A SALE order with any other status
        // gives false, which hides the icons, the description and both refund texts.
        if ((dirtyFlags & 0xaL) != 0 && orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE) {
            orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed = androidxDatabindingViewDataBindingSafeUnboxPaymentStatus;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: type "SALE" and status "PAYMENT_SUCCEED" give comparisons of 0 and 0, so
            // the combined flag is true. All nine icons then show alongside subtitleText and
            // priceText, while titleText, which needs a non-SALE type, is gone.
            ViewExtensionKt.setVisibleOrGone(this.logoImage, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.thumbnailImage, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.arrowImage, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.deliveryIcon, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.pickupIcon, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.clockIcon, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.infoIcon, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.favoriteIcon, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.menuIcon, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            // titleText shows only for types other than SALE. subtitleText and priceText both
            // follow SALE, so they always show or hide together.
            ViewExtensionKt.setVisibleOrGone(this.titleText, orderTypeOrderDelivery);
            // Example: a non-null type other than SALE makes titleText visible and hides
            // subtitleText, priceText and every view tied to the combined flag.
            ViewExtensionKt.setVisibleOrGone(this.subtitleText, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE);
            ViewExtensionKt.setVisibleOrGone(this.priceText, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALE);
            // Receives the order itself, null included, every time this block runs, whatever the
            // type or status.
            OrderBindingsKt.bindSuccessMessage(this.discountText, order);
            // The description text is set even when the next line hides the view, so it is already
            // current when the view becomes visible.
            TextViewBindingAdapter.setText(this.statusText, orderDecription);
            ViewExtensionKt.setVisibleOrGone(this.statusText, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.timeText, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            ViewExtensionKt.setVisibleOrGone(this.amountText, orderTypeOrderSaleAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderTypeAndroidxDatabindingViewDataBindingSafeUnboxOrderTypeSALEPaymentStatusPaymentSucceed);
            // Like bindSuccessMessage, it gets the raw order and runs whenever the order block
            // runs.
            OrderBindingsKt.bindPaymentInfo(this.noteText, order);
        }
        // Mask 0xc is the view model (0x4) or a full invalidation (0x8); a change to the order
        // alone does not touch the included binding's variable.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recommendBinding.setRecommendViewModel(deliveryViewModel);
        }
        // Asks the included binding to run its pending work after this binding's views, so changes
        // it recorded itself are applied in the same pass.
        executeBindingsOn(recommendBinding);
    }
}
