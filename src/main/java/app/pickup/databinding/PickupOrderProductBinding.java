/*
 * Binds a PickupProductInOrder and a ProductDiscountModel to an order product row: an image, a
 * price text, a quantity badge, a discount group, a nested product list and an included discount
 * layout held as discountBinding. The setters, and a change in the included binding, set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits, rereads the order only when
 * the order or a full invalidation is dirty, and always ends by running the included binding's
 * pending bindings. Invalidation, the pending check and the lifecycle owner are all passed on to
 * discountBinding, so both stay in step.
 */
package app.pickup.databinding;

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

import app.mop.common.format.PriceFormatter;
import app.baseui.binding.ProductDiscountBinding;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.pickup.order.list.PickupProductListKt;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.common.model.mop.PickupProductInOrder;

import java.util.List;

public class PickupOrderProductBinding extends OrderProductBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Group mboundView6;
    /**
     * 0x1 means the included discount binding changed, 0x2 a new order, 0x4 a new discount model
     * and 0x8 a full invalidation. 0x10 and 0x20 are set only on a local copy, to record whether
     * the quantity is null.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"baseui_layout_product_discount"}, new int[]{7},
                new int[]{com.jaldara.cn.baseui.R.layout.baseui_layout_product_discount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.discountPriceTitle, 8);
    }

    public PickupOrderProductBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 9, PickupOrderProductBinding.sIncludes, PickupOrderProductBinding.sViewsWithIds));
    }

    public PickupOrderProductBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 covers the single watched object, the included discount binding
        // in slot 0.
        super(component, root, 1, (ProductDiscountBinding) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        mDirtyFlags = -1L;
        priceText.setTag(null);
        productImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView6 = (Group) bindings[6];
        mboundView6.setTag(null);
        cardView.setTag(null);
        quantityText.setTag(null);
        couponList.setTag(null);
        setRootTag(root);
        // The flags are replaced with 0x8, which both the order mask 0xa and the discount mask 0xc
        // contain, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (BR.order == variableId) {
            setOrderProduct((PickupProductInOrder) variableValue);
        } else if (BR.discountModel == variableId) {
            setDiscountModel((ProductDiscountModel) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderProduct(@Nullable PickupProductInOrder pickupProductInOrder) {
        // 0x2 alone lets the next pass reread the order without reapplying the discount model.
        this.orderProduct = pickupProductInOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setDiscountModel(@Nullable ProductDiscountModel productDiscountModel) {
        // 0x4 reaches only the included discount layout and leaves the order views as they are.
        this.discountModel = productDiscountModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.discountModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupProductInOrder order = this.orderProduct;
        ProductDiscountModel discountModel = this.discountModel;
        long orderDirty = dirtyFlags & 0xaL;
        List<PickupProductInOrder> products;
        Integer qty;
        String defaultImage;
        boolean hasQty;
        boolean quantityVisible;
        boolean discountVisible;
        String discountAmount;
        if (orderDirty != 0L) {
            Integer considerDiscount;
            if (order != null) {
                products = order.getProducts();
                qty = order.getQty();
                considerDiscount = order.getConsiderDiscount();
                defaultImage = order.getDefaultImage();
            } else {
                defaultImage = null;
                products = null;
                qty = null;
                considerDiscount = null;
            }
            hasQty = qty != null;
            // safeUnbox turns a null quantity or discount into 0, so the views below hide when the
            // value is missing.
            int qtyValue = ViewDataBinding.safeUnbox(qty);
            discountAmount = PriceFormatter.formatNegativeYuanInteger(considerDiscount);
            int considerDiscountValue = ViewDataBinding.safeUnbox(considerDiscount);
            if (orderDirty != 0L) {
                // 0x20 marks a known quantity, 0x10 a missing one
                if (hasQty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The badge shows only for more than one item: a quantity of 1 or null keeps cardView
            // hidden.
            quantityVisible = qtyValue > 1;
            // The discount group shows only for a positive discount; 0, a negative value or null
            // hides it.
            discountVisible = considerDiscountValue > 0;
        } else {
            defaultImage = null;
            discountAmount = null;
            products = null;
            qty = null;
            quantityVisible = false;
            discountVisible = false;
            hasQty = false;
        }
        long discountDirty = dirtyFlags & 0xcL;
        // Example: a quantity of 3 gives the label "3" and a visible badge. A null quantity gives
        // "0" through the branch below. With the order bits clear, the label is null and is not
        // applied.
        String quantityLabel = (0x20L & dirtyFlags) != 0L && qty != null ? qty.toString() : null;
        long bindDirty = dirtyFlags & 0xaL;
        if (bindDirty != 0L) {
            if (!hasQty) {
                quantityLabel = "0";
            }
        } else {
            quantityLabel = null;
        }
        if (discountDirty != 0L) {
            // Runs for a new discount model or a full invalidation; a new order alone leaves the
            // discount layout's variable untouched.
            this.discountBinding.setProductDiscount(discountModel);
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.priceText, discountAmount);
            ViewExtensionsKt.loadImage(this.productImage, defaultImage, null, 0);
            ViewExtensionsKt.setViewVisible(this.mboundView6, discountVisible);
            ViewExtensionsKt.setViewVisible(this.cardView, quantityVisible);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            // The nested list is rebuilt from the order's products, which are null when the order
            // is null.
            PickupProductListKt.setPickupProductAdapter(this.couponList, products, true);
        }
        // This call sits outside every dirty check, so the included layout flushes its own pending
        // changes each time this binding executes.
        ViewDataBinding.executeBindingsOn(this.discountBinding);
    }

    /**
     * Reached through onFieldChange slot 0. 0x1 is in no mask of executeBindings, but the pass
     * still ends by running discountBinding's bindings.
     */
    public final boolean onChangeIncludedLayout(ProductDiscountBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so anything waiting on this
        // binding also waits for the discount layout.
        if (discountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes its next pass rebind all of its own views.
        this.discountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ProductDiscountBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it binds is observed under that
        // owner.
        this.discountBinding.setLifecycleOwner(lifecycleOwner);
    }
}
