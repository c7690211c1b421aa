/*
 * Binds one product row of an order. It reads name, image, quantity, total price, discount and a
 * list flag from the order, formats them, and writes them into text views, an image, a visibility
 * group and a nested RecyclerView. A separate discount model goes to an included discount layout.
 * The bits 0x2 (order), 0x4 (discount) and 0x8 (full invalidate) record what changed;
 * executeBindings then derives 0x10 or 0x20 from the order's flag to choose its combo-product list
 * or its product list. The included discount binding is invalidated, checked, given the lifecycle
 * owner and executed along with this one.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.di.BR;

public class PickupProductInOrderBinding extends app.pickup.databinding.PickupProductComboBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the root at slot 0 includes the discount layout, whose binding is stored at
        // slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                10);
        sIncludes.setIncludes(
                0, new String[]{"baseui_layout_product_discount"},
                new int[]{8}, new int[]{com.jaldara.cn.baseui.R.layout.baseui_layout_product_discount});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the discount price title is found by id (slot 9); the other slots are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.discountPriceTitle, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group discountGroup;

    public PickupProductInOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PickupProductInOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included discount binding, which onFieldChange case 0 handles.
        super(bindingComponent, root, 1
            , (app.baseui.binding.ProductDiscountBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view and discount group are not constructor arguments of the superclass, so
        // they are kept as fields here.
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.discountGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.discountGroup.setTag(null);
        this.comboList.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches both 0xa and 0xc in executeBindings, so a full invalidate
                // rebinds the order views and resends the discount.
                mDirtyFlags = 0x8L;
        }
        discountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean row still reports pending work while the included discount layout has unbound
        // changes.
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.product goes to setOrder and BR.productDiscount to setDiscount; any other id returns
        // false.
        if (BR.product == variableId) {
            setOrder((com.jaldara.cn.common.model.mop.PickupProductInOrder) variable);
        }
        else if (BR.productDiscount == variableId) {
            setDiscount((com.jaldara.cn.baseui.product.model.ProductDiscountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.mop.PickupProductInOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x2 is part of mask 0xa, which rebinds the order views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setDiscount(@Nullable com.jaldara.cn.baseui.product.model.ProductDiscountModel Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // 0x4 is part of mask 0xc only, so a new discount alone leaves the order views
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productDiscount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountBinding(((app.baseui.binding.ProductDiscountBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountBinding(app.baseui.binding.ProductDiscountBinding DiscountBinding, int fieldId) {
        // A whole-object change in the included binding sets 0x1, which matches neither 0xa nor
        // 0xc; only the final executeBindingsOn call acts on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.common.model.mop.PickupProductInOrder order = mOrder;
        com.jaldara.cn.baseui.product.model.ProductDiscountModel discount = mDiscount;
        boolean orderProductAddCartGroupUnboxed = false;
        boolean orderConsiderDiscountPositive = false;
        java.lang.String formattedConsiderDiscount = null;
        java.lang.String orderDefaultImage = null;
        java.lang.String formattedQty = null;
        java.lang.String formattedTotalQuantityPrice = null;
        java.lang.String orderName = null;
        boolean orderQtyPositive = false;

        // Mask 0xa: order set (0x2) or full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Integer orderConsiderDiscount = null;
            java.lang.Integer orderQty = null;
            java.lang.Integer orderTotalQuantityPrice = null;
            java.lang.Boolean orderProductAddCartGroup = null;
            // With a null order every boxed value stays null, so the formatters get null and the
            // unboxed values below become 0 or false.
            if (order != null) {
                // read order.considerDiscount
                orderConsiderDiscount = order.getConsiderDiscount();
                // read order.qty
                orderQty = order.getQty();
                // read order.totalQuantityPrice
                orderTotalQuantityPrice = order.getTotalQuantityPrice();
                // read order.name
                orderName = order.getName();
                // read order.defaultImage
                orderDefaultImage = order.getDefaultImage();
                // read order.productAddCartGroup
                orderProductAddCartGroup = order.isProductAddCartGroup();
            }

            // safeUnbox turns a null Integer into 0, so the positive checks below treat a missing
            // value as not positive.
            int orderConsiderDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(orderConsiderDiscount);
            formattedConsiderDiscount = app.mop.common.format.PriceFormatter.formatNegativeYuanInteger(orderConsiderDiscount);
            int orderQtyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(orderQty);
            formattedQty = app.mop.common.format.ProductViewBindingsKt.formatQuantity(orderQty);
            formattedTotalQuantityPrice = app.mop.common.format.PriceFormatter.formatYuanInteger(orderTotalQuantityPrice);
            orderProductAddCartGroupUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(orderProductAddCartGroup);
            // 0x20L selects order.products, 0x10L order.comboProducts
            if ((dirtyFlags & 0xaL) != 0) {
                // Exactly one list bit is added, and only to the local snapshot, so it lasts for
                // this pass alone; for example, isProductAddCartGroup true adds 0x20 and
                // getProducts is read below.
                if (orderProductAddCartGroupUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: considerDiscount 5 gives true and shows the discount group; null or 0 hides
            // it.
            orderConsiderDiscountPositive = (orderConsiderDiscountUnboxed) > (0);
            orderQtyPositive = (orderQtyUnboxed) > (0);
        }
        // Only the list whose bit was set is fetched; the other stays null.
        java.util.List orderProductList = (dirtyFlags & 0x10L) != 0 && order != null ? order.getComboProducts() : null;
        java.util.List orderProducts = (dirtyFlags & 0x20L) != 0 && order != null ? order.getProducts() : null;
        // If the flag is true, the product list replaces the combo list, which was not fetched;
        // otherwise the combo list stays.
        if ((dirtyFlags & 0xaL) != 0) {
                if (orderProductAddCartGroupUnboxed) {
                        orderProductList = orderProducts;
                }
        }
        else {
            orderProductList = null;
        }

        // Mask 0xc: a new discount (0x4) or a full invalidate (0x8) pushes the model into the
        // included layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.discountInfo.setProductDiscount(discount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedConsiderDiscount);
            app.blur.ViewExtensionsKt.loadImage(this.productImage, orderDefaultImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, orderName);
            // The discount group and the quantity text are visible only for values above zero.
            app.blur.ViewExtensionsKt.setViewVisible(this.discountGroup, orderConsiderDiscountPositive);
            app.pickup.order.list.PickupProductListKt.setPickupProductAdapter(this.comboList, orderProductList, (boolean) true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formattedTotalQuantityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, formattedQty);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleText, orderQtyPositive);
        }
        // Runs on every pass, so a change inside the included layout (0x1) is applied even when no
        // bit of this row was dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(discountInfo);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountInfo.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountInfo
        flag 1 (0x2L): order
        flag 2 (0x4L): discount
        flag 3 (0x8L): null
        flag 4 (0x10L): order.productAddCartGroup false
        flag 5 (0x20L): order.productAddCartGroup true
    flag mapping end*/
}
