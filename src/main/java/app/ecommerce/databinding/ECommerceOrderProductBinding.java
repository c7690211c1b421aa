/*
 * Binds one order product to a card row, with an included price layout acting as a footer that
 * shows redeem points. setOrderProduct stores the product, sets bit 0x2 and requests a rebind.
 * executeBindings reads the product once, derives whether it is a star-redeem item and whether the
 * original price is shown, and pushes the results through binding adapters before running the
 * included layout's bindings. The include is observed as local field 0, and invalidation, pending
 * checks and the lifecycle owner are forwarded to it.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class ECommerceOrderProductBinding extends OrderProductBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; include group 0 means the included layout sits inside the root
        // (slot 0) and is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_star_redeem_commodity"},
            new int[] {10},
            new int[] {R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 11);
    }
    // dirty bits: 0x1 footer layout, 0x2 product, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public ECommerceOrderProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ECommerceOrderProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the included footer layout seen in onFieldChange;
        // slots 1 to 9 are tagged views and slot 11 comes from the icon id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (CommodityPriceBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.originalPriceView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.specView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.titleView.setTag(null);
        // Makes the include a child of this binding so its rebinding is driven from here.
        setContainedBinding(this.footerLayout);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidation also invalidates the include, so both re-run on the next pass.
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row is pending while either its own flags or the include's bindings are outstanding.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.di.BR.product == variableId) {
            setOrderProduct((com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct OrderProduct) {
        // The product is stored before the bit is set, so a rebind that reads 0x2 always sees the
        // new product.
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((CommodityPriceBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(CommodityPriceBinding IncludedLayout, int fieldId) {
        // Only a change of all properties of the include (BR._all) is recorded, as bit 0x1; a
        // single-field change returns false. Bit 0x1 matches no branch in executeBindings, so it
        // only leads to the include being executed at the end.
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes its data with the same lifecycle.
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productQuantity = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct orderProduct = mOrderProduct;
        int productPrintPrice = 0;
        java.lang.String productImages = null;
        java.lang.String orderProductQuantity = null;
        java.lang.String productRedeemPoints = null;
        boolean isStarRedeemCommodityPropertyVisible = false;
        boolean UIproductShowOriginalPrice = false;
        java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceOrderSpec> productSpecList = null;
        java.lang.Boolean productIsRedeem = null;
        java.lang.String productName = null;
        boolean productIsRedeem1 = false;

        // 0x6 covers a new product (0x2) and a full invalidation (0x4); anything else leaves every
        // product-derived view untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                if (orderProduct != null) {
                    // read orderProduct.redeemStarPoints
                    productRedeemPoints = orderProduct.getRedeemStarPoints();
                    // read orderProduct.imgUrl
                    productImages = orderProduct.getImgUrl();
                    // read orderProduct.qtyNoNull
                    orderProductQuantity = orderProduct.getQtyNoNull();
                    // read orderProduct.specList
                    productSpecList = orderProduct.getSpecList();
                    // read orderProduct.isStarRedeemCommodity
                    productIsRedeem = orderProduct.isStarRedeemCommodity();
                    // read orderProduct.menuSpuName
                    productName = orderProduct.getMenuSpuName();
                }
            // read ("x") + (orderProductQuantity)
            productQuantity = ("x") + (orderProductQuantity);
            // read androidx.databinding.ViewDataBinding.safeUnbox(orderProduct.isStarRedeemCommodity)
            productIsRedeem1 = androidx.databinding.ViewDataBinding.safeUnbox(productIsRedeem);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(orderProduct.isStarRedeemCommodity)
            isStarRedeemCommodityPropertyVisible = !productIsRedeem1;
            // A non-redeem product (isStarRedeemCommodity false or null, since safeUnbox turns
            // null into false) sets the local bit 0x10 so its price is read below; a redeem
            // product sets 0x8 and skips that read. Both bits exist only in this local copy, never
            // in mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(isStarRedeemCommodityPropertyVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a purchasePriceNoNull of 1500 gives true and later shows subtitleView; 0 gives
        // false and hides it.
        if ((dirtyFlags & 0x10L) != 0) {

                if (orderProduct != null) {
                    // read orderProduct.purchasePriceNoNull
                    productPrintPrice = orderProduct.getPurchasePriceNoNull();
                }

                // read orderProduct.purchasePriceNoNull > 0
                UIproductShowOriginalPrice = productPrintPrice > 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read !orderProduct.isStarRedeemCommodity ? (orderProduct.purchasePriceNoNull > 0) : false
                UIproductShowOriginalPrice = isStarRedeemCommodityPropertyVisible ? UIproductShowOriginalPrice : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pairings are as written: the name is set on originalPriceView, the "x" quantity on
            // tagView, the spec list on titleView, the price adapter on specView and the subtitle
            // adapter on priceView.
            app.pay.view.ViewVisibilityUtils.setImageUrl(this.icon, productImages, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, productName);
            // priceView and quantityView are shown only for non-redeem products, while the
            // included footer is shown for redeem ones.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.priceView, isStarRedeemCommodityPropertyVisible);
            app.ecommerce.order.adapter.OrderBindingsKt.bindProductSubtitle(this.priceView, orderProduct);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.quantityView, isStarRedeemCommodityPropertyVisible);
            app.ecommerce.order.adapter.OrderBindingsKt.bindProductPrice(this.specView, orderProduct);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.subtitleView, UIproductShowOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, productQuantity);
            app.ecommerce.order.adapter.OrderBindingsKt.bindSpecs(this.titleView, productSpecList);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.footerLayout.getRoot(), productIsRedeem);
            this.footerLayout.setSubtitle(productRedeemPoints);
            app.ecommerce.order.adapter.OrderBindingsKt.bindRefundStatus(this.actionView, orderProduct);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // specView is forced visible only on a full invalidation (bit 0x4), so a later
            // setOrderProduct on its own does not re-apply it.
            app.pay.view.ViewVisibilityUtils.setVisible(this.specView, true);
        }
        // Runs the include after its subtitle was set above, so the redeem points appear in the
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerLayout);
    }
}
