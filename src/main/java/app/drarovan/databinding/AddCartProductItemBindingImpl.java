/*
 * Binds one add-to-cart product row. setAddCartProduct stores the product and marks bit 0x1,
 * invalidateAll marks bit 0x2, and both call requestRebind, which schedules executeBindings.
 * executeBindings reads and clears the flags under the lock. When either bit is set, it pushes the
 * product's image, name and prices into the views, and free-gift and price-reduction rules decide
 * which price views show. Bit 0x2 also applies the white background and the strike-through, which
 * do not depend on the product.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct;

import java.util.List;

import app.common.request.ViewExtensionsKtKt;
import app.mop.common.format.PriceFormatter;
import app.ui.text.ImageLoadingKt;
import app.di.BR;

public class AddCartProductItemBindingImpl extends AddCartProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivPlus has no binding expression, so it is found by id and placed in slot 6 of the
        // 7-slot array. The other slots are filled from the views' binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.ivPlus, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public AddCartProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddCartProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not by slot: slot 6
        // (ivPlus) first, then the image in slot 1 and the text views in slots 5, 3, 2 and 4. The
        // 0 means no observable fields are tracked, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.productImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to 0x2. The
        // first executeBindings then applies both the product-dependent bindings and the constant
        // bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted; other ids return false.
        if (BR.product == variableId) {
            setAddCartProduct((AddCartProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        /**
         * A null product is accepted. executeBindings then treats every product field as null and
         * isFreeGift as false, so nameTextView shows, priceTextView hides and the original price
         * stays hidden.
         */
        @Override
        public void setAddCartProduct(@Nullable AddCartProduct AddCartProduct) {
            this.addCartProduct = AddCartProduct;
            synchronized(this) {
                // executeBindings tests bit 0x1 through the 0x3 mask together with the invalidate
                // bit, so a new product and a full refresh take the same path.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.product);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that a setter running during
            // the view updates marks a fresh bit and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCartProduct addCartProduct = this.addCartProduct;
        long productDirty = dirtyFlags & 0x3L;
        String addCartProductName;
        String addCartProductDefaultImage;
        boolean isFreeGift;
        int priceReduced;
        boolean notFreeGift;
        String discountPriceText;
        String priceText;
        if (productDirty != 0L) {
            int freeGiftType = CartProduct.BffTag.FREE_GIFT.getType();
            Integer addCartProductPrice;
            List<Integer> addCartProductBffTags;
            Integer addCartProductDiscountPrice;
            if (addCartProduct != null) {
                addCartProductName = addCartProduct.getName();
                addCartProductPrice = addCartProduct.getPrice();
                addCartProductBffTags = addCartProduct.getBffTags();
                addCartProductDiscountPrice = addCartProduct.getDiscountPrice();
                addCartProductDefaultImage = addCartProduct.getDefaultImage();
            } else {
                addCartProductDefaultImage = null;
                addCartProductName = null;
                addCartProductPrice = null;
                addCartProductBffTags = null;
                addCartProductDiscountPrice = null;
            }
            priceText = PriceFormatter.formatYuanInteger(addCartProductPrice);
            // safeUnbox turns a missing price into 0. For example, price 3200 and discount price
            // 2800 give 3200 > 2800, so priceReduced is 1. Equal prices give 0, and so does a
            // missing price.
            int price = ViewDataBinding.safeUnbox(addCartProductPrice);
            int discountPrice = ViewDataBinding.safeUnbox(addCartProductDiscountPrice);
            discountPriceText = PriceFormatter.formatYuanInteger(addCartProductDiscountPrice);
            // A product with no tag list is never a free gift. Otherwise it is one only if the
            // list contains the FREE_GIFT type value.
            if (addCartProductBffTags != null) {
                isFreeGift = addCartProductBffTags.contains(freeGiftType);
            } else {
                isFreeGift = false;
            }
            if (price > discountPrice) {
                priceReduced = 1;
            } else {
                priceReduced = 0;
            }
            notFreeGift = !isFreeGift;
            if (productDirty != 0L) {
                dirtyFlags |= priceReduced != 0 ? 0x8L : 0x4L;
            }
        } else {
            addCartProductDefaultImage = null;
            discountPriceText = null;
            addCartProductName = null;
            priceText = null;
            priceReduced = 0;
            isFreeGift = false;
            notFreeGift = false;
        }
        long bindDirty = 0x3L & dirtyFlags;
        // Parsed as (bindDirty != 0 && priceReduced != 0) ? notFreeGift : false. The
        // struck-through original price therefore shows only for a reduced price on a product that
        // is not a free gift.
        boolean originalPriceVisible = bindDirty != 0L && priceReduced != 0 ? notFreeGift : false;
        if (bindDirty != 0L) {
            ImageLoadingKt.loadImage(this.productImage, addCartProductDefaultImage, null, null);
            // nameTextView carries the discounted price text and shows for every non-gift product.
            // priceTextView gets no text and shows only for free gifts, so exactly one of the two
            // is visible after each product pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, discountPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameTextView, notFreeGift);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceTextView, isFreeGift);
            // quantityTextView receives the product name. subtitleTextView receives the original
            // price and is shown only under the originalPriceVisible rule above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, addCartProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, priceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleTextView, originalPriceVisible);
        }
        // Only invalidateAll and the all-ones starting value set bit 0x2. The background and
        // strike-through are therefore applied once per full refresh, not on every product change.
        if ((dirtyFlags & 0x2L) != 0L) {
            ConstraintLayout layout = mRoot;
            ViewExtensionsKtKt.setGradientBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.appres_true_white), 0, 0, 0, 0, 0, 6, 0, 0, 0, 0);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.subtitleTextView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
