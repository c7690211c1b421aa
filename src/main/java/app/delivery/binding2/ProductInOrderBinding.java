/*
 * Binds one ordered product, a drink-hint callback, a best-drinking popup and a discount model to
 * a product row. The row holds an image, a name, a quantity tag, a discount title, a price, an
 * included discount layout and a RecyclerView of sub-products. Each setter raises its own
 * dirtyFlags bit and requests a rebind; executeBindings takes and clears the bits under the lock
 * and rewrites each group of views only when one of its inputs changed. During the pass it derives
 * extra bits from the product's add-cart-group flag, which choose the price and the product list
 * to read. The included discount binding is invalidated and executed together with this one.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductDiscountBinding;
import app.blur.ViewExtensionsKt;
import app.delivery.drinkhint.DrinkHintCallback;
import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder;
import delivery.receipt.mapping.DeliveryProductListBinderKt;

import java.util.List;

public class ProductInOrderBinding extends DeliveryProductHorizontalComboBinding {

    /**
     * Ten slots: root at 0, the discount layout included at slot 8, and discountPriceTitle at 9,
     * found by id only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout root;
    /**
     * nameText shows the product name, and discountGroup is shown only when the product's discount
     * is positive.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Group discountGroup;
    /**
     * Pending bits guarded by synchronized(this): 0x1 included discount layout changed, 0x2
     * productModel, 0x4 product, 0x8 popup, 0x10 discount model, 0x20 invalidateAll.
     * executeBindings also sets 0x40 or 0x80 (single or total price) and 0x100 or 0x200 (combo or
     * plain list) in its local copy.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        final String[] layouts = new String[1];
        layouts[0] = "baseui_layout_product_discount";
        final int[] indexes = new int[1];
        indexes[0] = 8;
        final int[] layoutIds = new int[1];
        layoutIds[0] = com.jaldara.cn.baseui.R.layout.baseui_layout_product_discount;
        includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
        (viewsWithIds = new SparseIntArray()).put(com.jaldara.cn.mod.R.id.discountPriceTitle, 9);
    }

    public ProductInOrderBinding(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, ProductInOrderBinding.includedLayouts, ProductInOrderBinding.viewsWithIds));
    }

    public ProductInOrderBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // One observer slot, for the included discount binding, which reports back as local id 0
        // in onFieldChange.
        super(dataBindingComponent, view, 1, (ProductDiscountBinding) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (AppCompatImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        (this.root = (ConstraintLayout) bindings[0]).setTag(null);
        (this.nameText = (TextView) bindings[4]).setTag(null);
        (this.discountGroup = (Group) bindings[7]).setTag(null);
        this.comboRecycler.setTag(null);
        this.descriptionView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Four variable ids are applied; any other id returns false and leaves the pending bits
        // untouched.
        boolean handled = true;
        if (BR.productModel == variableId) {
            this.setProductModel((DrinkHintCallback) variable);
        } else if (BR.deliveryProductInOrder == variableId) {
            this.setDeliveryProductInOrder((DeliveryProductInOrder) variable);
        } else if (BR.bestDrinkingPopup == variableId) {
            this.setBestDrinkingPopup((BestDrinkingPopup) variable);
        } else if (BR.productDiscountModel == variableId) {
            this.setProductDiscountModel((ProductDiscountModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setBestDrinkingPopup(@Nullable final BestDrinkingPopup bestDrinkingPopup) {
        this.mBestDrinkingPopup = bestDrinkingPopup;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.bestDrinkingPopup);
        super.requestRebind();
    }

    @Override
    public void setDeliveryProductInOrder(@Nullable DeliveryProductInOrder deliveryProductInOrder) {
        this.mDeliveryProductInOrder = deliveryProductInOrder;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.deliveryProductInOrder);
        super.requestRebind();
    }

    @Override
    public void setProductDiscountModel(@Nullable ProductDiscountModel productDiscountModel) {
        this.mProductDiscountModel = productDiscountModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.productDiscountModel);
        super.requestRebind();
    }

    @Override
    public void setProductModel(@Nullable DrinkHintCallback productModel) {
        this.mProductModel = productModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.productModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a setter called during the pass
        // triggers another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DrinkHintCallback productModel = this.mProductModel;
        final DeliveryProductInOrder deliveryProductInOrder = this.mDeliveryProductInOrder;
        final BestDrinkingPopup bestDrinkingPopup = this.mBestDrinkingPopup;
        final ProductDiscountModel productDiscountModel = this.mProductDiscountModel;
        boolean addCartGroup;
        boolean discountVisible;
        boolean showProducts;
        String formatNegativeYuanInteger;
        String quantity;
        String name;
        String defaultImage;
        boolean quantityVisible;
        // 0x2E covers productModel, product, popup and invalidate-all, which are the inputs of the
        // sub-product list. 0x24 narrows this to product and invalidate-all, which are the inputs
        // of the text and image views.
        if ((dirtyFlags & 0x2EL) != 0x0L) {
            if ((dirtyFlags & 0x24L) != 0x0L) {
                Integer considerDiscount;
                Integer qty;
                Boolean productAddCartGroup;
                // With a null product every value is null, and safeUnbox turns the null discount,
                // quantity and flag into 0, 0 and false, so the discount group and the quantity
                // tag are hidden.
                if (deliveryProductInOrder != null) {
                    considerDiscount = deliveryProductInOrder.getConsiderDiscount();
                    qty = deliveryProductInOrder.getQty();
                    productAddCartGroup = deliveryProductInOrder.isProductAddCartGroup();
                    name = deliveryProductInOrder.getName();
                    defaultImage = deliveryProductInOrder.getDefaultImage();
                } else {
                    considerDiscount = null;
                    qty = null;
                    productAddCartGroup = null;
                    name = null;
                    defaultImage = null;
                }
                final int discount = safeUnbox(considerDiscount);
                formatNegativeYuanInteger = PriceFormatter.formatNegativeYuanInteger(considerDiscount);
                final int count = safeUnbox(qty);
                quantity = ProductViewBindingsKt.formatQuantity(qty);
                addCartGroup = safeUnbox(productAddCartGroup);
                // Records which price getter to read below: 0x80 selects the total quantity price
                // for a cart-group product, and 0x40 selects the single product price otherwise.
                if ((dirtyFlags & 0x24L) != 0x0L) {
                    if (addCartGroup) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // For example, considerDiscount 300 and qty 2 show both the discount group and the
                // quantity tag; a discount of 0 or a quantity of 0 hides that part.
                discountVisible = discount > 0;
                quantityVisible = count > 0;
            } else {
                // Only productModel or popup changed, so the text views are not rewritten and
                // these values are never used.
                addCartGroup = false;
                discountVisible = false;
                formatNegativeYuanInteger = null;
                quantity = null;
                name = null;
                defaultImage = null;
                quantityVisible = false;
            }
            // Read again outside the 0x24 branch, because a change to productModel or popup alone
            // still needs the current flag to pick the list.
            showProducts = safeUnbox(deliveryProductInOrder != null ? deliveryProductInOrder.isProductAddCartGroup() : null);
            if ((dirtyFlags & 0x2EL) != 0x0L) {
                if (showProducts) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            addCartGroup = false;
            discountVisible = false;
            showProducts = false;
            formatNegativeYuanInteger = null;
            quantity = null;
            name = null;
            defaultImage = null;
            quantityVisible = false;
        }
        // Each getter is called only when its derived bit is set and the product is non-null. For
        // example, a cart-group product sets 0x80 and 0x200, so only getTotalQuantityPrice and
        // getProducts are read.
        final List comboProducts = (dirtyFlags & 0x100L) != 0x0L && deliveryProductInOrder != null ? deliveryProductInOrder.getComboProducts() : null;
        final Integer totalQuantityPrice = (dirtyFlags & 0x80L) != 0x0L && deliveryProductInOrder != null ? deliveryProductInOrder.getTotalQuantityPrice() : null;
        final List products = (dirtyFlags & 0x200L) != 0x0L && deliveryProductInOrder != null ? deliveryProductInOrder.getProducts() : null;
        final Integer singleProductPrice = (dirtyFlags & 0x40L) != 0x0L && deliveryProductInOrder != null ? deliveryProductInOrder.getSingleProductPrice() : null;
        String formatYuanInteger = null;
        // Cart-group products show the total quantity price and other products show the single
        // product price, both formatted by formatYuanInteger.
        if ((dirtyFlags & 0x24L) != 0x0L) {
            if (addCartGroup) {
                formatYuanInteger = PriceFormatter.formatYuanInteger(totalQuantityPrice);
            } else {
                formatYuanInteger = PriceFormatter.formatYuanInteger(singleProductPrice);
            }
        }
        List list = null;
        // Cart-group products list their products and other products list their combo products.
        if ((0x2EL & dirtyFlags) != 0x0L) {
            if (showProducts) {
                list = products;
            } else {
                list = comboProducts;
            }
        }
        // 0x30 is the discount model or invalidate-all. The model is handed to the included
        // layout, which renders it when it runs at the end of the pass.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.productInfoBinding.setProductDiscount(productDiscountModel);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, formatNegativeYuanInteger);
            ViewExtensionsKt.loadImage(this.iconView, defaultImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            ViewExtensionsKt.setViewVisible(this.discountGroup, discountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, formatYuanInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, quantity);
            ViewExtensionsKt.setViewVisible(this.tagView, quantityVisible);
        }
        if ((dirtyFlags & 0x2EL) != 0x0L) {
            // The list is rebound whenever the product, productModel or popup changes, and the
            // popup and callback are passed along with it.
            DeliveryProductListBinderKt.bindProducts(this.comboRecycler, list, true, bestDrinkingPopup, productModel);
        }
        // Runs the included discount binding on every pass, so its own pending changes (bit 0x1)
        // are applied even when nothing here changed.
        executeBindingsOn(this.productInfoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included discount binding still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.productInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x20 alone satisfies every mask tested in executeBindings
            // (0x24, 0x2E and 0x30).
            this.dirtyFlags = 32L;
        }
        // The include is invalidated too, so hasPendingBindings stays true until it has run.
        this.productInfoBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the included discount binding, the single slot reserved in the
        // constructor; any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeBinding((ProductDiscountBinding) object, fieldId);
            }
        }
    }

    public final boolean onChangeBinding(final ProductDiscountBinding productDiscountBinding, final int fieldId) {
        // Only a whole-object change of the include marks it dirty; a single property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included discount binding gets the same owner as this binding.
        this.productInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
