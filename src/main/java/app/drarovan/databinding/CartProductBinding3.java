/*
 * Fills a cart product row from one CartProduct. setCartProduct stores the product and marks bit
 * 0x2, and invalidateAll marks 0x4; either bit makes executeBindings read every product field,
 * derive text and visibility, and push them into the row's views. The included notice binding in
 * mContainingBinding is invalidated with this binding, given the same lifecycle owner, and counted
 * in hasPendingBindings. Its own changes arrive through onFieldChange as bit 0x1. All dirty bits
 * live in mDirtyFlags, which is read and cleared together under a lock on this object, so a setter
 * that runs during a pass leaves its bit for the next pass.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

/**
 * Binds one cart product into a card row. The included notice layout is driven through
 * mContainingBinding and is flushed on every pass of this binding.
 */
public class CartProductBinding3 extends app.drarovan.databinding.ItemComboChildProductBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. The root at slot 0 includes the notice layout, whose binding is
        // created into slot 10 and passed to the superclass constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"drarovan_layout_product_notice"},
            new int[] {10},
            new int[] {R.layout.drarovan_layout_product_notice});
        sViewsWithIds = new android.util.SparseIntArray();
        // priceLayout has no binding expression, but it is looked up by id into slot 11 so the
        // superclass can hold it as a LinearLayout.
        sViewsWithIds.put(R.id.priceLayout, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartProductBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array indexed by the slot
        // numbers above; the second constructor only casts entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CartProductBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included notice
        // binding, which is what onFieldChange expects.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (app.drarovan.databinding.DraroVanBannerBinding) bindings[10]
            );
        // Tags are cleared after lookup, so the views no longer carry the markers that mapBindings
        // matched on.
        this.productList.setTag(null);
        this.productView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCard.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productSubtitle.setTag(null);
        this.productTag.setTag(null);
        this.productBadge.setTag(null);
        this.productNote.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed because 0x4 forces every expression,
                // including the strike-through that runs only on invalidation, so any earlier
                // pending bits are covered.
                mDirtyFlags = 0x4L;
        }
        // The included notice binding is invalidated too, so it redraws when executeBindingsOn
        // runs at the end of the same pass.
        mContainingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (mContainingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only cartProduct is accepted. Any other id returns false and stores nothing, and a value
        // of the wrong type fails at the cast.
        if (app.di.BR.cartProduct == variableId) {
            setCartProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included notice binding uses the same lifecycle owner as this row.
        mContainingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included notice binding; no other ids are observed here.
                return onChangeNoticeBinding((app.drarovan.databinding.DraroVanBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoticeBinding(app.drarovan.databinding.DraroVanBannerBinding NoticeBinding, int fieldId) {
        // Only a change reported as BR.all marks bit 0x1. Bit 0x1 alone does not enter the product
        // block in executeBindings, so such a pass only flushes the included binding.
        if (fieldId == app.di.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCartProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct CartProduct) {
        // A null product is accepted. The next pass then shows quantity text "0" and hides the
        // card, discount list, badge and notice, but still shows productNote, because freeGift
        // defaults to false.
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits that a setter sets after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.drarovan.cart.entry.response.CartProduct cartProductValue = this.mCartProduct;
        java.lang.Integer cartProductTotalPrice = null;
        java.lang.Integer cartProductTotalDiscountPrice = null;
        java.lang.Integer cartProductQty = null;
        java.lang.String cartProductDefaultImage = null;
        java.lang.String cartProductNotice = null;
        java.lang.String cartProductSpecAttr = null;
        java.lang.String cartProductName = null;
        boolean cartProductFreeGift = false;
        java.util.List<com.jaldara.cn.drarovan.cart.entry.response.Fee> cartProductDiscountInfo = null;
        java.lang.String cartProductTotalPriceText = null;
        java.lang.String cartProductTotalDiscountPriceText = null;
        boolean cartProductQtyNotNull = false;
        boolean cartProductDiscountInfoNotNull = false;
        boolean cartProductQtyMoreThanOne = false;
        boolean cartProductNoticeNotEmpty = false;
        boolean cartProductNotFreeGift = false;
        int cartProductNameMaxLines = 0;
        java.lang.String cartProductQtyText = null;
        boolean cartProductTotalPriceVisible = false;
        boolean cartProductDiscountInfoVisible = false;

        // Bits 0x2 (new product) or 0x4 (invalidation) recompute everything. With only 0x1 set,
        // the locals keep their defaults and the view updates below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null product every read is skipped, and the locals keep their null or
                // false defaults.
                if (cartProductValue != null) {
                    // read cartProduct.totalPrice
                    cartProductTotalPrice = cartProductValue.getTotalPrice();
                    // read cartProduct.notice
                    cartProductNotice = cartProductValue.getNotice();
                    // read cartProduct.specAttr
                    cartProductSpecAttr = cartProductValue.getSpecAttr();
                    // read cartProduct.name
                    cartProductName = cartProductValue.getName();
                    // read cartProduct.freeGift
                    cartProductFreeGift = cartProductValue.isFreeGift();
                    // read cartProduct.totalDiscountPrice
                    cartProductTotalDiscountPrice = cartProductValue.getTotalDiscountPrice();
                    // read cartProduct.qty
                    cartProductQty = cartProductValue.getQty();
                    // read cartProduct.discountInfo
                    cartProductDiscountInfo = cartProductValue.getDiscountInfo();
                    // read cartProduct.defaultImage
                    cartProductDefaultImage = cartProductValue.getDefaultImage();
                }


                cartProductTotalPriceText = app.mop.common.format.PriceFormatter.formatYuanInteger(cartProductTotalPrice);
                boolean cartProductNoticeEmpty = android.text.TextUtils.isEmpty(cartProductNotice);
                boolean cartProductSpecAttrEmpty = android.text.TextUtils.isEmpty(cartProductSpecAttr);
                cartProductNotFreeGift = !cartProductFreeGift;
                cartProductTotalDiscountPriceText = app.mop.common.format.PriceFormatter.formatYuanInteger(cartProductTotalDiscountPrice);
                cartProductQtyNotNull = cartProductQty != null;
                // safeUnbox turns a null quantity into 0, so the comparison below never unboxes
                // null.
                int cartProductQtyValue = androidx.databinding.ViewDataBinding.safeUnbox(cartProductQty);
                cartProductDiscountInfoNotNull = cartProductDiscountInfo != null;
                // Each condition records the branch it took in a high bit (0x80 to 0x400). Those
                // bits gate the lazily computed values after this block.
                if((dirtyFlags & 0x6L) != 0) {
                    if(cartProductSpecAttrEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cartProductNotFreeGift) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (cartProductQtyNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (cartProductDiscountInfoNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a qty of 3 gives true and shows productCard; a qty of 1, or a null qty
                // unboxed to 0, hides it.
                cartProductQtyMoreThanOne = cartProductQtyValue > 1;
                cartProductNoticeNotEmpty = !cartProductNoticeEmpty;
                // the name gets a second line when there is no spec attribute below it
                cartProductNameMaxLines = cartProductSpecAttrEmpty ? 2 : 1;
        }
        // read cartProduct.qty.toString()
        java.lang.String cartProductQtyString = ((dirtyFlags & 0x40L) != 0 && cartProductQty != null) ? cartProductQty.toString() : null;
        // read cartProduct.discountInfo.size() > 0
        boolean cartProductHasDiscountInfo = (dirtyFlags & 0x400L) != 0 && (cartProductDiscountInfo != null ? cartProductDiscountInfo.size() : 0) > 0;
        // read totalPrice > totalDiscountPrice
        boolean cartProductTotalPriceHigher = (dirtyFlags & 0x10L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(cartProductTotalPrice) > androidx.databinding.ViewDataBinding.safeUnbox(cartProductTotalDiscountPrice);

        // Each choice uses the lazy value only when its branch bit was set. A null qty yields the
        // literal "0" without calling toString, a free gift always hides the badge, and a null
        // discount list hides productList without calling size(). Example: for a non-gift with
        // totalPrice 3500 and totalDiscountPrice 2800, 3500 > 2800 holds, so the badge is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            cartProductTotalPriceVisible = cartProductNotFreeGift ? cartProductTotalPriceHigher : false;
            cartProductQtyText = cartProductQtyNotNull ? cartProductQtyString : "0";
            cartProductDiscountInfoVisible = cartProductDiscountInfoNotNull ? cartProductHasDiscountInfo : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter receives the list even when it is null or empty; visibility is applied
            // separately on the next line.
            app.drarovan.ext.RecyclerViewAdaptersKtKt.setFeeAdapter(this.productList, cartProductDiscountInfo);
            app.blur.ViewExtensionsKt.setViewVisible(this.productList, cartProductDiscountInfoVisible);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, cartProductDefaultImage);
            app.blur.ViewExtensionsKt.setViewVisible(this.productCard, cartProductQtyMoreThanOne);
            // productName receives the quantity text, not the product name, and productPrice
            // receives the spec attribute; the product name goes to productTag below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, cartProductQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, cartProductSpecAttr);
            // productSubtitle and productNote follow opposite conditions: a free gift shows
            // productSubtitle and hides both productNote and the badge.
            app.blur.ViewExtensionsKt.setViewVisible(this.productSubtitle, cartProductFreeGift);
            this.productTag.setMaxLines(cartProductNameMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTag, cartProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBadge, cartProductTotalPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.productBadge, cartProductTotalPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNote, cartProductTotalDiscountPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.productNote, cartProductNotFreeGift);
            // The notice root is hidden when notice is null or empty, but the notice string is
            // passed to setImageUrl in both cases.
            app.blur.ViewExtensionsKt.setViewVisible(this.mContainingBinding.getRoot(), cartProductNoticeNotEmpty);
            this.mContainingBinding.setImageUrl(cartProductNotice);
        }
        // The strike-through is applied only on invalidation, not on each new product; nothing in
        // this class turns it off again.
        if ((dirtyFlags & 0x4L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.productBadge, true);
        }
        // Runs after setImageUrl, so the included binding applies the new notice value in this
        // same pass.
        executeBindingsOn(mContainingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mContainingBinding
        flag 1 (0x2L): cartProduct
        flag 2 (0x4L): null
        flag 3 (0x8L): !cartProduct.freeGift false
        flag 4 (0x10L): !cartProduct.freeGift true
        flag 5 (0x20L): cartProduct.qty != null false
        flag 6 (0x40L): cartProduct.qty != null true
        flag 7 (0x80L): TextUtils.isEmpty(cartProduct.specAttr) false
        flag 8 (0x100L): TextUtils.isEmpty(cartProduct.specAttr) true
        flag 9 (0x200L): cartProduct.discountInfo != null false
        flag 10 (0x400L): cartProduct.discountInfo != null true
    flag mapping end*/
}
