/*
 * Binds one search-result product to a list item. setProduct stores the product, raises bit 0x1
 * and schedules a pass; executeBindings then reads every product field once, derives texts,
 * visibility and formatted prices, and writes them to the views. The dirty word is read and
 * cleared under the instance lock, so a setProduct that races with a pass raises a fresh bit and
 * causes another pass instead of being lost. With a null product, every text becomes null, the
 * guarded views are hidden and both prices fall back to zero.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct;

import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.util2.DisplayExtKt;

/**
 * Bits: 0x1 marks a new product and 0x2 a full rebind set by invalidateAll. Mask 0x3 covers every
 * product-derived view.
 */
public class MenuSearchResultItemBinding extends MenuSearchResultProductBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by id rather than by binding tag: the two image views land in slots 8 and 9 of
     * the 10-slot array from mapBindings, while slot 0 is the root and slots 1 to 7 are the tagged
     * views.
     */
    @Nullable public static final SparseIntArray sparseViewIds = new SparseIntArray();

    static {
        sparseViewIds.put(com.jaldara.cn.mop.R.id.newBannerImageView, 8);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.addToCartImageView, 9);
    }

    public MenuSearchResultItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }

    public MenuSearchResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (SbuxProductView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);
        // The tags that mapBindings used to place slots 1 to 7 are cleared once the views are
        // captured.
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.productView.setTag(null);
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // Sets the word to the full-rebind bit 0x2 right away, so the first pass fills every view
        // and applies the strike-through; this replaces the -1 from the field initializer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No include bindings exist here, so the flag word alone decides whether a pass is
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 alone marks a full rebind. Under mask 0x3 in executeBindings(), that also refreshes every product
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.product is accepted; any other id returns false and changes nothing. A
        // non-MenuSearchResultProduct value under BR.product fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((MenuSearchResultProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable MenuSearchResultProduct product) {
        // The field is written before the dirty bit is raised, so the pass that the bit triggers
        // reads this product; null is allowed and blanks every product view.
        this.mProduct = product;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: bits raised after this point belong to the next pass,
        // not this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuSearchResultProduct product = this.mProduct;

        String nameWithColor = null;
        String limitLabel = null;
        String defaultReceipt = null;
        Integer discountPrice = null;
        String defaultImage = null;
        String descriptionWithColor = null;
        Integer defaultPrice = null;

        int unboxedDiscountPrice = 0;
        int discountPriceOrZero = 0;
        int defaultPriceOrZero = 0;
        int unboxedDefaultPrice = 0;

        boolean descriptionVisible = false;
        boolean receiptVisible = false;
        boolean limitLabelVisible = false;
        boolean defaultPriceVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                nameWithColor = product.getNameWithColor();
                limitLabel = product.getLimitLabel();
                defaultReceipt = product.getDefaultReceipt();
                discountPrice = product.getDiscountPrice();
                defaultImage = product.getDefaultImage();
                descriptionWithColor = product.getDescriptionWithColor();
                defaultPrice = product.getDefaultPrice();
            }

            boolean limitLabelEmpty = TextUtils.isEmpty(limitLabel);
            boolean receiptEmpty = TextUtils.isEmpty(defaultReceipt);
            // Two null-safe conversions are kept apart: the safeUnbox values (zero for null) feed
            // only the visibility test below, while the intOrZero values feed only the formatted
            // price texts.
            unboxedDiscountPrice = ViewDataBinding.safeUnbox(discountPrice);
            discountPriceOrZero = DisplayExtKt.intOrZero(discountPrice);
            boolean descriptionEmpty = TextUtils.isEmpty(descriptionWithColor);
            defaultPriceOrZero = DisplayExtKt.intOrZero(defaultPrice);
            unboxedDefaultPrice = ViewDataBinding.safeUnbox(defaultPrice);

            limitLabelVisible = !limitLabelEmpty;
            receiptVisible = !receiptEmpty;
            // Worked: default 3000 against discount 2500 gives true; 2500 against 2500 gives
            // false; a null default unboxes to 0, so 0 against 2500 gives false.
            defaultPriceVisible = unboxedDefaultPrice > unboxedDiscountPrice;
            descriptionVisible = !descriptionEmpty;
        }

        String discountPriceText = null;
        String defaultPriceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Formatting runs only on a product change or a full rebind; otherwise both strings
            // stay null, and nothing writes them because the view block below tests the same mask.
            discountPriceText = PriceFormatter.formatYuanFloat(discountPriceOrZero);
            defaultPriceText = PriceFormatter.formatYuanFloat(defaultPriceOrZero);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // By the code: nameText gets the HTML description, discountText the HTML name,
            // priceText the receipt text, originalPriceText the discount price, tagText the limit
            // label and ratingText the default price.
            TextViewExtensionsKt.setHtmlText(this.nameText, descriptionWithColor);
            ViewExtensionsKt.setViewVisible(this.nameText, descriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, defaultReceipt);
            ViewExtensionsKt.setViewVisible(this.priceText, receiptVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, discountPriceText);
            TextViewExtensionsKt.setHtmlText(this.discountText, nameWithColor);
            ProductViewBindingsKt.setProductView(this.productView, defaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, limitLabel);
            ViewExtensionsKt.setViewVisible(this.tagText, limitLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, defaultPriceText);
            // the regular price is shown only when it is above the discount price
            ViewExtensionsKt.setViewVisible(this.ratingText, defaultPriceVisible);
        }
        // Applied only on a full rebind, not on setProduct, because it does not depend on the
        // product; no pass in this class clears it afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewExtensionsKt.setStrikeThrough(this.ratingText, true);
        }
    }

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before any pass; it
     * is read and written only under the instance lock.
     */
    public long dirtyFlags = -1;
    /**
     * Root view from slot 0; construction fails with ClassCastException unless it is a
     * ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootLayout;

}
