/*
 * Binds a pickup order to a card row listing its store, status, times, totals and products.
 * setPickupOrder stores the order and marks bit 0x2, invalidateAll marks 0x4, and either one leads
 * through requestRebind to executeBindings. That pass snapshots the flags and reads every field of
 * the order and its business info once. It then derives the combined status text, the
 * product-count string and the help visibility, and writes them to the views. The view model is
 * accepted but not kept, so only the order drives the display, and three helper bindings receive
 * the whole order to fill the pickup time, price and product list.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class PickupOrderItemBinding extends PickupOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no expressions take slots 12 to 18. The bound views at 1 to 11 and
        // the card at 0 are found by their binding tags.
        sViewsWithIds.put(R.id.root_view, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.store, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.more, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(R.id.line2, 18);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createTimeText;

    /**
     * Bit 0x2 marks a new order and 0x4 a full refresh. The initial all-ones value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PickupOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 for the card root, 1 to 11 for bound views, and 12 to 18 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PickupOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the order is a plain object. Changes inside it are not seen
        // until setPickupOrder or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.storeNameView.setTag(null);
        this.statusView.setTag(null);
        // cardRoot and createTimeText are fields of this class; the other bound views come from
        // the parent constructor.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.createTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.createTimeText.setTag(null);
        this.detailLayout.setTag(null);
        this.pickupTimeView.setTag(null);
        this.totalView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.productList.setTag(null);
        this.actionView.setTag(null);
        this.helpView.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be retrieved from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 4 is inside the 0x6 mask, so the first pass after construction binds every view,
            // even with a null order.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel) variable);
        } else if (BR.pickupOrder == variableId) {
            setPickupOrder((com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts the view model but keeps nothing and marks no flag, so setting it never triggers a
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel ViewModel) {
    }

    @Override
    public void setPickupOrder(@Nullable com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder PickupOrder) {

        this.mPickupOrder = PickupOrder;
        synchronized(this) {
            // Marks 0x2. notifyPropertyChanged tells observers of this binding that the variable
            // changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.pickupOrder);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are not acted on here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a concurrent setPickupOrder is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder pickupOrder = this.mPickupOrder;
        com.jaldara.cn.ecommerce.common.model.ECommercePickupBusinessInfo pickupOrderBusinessInfo = null;
        java.lang.String pickupOrderStoreName = null;
        java.lang.String pickupOrderCreateTimeInfo = null;
        java.lang.Boolean pickupOrderShowBusinessInfo = null;
        java.lang.String pickupOrderPaymentFlagInfo = null;
        java.lang.String PickupOrderWithSpaceLatestPickupTimeInfo = null;
        java.lang.String PickupOrderBusinessInfoStoreStatusInfo = null;
        int pickupOrderQtyNoNull = 0;
        java.lang.String pickupOrderOtherTakeInfo = null;
        java.lang.String resourcesGetStringECommerceOrderTotalProductsPickupOrderQtyNoNull = null;
        java.lang.String pickupOrderBusinessInfoLatestPickupTimeInfo = null;
        boolean pickupOrderShowMore = false;
        java.lang.String pickupOrderStatusInfo = null;
        boolean pickupOrderStatusInfoJavaLangObjectNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null order, every local keeps its default: strings and the Boolean stay
                // null, showMore stays false, and the count stays 0.
                if (pickupOrder != null) {
                    // read pickupOrder.showBusinessInfo
                    pickupOrderShowBusinessInfo = pickupOrder.getShowBusinessInfo();
                    // read pickupOrder.businessInfo
                    pickupOrderBusinessInfo = pickupOrder.getBusinessInfo();
                    // read pickupOrder.otherTakeInfo
                    pickupOrderOtherTakeInfo = pickupOrder.getOtherTakeInfo();
                    // read pickupOrder.createTimeInfo
                    pickupOrderCreateTimeInfo = pickupOrder.getCreateTimeInfo();
                    // read pickupOrder.storeName
                    pickupOrderStoreName = pickupOrder.getStoreName();
                    // read pickupOrder.paymentFlagInfo
                    pickupOrderPaymentFlagInfo = pickupOrder.getPaymentFlagInfo();
                    // read pickupOrder.qtyNoNull
                    pickupOrderQtyNoNull = pickupOrder.getQtyNoNull();
                    // read pickupOrder.statusInfo
                    pickupOrderStatusInfo = pickupOrder.getStatusInfo();
                    // read pickupOrder.showMore
                    pickupOrderShowMore = pickupOrder.showMore();
                }
                // Business info is checked separately because the order can carry null business
                // info; in that case both of its texts stay null.
                if (pickupOrderBusinessInfo != null) {
                    // read pickupOrder.businessInfo.latestPickupTimeInfo
                    pickupOrderBusinessInfoLatestPickupTimeInfo = pickupOrderBusinessInfo.getLatestPickupTimeInfo();
                    // read pickupOrder.businessInfo.storeStatusInfo
                    PickupOrderBusinessInfoStoreStatusInfo = pickupOrderBusinessInfo.getStoreStatusInfo();
                }


                // read @string/e_commerce_order_total_products
                resourcesGetStringECommerceOrderTotalProductsPickupOrderQtyNoNull = dateView.getResources().getString(R.string.e_commerce_order_total_products, pickupOrderQtyNoNull);
            // read pickupOrder.statusInfo != null
            pickupOrderStatusInfoJavaLangObjectNull = (pickupOrderStatusInfo) != (null);


            // read pickupOrder.businessInfo.storeStatusInfo + " "
            PickupOrderBusinessInfoStoreStatusInfo = (PickupOrderBusinessInfoStoreStatusInfo) + " ";
            // read pickupOrder.businessInfo.storeStatusInfo + " " + pickupOrder.businessInfo.latestPickupTimeInfo
            PickupOrderWithSpaceLatestPickupTimeInfo = PickupOrderBusinessInfoStoreStatusInfo + pickupOrderBusinessInfoLatestPickupTimeInfo;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Texts go to views by the order's fields, not by the view names. storeNameView gets
            // paymentFlagInfo, actionView the store name, totalView otherTakeInfo, and dateView
            // the product count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, pickupOrderPaymentFlagInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, PickupOrderWithSpaceLatestPickupTimeInfo);
            // statusView's visibility follows showBusinessInfo, which may be null, independently
            // of its combined text.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.statusView, pickupOrderShowBusinessInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, pickupOrderCreateTimeInfo);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.detailLayout, pickupOrderShowMore);
            // These helpers take the whole order, possibly null, and decide their own output.
            app.ecommerce.pickup.orderlist.PickupOrderBindings.bindStatus(this.pickupTimeView, pickupOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, pickupOrderOtherTakeInfo);
            app.ecommerce.pickup.orderlist.PickupOrderBindings.bindTotalPrice(this.countView, pickupOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, resourcesGetStringECommerceOrderTotalProductsPickupOrderQtyNoNull);
            app.ecommerce.pickup.orderlist.PickupOrderBindings.bindProducts(this.productList, pickupOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, pickupOrderStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpView, pickupOrderStatusInfo);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.helpView, pickupOrderStatusInfoJavaLangObjectNull);
        }
    }
}
