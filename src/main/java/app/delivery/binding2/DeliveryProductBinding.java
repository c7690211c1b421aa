/*
 * Binds one ordered-product row: a quantity label, a discount price, an icon, a nested options
 * list and an included product-discount layout. Setters and the included layout's change callback
 * record bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and touches only the views whose inputs changed. Bit 0x20 means a full refresh and is
 * part of every update mask, so invalidateAll redraws everything. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one, and its pending
 * state counts as this binding's pending state.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder;
import com.jaldara.cn.mod.R;

import java.util.List;

import app.baseui.binding.ProductDiscountBinding;
import app.di.BR;
import app.delivery.drinkhint.DrinkHintCallback;
import app.blur.ViewExtensionsKt;
import delivery.receipt.mapping.DeliveryProductListBinderKt;
import app.mop.common.format.PriceFormatter;

public class DeliveryProductBinding extends DeliveryProductInOrderBinding {

    /**
     * Slot 0, the root, holds one included layout, and that layout's binding goes into slot 7 of
     * the nine-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * These views are found by id rather than by binding tag; discountPriceTitle lands in slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"baseui_layout_product_discount"}
            , new int[] {7}
            , new int[] {com.jaldara.cn.baseui.R.layout.baseui_layout_product_discount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountPriceTitle, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final Group priceGroup;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x20. Bits: 0x1 included layout changed, 0x2 productTag, 0x4
     * orderProduct, 0x8 bestDrinkingPopup, 0x10 productDiscount, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;

    public DeliveryProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the nine-slot array from the inflated hierarchy using the include and id tables
        // above, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DeliveryProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field: the included discount
        // binding at local id 0, handled in onFieldChange. The slots passed here must match the
        // indices that the tables and layout tags assign.
        super(bindingComponent, root, 1
            , (ProductDiscountBinding) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Clears the binding tags on the mapped views. setRootTag then links the root to this
        // binding, and invalidateAll schedules the first complete bind.
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.priceGroup = (Group) bindings[6];
        this.priceGroup.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.optionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every update branch
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included layout must redraw too, or its views would keep stale values after a full
        // refresh.
        productDiscountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's own bits are all
        // clear.
        if (productDiscountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable belongs elsewhere. A known
        // id given a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.productTag == variableId) {
            setProductTag((DrinkHintCallback) variable);
        }
        else if (BR.orderProduct == variableId) {
            setOrderProduct((DeliveryProductInOrder) variable);
        }
        else if (BR.bestDrinkingPopup == variableId) {
            setBestDrinkingPopup((BestDrinkingPopup) variable);
        }
        else if (BR.productDiscount == variableId) {
            setProductDiscount((ProductDiscountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductTag(@Nullable DrinkHintCallback ProductTag) {
        this.mProductTag = ProductTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productTag);
        super.requestRebind();
    }
    @Override
    public void setOrderProduct(@Nullable DeliveryProductInOrder OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }
    @Override
    public void setBestDrinkingPopup(@Nullable BestDrinkingPopup BestDrinkingPopup) {
        this.mBestDrinkingPopup = BestDrinkingPopup;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bestDrinkingPopup);
        super.requestRebind();
    }
    @Override
    public void setProductDiscount(@Nullable ProductDiscountModel ProductDiscount) {
        this.mProductDiscount = ProductDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productDiscount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this row.
        this.productDiscountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((ProductDiscountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the caller
     * the change was taken. Any other field id is ignored.
     */
    public final boolean onChangeItemData(ProductDiscountBinding ItemData, int fieldId) {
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
            // Snapshot and reset happen under the lock, so a setter running meanwhile sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrinkHintCallback productTag = mProductTag;
        DeliveryProductInOrder orderProduct = mOrderProduct;
        BestDrinkingPopup bestDrinkingPopup = mBestDrinkingPopup;
        ProductDiscountModel productDiscount = mProductDiscount;
        List orderProductProducts = null;
        Integer orderProductQty = null;
        String orderProductDefaultImage = null;
        boolean orderProductQtyJavaLangObjectNull = false;
        boolean orderProductQtyGreaterThanOne = false;
        boolean orderProductConsiderDiscountPositive = false;
        String orderProductConsiderDiscountString = null;

        // 0x2e covers productTag, orderProduct, bestDrinkingPopup and full refresh, which are the
        // inputs of the options list below.
        if ((dirtyFlags & 0x2eL) != 0) {

                if(orderProduct!=null) {
                    orderProductProducts = orderProduct.getProducts();
                }
            // 0x24 is orderProduct or full refresh, the only inputs of the quantity, price, image
            // and visibility values.
            if ((dirtyFlags & 0x24L) != 0) {
                    Integer orderProductConsiderDiscount = null;
                    if(orderProduct!=null) {
                        orderProductQty = orderProduct.getQty();
                        orderProductConsiderDiscount = orderProduct.getConsiderDiscount();
                        orderProductDefaultImage = orderProduct.getDefaultImage();
                    }

                    // Holds true when the quantity is present; it decides whether the local bit
                    // 0x80 or 0x40 is set below.
                    orderProductQtyJavaLangObjectNull = (orderProductQty) != (null);
                    // safeUnbox turns a null quantity into 0, so a missing quantity fails the
                    // greater-than-one test.
                    int orderProductQtyValue = ViewDataBinding.safeUnbox(orderProductQty);
                    orderProductConsiderDiscountString = PriceFormatter.formatYuanInteger(orderProductConsiderDiscount);
                    int orderProductConsiderDiscountValue = ViewDataBinding.safeUnbox(orderProductConsiderDiscount);
                    // 0x80: quantity present, 0x40: quantity missing
                    if(orderProductQtyJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // Example: a qty of 3 gives true and shows cardView; a qty of 1, 0 or null
                    // hides it.
                    orderProductQtyGreaterThanOne = orderProductQtyValue > 1;
                    // A null or zero considered discount hides priceGroup; a value of 1 or more
                    // shows it.
                    orderProductConsiderDiscountPositive = orderProductConsiderDiscountValue > 0;
            }
        }
        // Example: a qty of 3 with bit 0x80 set gives "3".
        String orderProductQtyString = (dirtyFlags & 0x80L) != 0 && orderProductQty != null ? orderProductQty.toString() : null;
        // When the order product was reread and its quantity is missing, the label becomes "0".
        // Otherwise the string is nulled, but it is not applied then, because the setText below
        // runs under the same 0x24 test.
        if ((dirtyFlags & 0x24L) != 0) {
                if (!orderProductQtyJavaLangObjectNull) {
                        orderProductQtyString = "0";
                }
        }
        else {
                orderProductQtyString = null;
        }
        // 0x30 is productDiscount or full refresh, so the discount model reaches the included
        // layout only when it may have changed.
        if ((dirtyFlags & 0x30L) != 0) {
                this.productDiscountBinding.setProductDiscount(productDiscount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                TextViewBindingAdapter.setText(this.priceText, orderProductConsiderDiscountString);
                // Loads the order product's default image into iconImage; a null order product
                // leaves the URL null.
                ViewExtensionsKt.loadImage(this.iconImage, orderProductDefaultImage, (Integer) null, 0);
                ViewExtensionsKt.setViewVisible(this.priceGroup, orderProductConsiderDiscountPositive);
                ViewExtensionsKt.setViewVisible(this.cardView, orderProductQtyGreaterThanOne);
                TextViewBindingAdapter.setText(this.titleText, orderProductQtyString);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
                // The options list depends on the products, the popup and the tag callback, so a
                // change to any of them, or a full refresh, rebinds it with all three current
                // values.
                DeliveryProductListBinderKt.bindProducts(this.optionsList, orderProductProducts, true, bestDrinkingPopup, productTag);
        }
        // Runs the included layout's pending bindings in the same pass, so both layouts show
        // consistent data.
        ViewDataBinding.executeBindingsOn(this.productDiscountBinding);
    }
}
