/*
 * Binds one cart line item to its views. A PickupProductInCart set through setProduct or
 * setVariable is read in executeBindings and pushed into text, image, list and visibility setters.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and then request
 * a rebind. executeBindings takes and clears those bits in one synchronized step and updates only
 * the views whose bits are set. The contained productBinding is invalidated, given the lifecycle
 * owner and executed together with this binding, and its root is shown only when stock is
 * unavailable.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

public class PickupCartProductBinding extends ComboCartProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Ten slots match the count passed to mapBindings. The root at slot 0 includes one layout
        // whose binding lands in slot 9, and the constructor passes that binding on as the last
        // superclass argument.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"layout_drarovan_unavailable"}, new int[] {9}, new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable});
        // Null means no extra views are looked up by id alone; only bound views and the include
        // are mapped.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated view tree into a ten-entry array and hands it to the array constructor.
     */
    public PickupCartProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Array indices must match the layout. Slot 0 is the root ConstraintLayout, slots 1 to 8 are
     * the item's views and slot 9 is the included binding. The local field count of 1 reserves the
     * single observed slot that onFieldChange handles as id 0.
     */
    public PickupCartProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.jaldara.cn.ui.view.SbuxTitleLabels) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (app.drarovan.databinding.UnavailableBinding) bindings[9]
            );
        // Tags are cleared once the views are mapped, and setRootTag then stores this binding on
        // the root.
        this.optionsList.setTag(null);
        this.nameText.setTag(null);
        this.productView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.quantityText.setTag(null);
        this.titleLabels.setTag(null);
        this.priceText.setTag(null);
        this.subtotalText.setTag(null);
        setRootTag(root);
        // invalidate target to trigger callback
        invalidateAll();
    }

    /**
     * Resets the pending bits to just 0x4, the invalidate-all bit. Every update test in
     * executeBindings accepts it (0x6 includes it), and it alone triggers the strike-through. The
     * included binding is invalidated as well, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        productBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the included productBinding still has
     * unapplied bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.product is accepted; any other id returns false and nothing is stored. Passing a
     * different type for the product id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.mop.common.entry.PickupProductInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and executeBindings then leaves every read at its default. The texts become
     * null, the quantity shows "0", the alpha is 0.7, productImage is visible and the unavailable
     * layout is shown.
     */
    @Override
    public void setProduct(@Nullable com.jaldara.cn.mop.common.entry.PickupProductInCart Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x2 marks the product as changed. notifyPropertyChanged informs observers of
            // this binding before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed slot, and its changes go to onCartItemChanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCartItemChanged((app.drarovan.databinding.UnavailableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; narrower field ids
     * return false. No branch in executeBindings tests 0x1, and the included binding is executed
     * on every pass regardless.
     */
    public final boolean onCartItemChanged(app.drarovan.databinding.UnavailableBinding CartItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded so the included binding observes under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.productBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one locked step means a change made while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewProductDiscountTip = null;
        java.lang.String viewProductDefaultImage = null;
        int viewProductComboPrice = 0;
        int productQtyInt1 = 0;
        com.jaldara.cn.mop.common.entry.PickupProductInCart product = this.product;
        java.lang.String productQtyInt = null;
        float cartItemAvailableViewAlpha = 0;
        boolean productQtyInt3 = false;
        boolean productIsComboProduct2 = false;
        java.util.List<com.jaldara.cn.mop.common.entry.PickupProductInCart> productComboProducts = null;
        java.lang.String productLimitLabel = null;
        int productSingleProductDiscountedPrice1 = 0;
        java.lang.String productQtyInt2 = null;
        java.lang.String productComboPriceTextYuanFloat = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductIsFixedPriceCombo = false;
        java.lang.Integer productSingleProductDiscountedPrice = null;
        boolean productStockAvailable = false;
        java.lang.Integer productSingleProductPrice = null;
        int productSingleProductPrice1 = 0;
        java.lang.Boolean productIsFixedPriceCombo1 = null;
        java.lang.Integer productQty1 = null;
        java.lang.String viewProductName = null;
        java.lang.String productSinglePriceTextOnSaleProductSinglePriceRunOnNull = null;
        boolean productIsComboProduct1 = false;
        int productIsFixedPriceCombo2 = 0;
        boolean productSingleProductDiscountedPrice2 = false;
        boolean productIsFixedPriceCombo3 = false;

        // Bits 0x2 (product) and 0x4 (invalidate all) both force a full re-read, since every view
        // here depends only on the product.
        if ((dirtyFlags & 0x6L) != 0) {

                if (product != null) {
                    // read product.discountTip
                    viewProductDiscountTip = product.getDiscountTip();
                    // read product.name
                    viewProductName = product.getName();
                    // read product.comboProducts
                    productComboProducts = product.getComboProducts();
                    // read product.comboPrice()
                    viewProductComboPrice = product.comboPrice();
                    // read product.qty
                    productQty1 = product.getQty();
                    // read product.stockAvailable
                    productStockAvailable = product.stockAvailable();
                    // read product.singleProductPrice
                    productSingleProductPrice = product.getSingleProductPrice();
                    // read product.limitLabel
                    productLimitLabel = product.getLimitLabel();
                    // read product.isFixedPriceCombo
                    productIsFixedPriceCombo1 = product.isFixedPriceCombo();
                    // read product.singleProductDiscountedPrice
                    productSingleProductDiscountedPrice = product.getSingleProductDiscountedPrice();
                    // read product.defaultImage
                    viewProductDefaultImage = product.getDefaultImage();
                }
            // The branch bits 0x80/0x100, and 0x8/0x10 and 0x20/0x40 below, record which side of
            // each condition was taken. Of these, only 0x10 is tested later, to decide whether
            // qty.toString() is needed.
            if((dirtyFlags & 0x6L) != 0) {
                if(productStockAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read PriceFormatter.formatYuanFloat(product.comboPrice())
                productComboPriceTextYuanFloat = app.mop.common.format.PriceFormatter.formatYuanFloat(viewProductComboPrice);
                // read product.qty != null
                productQtyInt3 = productQty1 != null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.qty)
                productQtyInt1 = androidx.databinding.ViewDataBinding.safeUnbox(productQty1);
                // read !product.stockAvailable
                productIsComboProduct2 = !productStockAvailable;
                // read product.stockAvailable ? 1.0f : 0.7f
                cartItemAvailableViewAlpha = productStockAvailable ? 1.0f : 0.7f;
                // read PriceFormatter.formatYuanInteger(product.singleProductPrice)
                productSinglePriceTextOnSaleProductSinglePriceRunOnNull = app.mop.common.format.PriceFormatter.formatYuanInteger(productSingleProductPrice);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.singleProductPrice)
                productSingleProductPrice1 = androidx.databinding.ViewDataBinding.safeUnbox(productSingleProductPrice);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.isFixedPriceCombo)
                androidxDatabindingViewDataBindingSafeUnboxProductIsFixedPriceCombo = androidx.databinding.ViewDataBinding.safeUnbox(productIsFixedPriceCombo1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.singleProductDiscountedPrice)
                productSingleProductDiscountedPrice1 = androidx.databinding.ViewDataBinding.safeUnbox(productSingleProductDiscountedPrice);

                // Worked case: a null qty sets 0x8, so the toString block is skipped and the text
                // falls back to "0". A qty of 3 sets 0x10 and yields "3".
                if((dirtyFlags & 0x6L) != 0) {
                    if(productQtyInt3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // A fixed-price combo shows productView and hides productImage; otherwise the
                // reverse holds. productView uses INVISIBLE rather than GONE, so it keeps its
                // space in the layout.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProductIsFixedPriceCombo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read product.qty > 1
                productIsComboProduct1 = (productQtyInt1) > (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.isFixedPriceCombo) ? View.VISIBLE : View.INVISIBLE
                productIsFixedPriceCombo2 = androidxDatabindingViewDataBindingSafeUnboxProductIsFixedPriceCombo ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read product.singleProductPrice > product.singleProductDiscountedPrice
                productSingleProductDiscountedPrice2 = (productSingleProductPrice1) > (productSingleProductDiscountedPrice1);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(product.isFixedPriceCombo)
                productIsFixedPriceCombo3 = androidxDatabindingViewDataBindingSafeUnboxProductIsFixedPriceCombo ? false : true;
        }
        // Bit 0x10 is set only when qty was non-null, so the string is built only when there is a
        // number to print.
        if ((dirtyFlags & 0x10L) != 0) {

                if (productQty1 != null) {
                    // read product.qty.toString()
                    productQtyInt = productQty1.toString();
                }
        }
        // Falls back to "0" whenever qty is null, including when product itself is null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read product.qty != null ? product.qty.toString() : "0"
                productQtyInt2 = productQtyInt3 ? productQtyInt : "0";
        }

            // nameText receives the discount tip, and quantityText receives the single price
            // formatted by formatYuanInteger. priceText receives the quantity, subtotalText the
            // combo price formatted by formatYuanFloat, and the title labels the name and limit
            // label.
            if((dirtyFlags & 0x6L) != 0) {
                app.mop.order.mapper.RecyclerViewAdaptersKt.bindCartProducts(this.optionsList, productComboProducts);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewProductDiscountTip);
                this.productView.setVisibility(productIsFixedPriceCombo2);
                app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, viewProductDefaultImage);
                app.blur.ViewExtensionsKt.setViewVisible(this.productImage, productIsFixedPriceCombo3);
                app.blur.ViewExtensionsKt.loadImage(this.productImage, viewProductDefaultImage, null, 0);
                // quantityText shows the single price only when it exceeds the discounted price,
                // for example 3000 against 2500. Equal prices keep it hidden, and safeUnbox turns
                // a null price into 0 before the comparison.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, productSinglePriceTextOnSaleProductSinglePriceRunOnNull);
                app.blur.ViewExtensionsKt.setViewVisible(this.quantityText, productSingleProductDiscountedPrice2);
                app.ordertime.picker.TitleLabelsBinderKt.bindLabels(this.titleLabels, viewProductName, null, productLimitLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productQtyInt2);
                // The quantity is visible only above 1; a null qty unboxes to 0 and stays hidden.
                app.blur.ViewExtensionsKt.setViewVisible(this.priceText, productIsComboProduct1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, productComboPriceTextYuanFloat);
                // The included layout's root is visible exactly when stockAvailable is false.
                app.blur.ViewExtensionsKt.setViewVisible(this.productBinding.getRoot(), productIsComboProduct2);
            // View.setAlpha exists from API 11, hence the check. Out-of-stock rows are drawn at
            // 0.7 opacity and available ones at 1.0.
            if (getBuildSdkInt() >= 11) {
                    this.rootLayout.setAlpha(cartItemAvailableViewAlpha);
            }
        }
        // The strike-through is applied only on passes that carry the invalidate-all bit, such as
        // the first bind. A later setProduct on its own does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.quantityText, true);
        }
        // Runs the included binding's pending work in the same pass, whatever bits this binding
        // had.
        ViewDataBinding.executeBindingsOn(productBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productBinding
        flag 1 (0x2L): product
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): product.qty != null == false
        flag 4 (0x10L): product.qty != null == true
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(product.isFixedPriceCombo) == false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(product.isFixedPriceCombo) == true
        flag 7 (0x80L): product.stockAvailable == false
        flag 8 (0x100L): product.stockAvailable == true
    flag mapping end*/
}
