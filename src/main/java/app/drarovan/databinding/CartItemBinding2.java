/*
 * Binds one cart product to a row: image, name, quantity badge, original and discounted price, a
 * sub-product list and a fee list, plus an included badge binding. setProduct stores the product
 * and sets bit 0x2, invalidateAll sets 0x4 and invalidates the badge, and a badge change sets 0x1.
 * executeBindings takes a snapshot of those bits, reads the product once, pushes its values into
 * the views, then runs the badge's own pending bindings. The constructor maps the views and calls
 * invalidateAll, so the first pass covers every view.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.baseui.binding.ProductBadgeBinding;
import app.mop.common.format.PriceFormatter;
import app.di.BR;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import com.jaldara.cn.baseui.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;

import java.util.List;

public class CartItemBinding2 extends CartProductItemBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout rooted at slot 0 holds one include, whose binding lands in slot 7 of the
        // mapped array; the constructor passes that slot on as the badge binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"baseui_layout_stepper"},
            new int[] {7},
            new int[] {R.layout.baseui_layout_stepper});
        // itemList has an id but no binding expression, so it is found by id and placed in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemList, 8);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    private final androidx.appcompat.widget.AppCompatTextView discountPriceText;

    // dirty flag
    public long mDirtyFlags = -1L;

    public CartItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array, using sIncludes for the
        // included layout and sViewsWithIds for views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; as onFieldChange shows, field 0 is the
        // included badge.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ProductBadgeBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the view tags that were used to locate each bound view, now that the views are
        // held in fields.
        this.tagList.setTag(null);
        this.optionList.setTag(null);
        this.productImage.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.priceText.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.discountPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Until this call mDirtyFlags holds -1, every bit set; invalidateAll replaces it with 0x4
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings includes 0x4, so a full invalidate reaches every branch.
                mDirtyFlags = 0x4L;
        }
        // The badge is invalidated too, so its views are redone when executeBindingsOn runs it at
        // the end of the pass.
        productBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while either this binding or the included badge has unprocessed changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct Product) {
        // Stores the product, sets bit 0x2 under the lock, notifies observers of BR.product and
        // schedules a rebind; views change only when executeBindings runs. A null product is
        // accepted and binds null, false or 0 values.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included badge; no other field is observed, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeBinding((ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBadgeBinding(ProductBadgeBinding BadgeBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge gets the same lifecycle owner so its observed data follows the same owner.
        productBadge.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter running during this pass either
        // lands before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct Product = mProduct;
        java.lang.String nameText = null;
        boolean productAddable = false;
        java.lang.Integer productQty = null;
        List<CartProduct> productSubProducts = null;
        java.lang.String fmtTotalPrice = null;
        boolean productQtyNotNull = false;
        boolean discountInfoNotNull = false;
        boolean showOriginalPrice = false;
        List<Fee> productDiscountInfo = null;
        java.lang.String productDefaultImage = null;
        java.lang.String fmtTotalDiscountPrice = null;

        // Bit 0x2 (product set) or 0x4 (full invalidate) requires every product-derived value to
        // be recomputed; with a null product they stay null, false or 0.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Integer productTotalPriceBoxed = null;
            java.lang.Integer productTotalDiscountPriceBoxed = null;
            if (Product != null) {
                productTotalPriceBoxed = Product.getTotalPrice();
                nameText = Product.getName();
                productAddable = Product.isAddable();
                productQty = Product.getQty();
                productDiscountInfo = Product.getDiscountInfo();
                productDefaultImage = Product.getDefaultImage();
                productTotalDiscountPriceBoxed = Product.getTotalDiscountPrice();
                productSubProducts = Product.getSubProducts();
            }
            // safeUnbox turns a null price into 0 for the comparison below, while the formatter
            // receives the boxed value as it is.
            int productTotalPricesafeUnboxproductTotalPrice = ViewDataBinding.safeUnbox(productTotalPriceBoxed);
            fmtTotalPrice = PriceFormatter.formatYuanInteger(productTotalPriceBoxed);
            productQtyNotNull = productQty != null;
            discountInfoNotNull = productDiscountInfo != null;
            fmtTotalDiscountPrice = PriceFormatter.formatYuanInteger(productTotalDiscountPriceBoxed);
            int productTotalDiscountPricesafeUnboxproductTotalDiscountPrice = ViewDataBinding.safeUnbox(productTotalDiscountPriceBoxed);
            // The branch taken is recorded in extra bits: 0x10 or 0x8 for quantity present or
            // absent, 0x40 or 0x20 for discount info present or absent.
            if((dirtyFlags & 0x6L) != 0) {
                if(productQtyNotNull)  {
                        dirtyFlags |= 0x10L;
                }
                else  {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(discountInfoNotNull)  {
                        dirtyFlags |= 0x40L;
                }
                else  {
                        dirtyFlags |= 0x20L;
                }
            }
            // The original price shows only when it exceeds the discounted one: 3000 against 2500
            // shows it, while equal prices or both null (0 and 0) hide it.
            showOriginalPrice = productTotalPricesafeUnboxproductTotalPrice > productTotalDiscountPricesafeUnboxproductTotalDiscountPrice;
        }
        // The fee list is visible only when discount info is present and has at least one entry;
        // an empty list hides it.
        boolean discountInfoVisible = (dirtyFlags & 0x40L) != 0
                && (productDiscountInfo != null ? productDiscountInfo.size() : 0) > 0;
        // The badge count is the quantity, or 0 when the quantity is null; it stays null when no
        // product bit is set, and then the block below does not apply it.
        java.lang.Integer badgeCount = (dirtyFlags & 0x6L) != 0
                ? java.lang.Integer.valueOf(productQtyNotNull ? productQty.intValue() : 0) : null;
        // Forces the flag off when nothing product-related changed or the list is null, matching
        // the guard on the view updates below.
        if ((dirtyFlags & 0x6L) == 0 || !discountInfoNotNull) {
            discountInfoVisible = false;
        }

        // Every product-driven view is refreshed in one block, including the badge's count and new
        // flag, which reach its views when its bindings run at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewAdaptersKtKt.setCartProductAdapter(this.tagList, productSubProducts);
            app.blur.ViewExtensionsKt.setViewVisible(this.optionList, discountInfoVisible);
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.optionList, productDiscountInfo);
            app.ui.text.ImageLoadingKt.loadImage(this.productImage, productDefaultImage, null, 0);
                TextViewBindingAdapter.setText(this.priceText, fmtTotalPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, showOriginalPrice);
                this.productBadge.setBadgeCount(badgeCount);
                this.productBadge.setIsNew(productAddable);
                TextViewBindingAdapter.setText(this.nameText, nameText);
                TextViewBindingAdapter.setText(this.discountPriceText, fmtTotalDiscountPrice);
        }
        // 0x4 is only set by invalidateAll(), so this runs on the first full bind
        if ((dirtyFlags & 0x4L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
                this.productBadge.setIsPromo(Boolean.TRUE);
                this.productBadge.setIsStar(Boolean.TRUE);
                this.productBadge.setIsLimited(Boolean.TRUE);
        }
        // Runs the badge's pending bindings now so the values just set on it show in this pass;
        // when only bit 0x1 is set, this is the only work done.
        ViewDataBinding.executeBindingsOn(productBadge);
    }
}
