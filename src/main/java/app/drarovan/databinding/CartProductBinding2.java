/*
 * Binds a cart product row layout to CartProduct values. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits to decide
 * which views to refresh. The row's own views show name, image, prices, discount fees and coupons
 * from the value held in mProduct. Two included DraroVanCartProductBinding children receive
 * mUpsellProduct and mCartProduct, and a badge include gets quantity and flags. Invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to the three included bindings,
 * so these must stay in step with the parent.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

/**
 * Bits in mDirtyFlags: 0x1, 0x2 and 0x4 mark changes reported by the three included bindings, 0x8
 * is cartProduct, 0x10 the value in mProduct, 0x20 the value in mUpsellProduct and 0x40 a full
 * refresh. 0x80 and 0x100 are set only inside executeBindings, for a null or non-null discount
 * list.
 */
public class CartProductBinding2 extends CartProductBinding {

    public CartProductBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 10 slots: slot 0 is the root, slots 7 to 9
        // come from the include table below, and the rest are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public CartProductBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable local fields this binding tracks,
        // matching ids 0 to 2 in onFieldChange. Each cast takes its view from a fixed slot, so
        // these slot numbers must match the include table and the layout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (DraroVanCartProductBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.baseui.binding.ProductBadgeBinding) bindings[9]
            , (DraroVanCartProductBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The binding tags were needed only to find these views in mapBindings, so they are
        // cleared once the fields hold the views.
        this.image.setTag(null);
        this.root = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.listView.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.recommendList.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full refresh replaces any pending bits with 0x40. Every
                // mask in executeBindings (0x50, 0x60, 0x40, 0x48) includes 0x40, so all blocks
                // run.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so they redraw in the same pass.
        includedUpper.invalidateAll();
        includedLower.invalidateAll();
        includedProductInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three included bindings still has
        // dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedUpper.hasPendingBindings()) {
            return true;
        }
        if (includedLower.hasPendingBindings()) {
            return true;
        }
        if (includedProductInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An id not listed returns false so the
        // caller can tell it was not accepted, and a value of the wrong type fails the cast.
        if (app.di.BR.cartProduct == variableId) {
            setCartProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        } else if (app.di.BR.upsellProduct == variableId) {
            setUpsellProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        } else if (app.di.BR.product == variableId) {
            setProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct CartProduct) {
        // Bit 0x8 falls only in the 0x48 mask, so a new cart product reaches includedLower alone
        // and leaves this row's own views as they are.
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.di.BR.cartProduct);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct Bean) {
        // The value goes into mUpsellProduct under bit 0x20, which executeBindings tests only in
        // the 0x60 block that hands it to includedUpper.
        this.mUpsellProduct = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.di.BR.product);
        super.requestRebind();
    }
    @Override
    public void setUpsellProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct Bean) {
        // The value goes into mProduct under bit 0x10, which is part of the 0x50 mask, so it
        // drives this row's image, texts, price visibility and fee list.
        this.mProduct = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.di.BR.upsellProduct);
        super.requestRebind();
    }

    public final boolean onChangeSecondProductBinding(DraroVanCartProductBinding binding, int fieldId) {
        // Only a change to all of the child's properties (BR._all) marks this row dirty; any other
        // field id returns false and leaves the flags alone.
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBadgeBinding(app.baseui.binding.ProductBadgeBinding binding, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstProductBinding(DraroVanCartProductBinding binding, int fieldId) {
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is includedUpper's binding, 1 is the second product binding, 2 is the
        // badge binding.
        if (localFieldId == 0) {
            return onChangeFirstProductBinding((DraroVanCartProductBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSecondProductBinding((DraroVanCartProductBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeBadgeBinding((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData in the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedUpper.setLifecycleOwner(lifecycleOwner);
        includedLower.setLifecycleOwner(lifecycleOwner);
        includedProductInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so one pass works on a consistent set even if a setter
        // replaces a field meanwhile.
        com.jaldara.cn.drarovan.cart.entry.response.CartProduct cartProduct = this.mCartProduct;
        com.jaldara.cn.drarovan.cart.entry.response.CartProduct product = this.mProduct;
        com.jaldara.cn.drarovan.cart.entry.response.CartProduct upsellProduct = this.mUpsellProduct;
        java.lang.String productDefaultImage = null;
        java.lang.Integer productQty = null;
        java.util.List<com.jaldara.cn.drarovan.cart.entry.response.Fee> productDiscountInfo = null;
        java.lang.String productName = null;
        java.lang.Integer productTotalPrice = null;
        java.util.List<com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo> productCoupons = null;
        java.lang.String productTotalDiscountPriceText = null;
        java.lang.Integer productTotalDiscountPrice = null;
        int productTotalDiscountPriceInt = 0;
        int productTotalPriceInt = 0;
        java.lang.String productTotalPriceText = null;
        boolean productDiscountInfoNotNull = false;
        java.lang.Boolean productAddable = null;
        int productCouponsSize = 0;
        boolean productTotalPriceGtProductTotalDiscountPrice = false;
        boolean productCouponsSizeGt0 = false;
        boolean productDiscountInfoVisible = false;

        // Runs when mProduct changed (0x10) or on a full refresh (0x40). If mProduct is null,
        // every derived value stays at its null, zero or false default.
        if ((dirtyFlags & 0x50L) != 0) {


                if (product != null) {
                    // read product.getName()
                    productName = product.getName();
                    // read product.getTotalDiscountPrice()
                    productTotalDiscountPrice = product.getTotalDiscountPrice();
                    // read product.getQty()
                    productQty = product.getQty();
                    // read product.getAddable()
                    productAddable = product.getAddable();
                    // read product.getTotalPrice()
                    productTotalPrice = product.getTotalPrice();
                    // read product.getDiscountInfo()
                    productDiscountInfo = product.getDiscountInfo();
                    // read product.getCoupons()
                    productCoupons = product.getCoupons();
                    // read product.getDefaultImage()
                    productDefaultImage = product.getDefaultImage();
                }


                // safeUnbox turns a null price into 0, so a missing price compares as zero below.
                productTotalDiscountPriceInt = safeUnbox(productTotalDiscountPrice);
                productTotalDiscountPriceText = app.mop.common.format.PriceFormatter.formatYuanInteger(productTotalDiscountPrice);
                productTotalPriceInt = safeUnbox(productTotalPrice);
                productTotalPriceText = app.mop.common.format.PriceFormatter.formatYuanInteger(productTotalPrice);
                // read product.getDiscountInfo() != null
                productDiscountInfoNotNull = productDiscountInfo != null;
                // Always true here, because the outer block makes the same test. It records in the
                // local copy whether the fee list exists: bit 0x100 for non-null, 0x80 for null.
                if((dirtyFlags & 0x50L) != 0) {
                    if(productDiscountInfoNotNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read product.getCoupons() != null ? product.getCoupons().size() : 0
                productCouponsSize = productCoupons != null ? productCoupons.size() : 0;
                // Example: a total of 3000 and a discounted price of 2500 give true, so the
                // struck-through full price is shown. Equal prices, or a null total that unboxes
                // to 0, give false and hide it.
                productTotalPriceGtProductTotalDiscountPrice = (productTotalPriceInt) > (productTotalDiscountPriceInt);
                // read (product.getCoupons() != null ? product.getCoupons().size() : 0) > 0
                productCouponsSizeGt0 = (productCouponsSize) > (0);
        }
        // read (product.getDiscountInfo() != null ? product.getDiscountInfo().size() : 0) > 0
        productDiscountInfoVisible = (dirtyFlags & 0x100L) != 0
                && (productDiscountInfo != null ? productDiscountInfo.size() : 0) > 0;
        // Keeps the fee list hidden whenever this pass did not touch mProduct or the list is null.
        // Otherwise the line above shows it only if it holds at least one item.
        if ((dirtyFlags & 0x50L) == 0 || !productDiscountInfoNotNull) {
            productDiscountInfoVisible = false;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Views are written only in this block, so a pass with only 0x8 or 0x20 set leaves
            // them untouched.
            app.ui.text.ImageLoadingKt.loadImage(this.image, productDefaultImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            app.blur.ViewExtensionsKt.setViewVisible(this.listView, productDiscountInfoVisible);
            // setFeeAdapter is called with the list even when it is null or empty and the list
            // view is hidden.
            app.drarovan.ext.RecyclerViewAdaptersKtKt.setFeeAdapter(this.listView, productDiscountInfo);
            // Quantity and the addable flag go to the badge include as plain values; its own
            // executeBindings runs at the end of this method.
            this.includedProductInfo.setBadgeCount(productQty);
            this.includedProductInfo.setIsNew(productAddable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productTotalDiscountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, productTotalPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.quantityText, productTotalPriceGtProductTotalDiscountPrice);
            // The coupon list shows only when there is at least one coupon; a null list counts as
            // zero.
            app.blur.ViewExtensionsKt.setViewVisible(this.recommendList, productCouponsSizeGt0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includedUpper.setProduct(upsellProduct);
        }
        // These constant settings depend on no variable, so they run only on a full refresh, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includedProductInfo.setIsPromo(true);
            this.includedProductInfo.setIsStar(true);
            this.includedProductInfo.setIsLimited(true);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.quantityText, true);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.includedLower.setProduct(cartProduct);
        }
        // Included bindings run after their variables are set above, so each child binds the
        // values from this same pass.
        executeBindingsOn(includedUpper);
        executeBindingsOn(includedLower);
        executeBindingsOn(includedProductInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Include table sized to the 10 binding slots.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] includeLayout0 = new String[] {"drarovan_item_cart_product_inexpensive_child","drarovan_item_cart_product_inexpensive_child","baseui_layout_stepper",};
        int[] includeLayoutIds0 = new int[] {7,8,9,};
        int[] includeLayoutRes0 = new int[] {R.layout.drarovan_item_cart_product_inexpensive_child,R.layout.drarovan_item_cart_product_inexpensive_child,com.jaldara.cn.baseui.R.layout.baseui_layout_stepper,};
        // All three includes hang under slot 0, the root. The first two reuse one layout and fill
        // slots 7 and 8. Slots 7 to 9 must match the casts in the constructor.
        includedLayouts.setIncludes(0, includeLayout0, includeLayoutIds0, includeLayoutRes0);
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Null because no view in this layout is found by its id alone; every slot comes from
        // binding tags or the include table.
        viewsWithIds = null;
    }

    /**
     * Root ConstraintLayout, taken from slot 0 in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;


}
