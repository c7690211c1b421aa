/*
 * Fills one cart product row from a CartProduct and a CartProductListener. The setters only store
 * a value, set a dirty bit and request a rebind. executeBindings later snapshots the bits, reads
 * all product fields together, derives the price texts and visibility flags, and writes them to
 * the row's own views. Values for the two included layouts are pushed through their setters, and
 * those bindings are executed at the end of the same pass. A change to the listener alone rebuilds
 * only the sub-product list adapter and leaves the other views as they are.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;

import app.mop.common.format.PriceFormatter;
import app.di.BR;
import app.drarovan.cart.adapter.CartProductListener;
import app.blur.ViewExtensionsKt;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;

import java.util.List;

/**
 * Binds one cart product row: price texts, discount tip, fee list, sub-product list and two
 * included layouts (circleProduct and productBadge). Dirty bits: 0x1 circleProduct, 0x2 stepper,
 * 0x4 product, 0x10 handler, 0x20 full rebind. Bits 0x40/0x80 and 0x100/0x200 record whether qty
 * and discount info were null or present during a pass.
 */
public class CartProductBinding8 extends CartProductItemBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots, matching the count passed to mapBindings. The include entry says the
        // root (slot 0) holds two included layouts, whose bindings land in slots 8 and 9 and are
        // passed to the superclass as circleProduct and productBadge.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[] {"drarovan_layout_editable_product", "baseui_layout_stepper"},
                new int[] {8, 9},
                new int[] {R.layout.drarovan_layout_editable_product,
                        com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        // Views that have an id but no binding expression are found through this map and stored in
        // slots 10 to 12.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.normalComboImageContainer, 10);
        viewIdMap.put(R.id.editView, 11);
        viewIdMap.put(R.id.sbuxTitleLabe, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountTipView;

    public CartProductBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public CartProductBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the two included bindings. They are watched so that a full
        // invalidation of either one comes back through onFieldChange as bit 0x1 or 0x2.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[11]
                , (app.drarovan.databinding.SbuxCartHeaderBinding) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (com.jaldara.cn.ui.custom.CircleFrameLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.jaldara.cn.ui.view.SbuxTitleLabels) bindings[12]
                , (app.baseui.binding.ProductBadgeBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountTipView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.discountTipView.setTag(null);
        this.tagList.setTag(null);
        this.noteList.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so a full rebind here also refreshes
        // everything they show.
        circleProduct.invalidateAll();
        productBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either included binding still has work, even when this
        // binding's own flags are clear.
        if (circleProduct.hasPendingBindings()) {
            return true;
        }
        if (productBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setCartProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        }
        else if (BR.discountModel == variableId) {
            setDiscountModel((com.jaldara.cn.baseui.product.model.ProductDiscountModel) variable);
        }
        else if (BR.handler == variableId) {
            setListener((app.drarovan.cart.adapter.CartProductListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct Product) {
        this.mCartProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setDiscountModel(@Nullable com.jaldara.cn.baseui.product.model.ProductDiscountModel discountModel) {
    }
    @Override
    public void setListener(@Nullable app.drarovan.cart.adapter.CartProductListener Handler) {
        this.mListener = Handler;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x34 but not of 0x24, so a new listener on its own only
            // resets the sub-product adapter in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 leads to the header include handler and slot 1 to the badge include handler; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEditableLayoutChanged((app.drarovan.databinding.SbuxCartHeaderBinding) object, fieldId);
            case 1 :
                return onStepperLayoutChanged((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEditableLayoutChanged(app.drarovan.databinding.SbuxCartHeaderBinding EditableLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. A change to a
        // single property of the include is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStepperLayoutChanged(app.baseui.binding.ProductBadgeBinding StepperLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.circleProduct.setLifecycleOwner(lifecycleOwner);
        this.productBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; bits set by a setter during this pass
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct product = mCartProduct;
        CartProductListener handler = mListener;
        String productDiscountTip;
        Integer productQty;
        boolean productQtyNotNull;
        boolean productDiscountInfoNotNull;
        boolean priceTextVisible;
        boolean couponsVisible;
        String formatTotalPrice;
        List<Fee> productDiscountInfo;
        String productDefaultImage;
        Boolean productAddable;
        List<CartProduct> subProducts;
        String formatTotalDiscountPrice;
        boolean discountTipVisible;

        // 0x4: product, 0x10: handler, 0x20: full rebind
        if ((dirtyFlags & 0x34L) != 0) {
            // productChanged covers the product bit 0x4 and the full-rebind bit 0x20. For example,
            // after only setListener the snapshot is 0x10: the outer test passes and this one
            // fails. The product fields then fall back to defaults, and only the tagList adapter
            // is written below.
            long productChanged = dirtyFlags & 0x24L;
            if (productChanged != 0) {
                Integer productTotalPrice;
                Integer productTotalDiscountPrice;
                List<UsedCouponInfo> productCoupons;
                // A null product sets every read field to null. The unboxing below then treats
                // both prices as 0, so the struck-through price stays hidden.
                if (product != null) {
                    productDiscountTip = product.getDiscountTip();
                    productTotalPrice = product.getTotalPrice();
                    productQty = product.getQty();
                    productDiscountInfo = product.getDiscountInfo();
                    productDefaultImage = product.getDefaultImage();
                    productTotalDiscountPrice = product.getTotalDiscountPrice();
                    productCoupons = product.getCoupons();
                    productAddable = product.getAddable();
                } else {
                    productDiscountTip = null;
                    productTotalPrice = null;
                    productQty = null;
                    productDiscountInfo = null;
                    productDefaultImage = null;
                    productTotalDiscountPrice = null;
                    productCoupons = null;
                    productAddable = null;
                }
                boolean discountTipEmpty = TextUtils.isEmpty(productDiscountTip);
                // safeUnbox turns a null price into 0, so the visibility comparison below never
                // throws on a missing price.
                int safeUnboxTotalPrice = ViewDataBinding.safeUnbox(productTotalPrice);
                formatTotalPrice = PriceFormatter.formatYuanInteger(productTotalPrice);
                productQtyNotNull = productQty != null;
                productDiscountInfoNotNull = productDiscountInfo != null;
                formatTotalDiscountPrice = PriceFormatter.formatYuanInteger(productTotalDiscountPrice);
                int safeUnboxTotalDiscountPrice = ViewDataBinding.safeUnbox(productTotalDiscountPrice);
                // Inside this block productChanged is non-zero. Qty presence is recorded as 0x80,
                // or its absence as 0x40, in the local copy of the flags.
                if (productChanged != 0) {
                    dirtyFlags |= productQtyNotNull ? 0x80L : 0x40L;
                }
                // Sets 0x200 when discount info exists and 0x100 when it is null; of these two
                // bits, only 0x200 is read later, for the fee list.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (productDiscountInfoNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null coupon list counts as 0 coupons, so optionList is hidden.
                int productCouponsSize = productCoupons != null ? productCoupons.size() : 0;
                discountTipVisible = !discountTipEmpty;
                // The struck-through total is shown only when it exceeds the discounted total. For
                // example, 3800 against 3200 shows it, while 3200 against 3200 hides it.
                priceTextVisible = safeUnboxTotalPrice > safeUnboxTotalDiscountPrice;
                couponsVisible = productCouponsSize > 0;
            } else {
                // Reached only when the listener alone changed. No product-derived value is
                // needed, because the product views are skipped.
                priceTextVisible = false;
                couponsVisible = false;
                productDiscountTip = null;
                formatTotalPrice = null;
                productQty = null;
                productDiscountInfo = null;
                productDefaultImage = null;
                discountTipVisible = false;
                productAddable = null;
                productQtyNotNull = false;
                productDiscountInfoNotNull = false;
                formatTotalDiscountPrice = null;
            }
            // Sub-products are read even when only the listener changed, because the tagList
            // adapter is rebuilt from the product, the sub-products and the listener together.
            subProducts = product != null ? product.getSubProducts() : null;
        } else {
            discountTipVisible = false;
            productAddable = null;
            priceTextVisible = false;
            couponsVisible = false;
            productDiscountTip = null;
            productDiscountInfo = null;
            productDefaultImage = null;
            formatTotalPrice = null;
            formatTotalDiscountPrice = null;
            productQty = null;
            subProducts = null;
            productQtyNotNull = false;
            productDiscountInfoNotNull = false;
        }
        // The fee list shows only when discount info was non-null (bit 0x200) and holds at least
        // one entry. An empty list sets 0x200 but stays hidden.
        boolean feeVisible = (dirtyFlags & 0x200L) != 0
                && (productDiscountInfo != null ? productDiscountInfo.size() : 0) > 0;
        long productChanged = dirtyFlags & 0x24L;
        // A missing qty becomes 0 for the badge count. When the product did not change, the value
        // is null and is not used.
        Integer stepperQty = productChanged != 0 ? Integer.valueOf(productQtyNotNull ? productQty.intValue() : 0) : null;
        // Forces the fee list hidden when the product did not change or its discount info was
        // null.
        if (productChanged == 0 || !productDiscountInfoNotNull) {
            feeVisible = false;
        }

        // All product-derived views are written only for a product change or a full rebind; a
        // listener-only pass leaves them unchanged.
        if (productChanged != 0) {
            this.circleProduct.setName(productDefaultImage);
            app.ui.text.ImageLoadingKt.loadImage(this.productImage, productDefaultImage, null, 0);
            TextViewBindingAdapter.setText(this.discountTipView, productDiscountTip);
            app.util2.ViewUtilsKt.setVisible(this.discountTipView, discountTipVisible);
            app.util2.ViewUtilsKt.setVisible(this.noteList, feeVisible);
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.noteList, productDiscountInfo);
            // The badge include receives its values through setters, which only mark it dirty.
            // They are applied when executeBindingsOn runs it at the end.
            this.productBadge.setBadgeCount(stepperQty);
            this.productBadge.setIsNew(productAddable);
            TextViewBindingAdapter.setText(this.priceText, formatTotalPrice);
            app.util2.ViewUtilsKt.setVisible(this.priceText, priceTextVisible);
            TextViewBindingAdapter.setText(this.originalPriceText, formatTotalDiscountPrice);
            app.util2.ViewUtilsKt.setVisible(this.optionList, couponsVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ui.cart.bind.RecyclerViewExtKt.setProductAdapter(this.tagList, product, subProducts, handler);
        }
        // These values never depend on a variable, so they are set only on a full rebind,
        // including the strike-through on the total price text.
        if ((dirtyFlags & 0x20L) != 0) {
            this.productBadge.setIsPromo(Boolean.TRUE);
            this.productBadge.setIsStar(Boolean.TRUE);
            this.productBadge.setIsLimited(Boolean.TRUE);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
        }
        // Executing the includes last applies the values just pushed into them within this same
        // pass.
        executeBindingsOn(circleProduct);
        executeBindingsOn(productBadge);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
