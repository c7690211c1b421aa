/*
 * Binds one cart product row. It reads a CartProduct and a CartProductListener and writes them
 * into a product image, a name, a discount fee list, a struck-through original price, a discounted
 * price, the coupon list's visibility, a nested sub-product list and an included badge/stepper
 * layout. Each setter stores its variable, sets a dirty bit under the object's lock and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. The included badge binding gets the same invalidation and lifecycle owner as
 * this binding, and it runs at the end of each pass, so pending work in either one counts as
 * pending.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.mop.common.format.PriceFormatter;
import app.mop.common.format.TextViewExtensionsKt;
import app.di.BR;
import app.drarovan.cart.adapter.CartProductListener;
import ui.cart.bind.RecyclerViewExtKt;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;

import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;

import java.util.List;

/**
 * Extends CartProductBinding9, whose constructor receives the child views and exposes them as
 * fields such as productImage, tagList and badgeBinding; this class adds only the root layout and
 * the name view.
 */
public class CartProductItemBinding7 extends CartProductBinding9 {

    /**
     * Include table for 11 binding slots: the stepper layout is included under the root (slot 0),
     * and its binding is stored in slot 8.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
                new String[] {"baseui_layout_stepper"},
                new int[] {8},
                new int[] { com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag: productIcon goes to slot 9 and editView to
        // slot 10.
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.productIcon, 9);
        sViewsWithIds.put(com.jaldara.cn.drarovan.R.id.editView, 10);
    }

    // Bit set of the bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public CartProductItemBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 11 views under root through the include and id tables, then passes the filled
        // slot array to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CartProductItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single case in
        // onFieldChange; the casts pass slots in the order the superclass constructor expects, so
        // these slot numbers must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.jaldara.cn.ui.custom.CircleFrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.baseui.binding.ProductBadgeBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.productImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.tagList.setTag(null);
        this.detailList.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.promotionList.setTag(null);
        // setRootTag links this binding to root, and invalidateAll schedules the first full bind
        // through bit 0x10.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the binding's own dirty bits under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included badge layout also counts, because executeBindings runs that
        // layout too.
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; assigning it replaces the initial -1. It is
                // part of masks 0x12 and 0x1a, so a full bind re-evaluates every group and also
                // applies the constant settings guarded by 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so its views are rebound when
        // executeBindingsOn runs.
        badgeBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included badge binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeStepperModel((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStepperModel(app.baseui.binding.ProductBadgeBinding StepperModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes
        // ViewDataBinding request a rebind; any other field id returns false and is ignored.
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
        // Passes the owner on to the included badge binding so its observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not handle, which lets callers detect
        // an unknown variable.
        boolean variableSet = true;
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else if (BR.discountModel == variableId) {
            setDiscountModel((com.jaldara.cn.baseui.product.model.ProductDiscountModel) variable);
        }
        else if (BR.productModel == variableId) {
            setProductModel((CartProductListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductModel(@Nullable CartProductListener ProductModel) {
        // Bit 0x8 marks the listener as changed; it feeds only the sub-product adapter, through
        // mask 0x1a.
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productModel);
        super.requestRebind();
    }

    @Override
    public void setCartProduct(@Nullable CartProduct CartProduct) {
        // Bit 0x2 marks the product as changed; through mask 0x12 it refreshes every
        // product-derived view, and through 0x1a it refreshes the sub-product list.
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    public void setDiscountModel(@Nullable ProductDiscountModel DiscountModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = this.mCartProduct;
        CartProductListener productModel = this.mProductModel;
        Integer qty;
        String originalPrice;
        boolean hasQty;
        boolean hasDiscountInfo;
        boolean originalPriceVisible;
        boolean hasCoupons;
        List<CartProduct> subProducts;
        String name;
        List<Fee> discountInfo;
        String defaultImage;
        Boolean addable;
        String discountPrice;
        // 0x1a covers the product (0x2), the listener (0x8) and full invalidation (0x10); if none
        // of them is set, every output falls back to null or false and none of the guarded view
        // updates runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x12 limits the product reads to a product change or a full bind, so a listener-only
            // change skips them.
            long productDirty = dirtyFlags & 0x12L;
            if (productDirty != 0) {
                Integer totalPrice;
                Integer totalDiscountPrice;
                List<UsedCouponInfo> coupons;
                if (cartProduct != null) {
                    totalPrice = cartProduct.getTotalPrice();
                    name = cartProduct.getName();
                    qty = cartProduct.getQty();
                    discountInfo = cartProduct.getDiscountInfo();
                    defaultImage = cartProduct.getDefaultImage();
                    totalDiscountPrice = cartProduct.getTotalDiscountPrice();
                    coupons = cartProduct.getCoupons();
                    addable = cartProduct.getAddable();
                } else {
                    totalPrice = null;
                    name = null;
                    qty = null;
                    discountInfo = null;
                    defaultImage = null;
                    totalDiscountPrice = null;
                    coupons = null;
                    addable = null;
                }
                // safeUnbox turns a null total into 0 so the price comparison below still works;
                // the formatter receives the possibly null Integer.
                int totalPriceValue = ViewDataBinding.safeUnbox(totalPrice);
                originalPrice = PriceFormatter.formatYuanInteger(totalPrice);
                hasQty = qty != null;
                hasDiscountInfo = discountInfo != null;
                discountPrice = PriceFormatter.formatYuanInteger(totalDiscountPrice);
                int totalDiscountPriceValue = ViewDataBinding.safeUnbox(totalDiscountPrice);
                if (productDirty != 0) {
                    // Records whether a quantity exists, as bit 0x40 (present) or 0x20 (absent);
                    // only the local copy changes, not mDirtyFlags.
                    dirtyFlags |= hasQty ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // 0x100 means the discount list object exists and 0x80 means it is null; the
                    // 0x100 bit gates the fee list's visibility below.
                    if (hasDiscountInfo) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                int couponCount = coupons != null ? coupons.size() : 0;
                // For example, a total of 1200 and a discount total of 1000 give true, so the
                // struck-through original price shows; equal totals, or both null (0 against 0),
                // hide it.
                originalPriceVisible = totalPriceValue > totalDiscountPriceValue;
                // A null coupon list counts as zero, so the coupon list is hidden both when the
                // list is null and when it is empty.
                hasCoupons = couponCount > 0;
            } else {
                originalPriceVisible = false;
                originalPrice = null;
                hasCoupons = false;
                hasQty = false;
                name = null;
                qty = null;
                discountInfo = null;
                defaultImage = null;
                addable = null;
                hasDiscountInfo = false;
                discountPrice = null;
            }
            // Sub-products are read whenever the product, the listener or everything changed,
            // because the sub-product adapter also needs the listener.
            if (cartProduct != null) {
                subProducts = cartProduct.getSubProducts();
            } else {
                subProducts = null;
            }
        } else {
            subProducts = null;
            originalPriceVisible = false;
            originalPrice = null;
            hasCoupons = false;
            name = null;
            discountInfo = null;
            hasQty = false;
            qty = null;
            hasDiscountInfo = false;
            defaultImage = null;
            addable = null;
            discountPrice = null;
        }
        // The fee list is visible only if it is non-null and non-empty: an empty list still sets
        // 0x100 but has size 0, so it stays hidden.
        boolean discountInfoVisible = (dirtyFlags & 0x100L) != 0 && (discountInfo != null ? discountInfo.size() : 0) > 0;
        long productDirty = dirtyFlags & 0x12L;
        // A missing quantity becomes a badge count of 0 rather than null; for example, qty null
        // gives 0 and qty 3 gives 3.
        Integer quantity = productDirty != 0 ? Integer.valueOf(hasQty ? qty.intValue() : 0) : null;
        // Forces the fee list hidden when product data was not re-read in this pass or when the
        // list is null.
        if (productDirty == 0 || !hasDiscountInfo) {
            discountInfoVisible = false;
        }
        if (productDirty != 0) {
            // All product-driven views are updated together; the formatted total goes to priceText
            // and the formatted discount total goes to subtitleText.
            app.ui.text.ImageLoadingKt.loadImage(this.productImage, defaultImage, null, 0);
            TextViewBindingAdapter.setText(this.nameView, name);
            app.blur.ViewExtensionsKt.setViewVisible(this.detailList, discountInfoVisible);
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.detailList, discountInfo);
            this.badgeBinding.setBadgeCount(quantity);
            this.badgeBinding.setIsStar(addable);
            TextViewBindingAdapter.setText(this.priceText, originalPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, originalPriceVisible);
            TextViewBindingAdapter.setText(this.subtitleText, discountPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.promotionList, hasCoupons);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rebuilds the nested list from the sub-products and the listener, with null as the
            // second argument, whenever either of them changes or on a full bind.
            RecyclerViewExtKt.setProductAdapter(this.tagList, null, subProducts, productModel);
        }
        // Runs only on full invalidation, including the first bind, because the badge flags and
        // the strike-through on priceText are constants that no variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.badgeBinding.setIsLimited(Boolean.TRUE);
            this.badgeBinding.setIsPromo(Boolean.TRUE);
            this.badgeBinding.setIsNew(Boolean.TRUE);
            TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
        }
        // Runs the included badge layout's pending bindings after its count and star flag were set
        // above, so they show in the same pass.
        executeBindingsOn(this.badgeBinding);
    }
}
