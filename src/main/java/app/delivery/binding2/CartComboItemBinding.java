/*
 * Binds one combo product row of a cart to its views and to an included product layout. setProduct
 * stores the product, marks bit 0x2 and requests a rebind; invalidateAll marks bit 0x4 and also
 * invalidates the included binding. executeBindings takes and clears the flags under the object
 * lock and reads every product field into locals once. It then derives price texts, visibilities
 * and the quantity string, writes all views in one block and finally runs the included binding.
 * Bit 0x1 tracks changes in the included binding, and bits 0x8 and 0x10 record which quantity
 * branch the pass takes.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

import app.mop.common.format.PriceFormatter;
import app.mop.common.format.TextViewExtensionsKt;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.databinding.CircleProductBinding2;
import app.delivery.binding.AdapterBindingKt;
import app.ordertime.picker.TitleLabelsBinderKt;

public class CartComboItemBinding extends ConfirmProductComboBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public CartComboItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are mapped: index 0 is the ConstraintLayout root, 12 is the included
        // product layout, and 13 is a view reached only through its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CartComboItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included binding, which is
        // why onFieldChange handles case 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (CircleProductBinding2) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (com.jaldara.cn.ui.custom.CircleFrameLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.jaldara.cn.ui.view.SbuxTitleLabels) bindings[2]
        );
        this.optionList.setTag(null);
        this.removeText.setTag(null);
        this.editText.setTag(null);
        this.noteText.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.modifierList.setTag(null);
        this.cardView.setTag(null);
        this.quantityText.setTag(null);
        this.titleLabels.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so the strike-through and the default bindings are applied
        // even if no product is ever set.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under root slot 0 and fills slot 12, which the constructor casts to
        // CircleProductBinding2.
        sIncludes.setIncludes(0
                , new String[]{"layout_percentage_half_editable_product_view"}
                , new int[]{12}
                , new int[]{com.jaldara.cn.drarovan.R.layout.layout_percentage_half_editable_product_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normalComboImageContainer, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.product == variableId) {
            setProduct((DeliveryProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable DeliveryProductInCart Product) {
        this.mProduct = Product;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work also counts, so the row stays reported as dirty
        // until both are bound.
        if (circleProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 0x4 alone already selects every block in
            // executeBindings, since both the 0x6 and 0x4 tests include it.
            mDirtyFlags = 0x4L;
        }
        this.circleProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductBinding((CircleProductBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProductBinding(CircleProductBinding2 ProductBinding, int fieldId) {
        // Only a BR.all change counts, and the true result makes the framework request a rebind.
        // No block in executeBindings tests 0x1, so such a pass only clears the flag and reruns
        // the included binding.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this row.
        circleProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product.toCouponDiscountInCartList()
        java.util.List<CouponDiscountInCart> couponDiscounts = null;
        // qty > 1
        boolean isQuantityGreaterThanOne = false;
        // product.comboPrice()
        int productComboPriceInt = 0;
        // product.singleProductPrice
        java.lang.Integer productSingleProductPrice = null;
        // product.qty
        java.lang.Integer productQty = null;
        // singleProductPrice > singleProductDiscountedPrice
        boolean isSinglePriceGreaterThanDiscounted = false;
        // product.comboProducts
        java.util.List<DeliveryProductInCart> productComboProducts = null;
        // product.limitLabel
        java.lang.String productLimitLabel = null;
        // product.singleProductDiscountedPrice
        java.lang.Integer productSingleProductDiscountedPrice = null;
        // discountPrice
        java.lang.String discountPrice = null;
        // originPrice
        java.lang.String originPrice = null;
        // comboDiscount > 0
        boolean isDiscounted = false;
        // text shown for the quantity
        java.lang.String qtyString = null;
        // qty != null
        boolean hasQty = false;
        // product
        DeliveryProductInCart product = mProduct;
        // product.discountTip
        java.lang.String productDiscountTip = null;
        // product.name
        java.lang.String productName = null;
        // product.defaultImage
        java.lang.String productDefaultImage = null;
        // product.comboDiscount
        java.lang.Integer productComboDiscount = null;
        // comboPrice
        java.lang.String comboPrice = null;

        // Mask 0x6 covers a new product (0x2) and a full invalidation (0x4); a pass caused only by
        // the included binding skips all product reads and view writes.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null product every read stays null or 0, and the views below are still
            // written with those defaults rather than skipped.
            if (product != null) {
                // read product.discountTip
                productDiscountTip = product.getDiscountTip();
                // read product.name
                productName = product.getName();
                // read product.comboProducts
                productComboProducts = product.getComboProducts();
                // read product.comboPrice()
                productComboPriceInt = product.comboPrice();
                // read product.toCouponDiscountInCartList()
                couponDiscounts = product.toCouponDiscountInCartList();
                // read product.comboDiscount
                productComboDiscount = product.getComboDiscount();
                // read product.qty
                productQty = product.getQty();
                // read product.singleProductPrice
                productSingleProductPrice = product.getSingleProductPrice();
                // read product.limitLabel
                productLimitLabel = product.getLimitLabel();
                // read product.singleProductDiscountedPrice
                productSingleProductDiscountedPrice = product.getSingleProductDiscountedPrice();
                // read product.defaultImage
                productDefaultImage = product.getDefaultImage();
            }

            // read PriceFormatter.formatYuanFloat(comboPrice)
            comboPrice = PriceFormatter.formatYuanFloat(productComboPriceInt);
            // read PriceFormatter.formatNegativeYuanInteger(productComboDiscount)
            discountPrice = PriceFormatter.formatNegativeYuanInteger(productComboDiscount);
            // read ViewDataBinding.safeUnbox(productComboDiscount) > 0
            isDiscounted = ViewDataBinding.safeUnbox(productComboDiscount) > 0;
            // read (qty) != null
            hasQty = (productQty) != (null);
            // read ViewDataBinding.safeUnbox(productQty) > 1
            isQuantityGreaterThanOne = ViewDataBinding.safeUnbox(productQty) > 1;
            // read PriceFormatter.formatYuanInteger(productSingleProductPrice)
            originPrice = PriceFormatter.formatYuanInteger(productSingleProductPrice);
            // read ViewDataBinding.safeUnbox(productSingleProductPrice) > ViewDataBinding.safeUnbox(productSingleProductDiscountedPrice)
            isSinglePriceGreaterThanDiscounted = ViewDataBinding.safeUnbox(productSingleProductPrice) > ViewDataBinding.safeUnbox(productSingleProductDiscountedPrice);
            // Worked case: qty 3 gives hasQty true and isQuantityGreaterThanOne true, while a null
            // qty gives false for both because safeUnbox turns null into 0.
            if ((dirtyFlags & 0x6L) != 0) {
                // remember which branch of the quantity text is needed
                if (hasQty) {
                    // 0x10 selects the branch that turns qty into text; for qty 3 that text is
                    // "3".
                    dirtyFlags |= 0x10L;
                } else {
                    // 0x8 marks the null case, where the quantity text falls back to "0" below.
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read qty != null ? qty.toString() : null
                qtyString = ((productQty) != (null)) ? (productQty.toString()) : (null);
        }
        // Resolves the text: hasQty keeps the string built above, otherwise "0". With qty 3
        // quantityText shows "3", and with a null qty it shows "0".
        if ((dirtyFlags & 0x6L) != 0) {

            // read qty != null ? qty.toString() : "0"
            qtyString = ((hasQty) ? (qtyString) : ("0"));
        } else {
            // With no product change or invalidation this pass, the text is not written, so it is
            // left unset.
            qtyString = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The combo's products feed optionList, and the coupon discount list feeds
            // modifierList through the shared adapter setters.
            AdapterBindingKt.setDeliveryProductAdapter(this.optionList, productComboProducts);
            TextViewBindingAdapter.setText(this.noteText, productDiscountTip);
            AdapterBindingKt.setCouponAdapter(this.modifierList, couponDiscounts);
            ViewExtensionsKt.loadImage(this.productImage, productDefaultImage, null, 0);
            // nameText carries the single-product original price and is shown only when that price
            // exceeds the discounted one, e.g. 1200 against 1000. Null prices count as 0, so two
            // nulls hide it.
            TextViewBindingAdapter.setText(this.nameText, originPrice);
            ViewExtensionsKt.setViewVisible(this.nameText, isSinglePriceGreaterThanDiscounted);
            // cardView appears only for a quantity above 1.
            ViewExtensionsKt.setViewVisible(this.cardView, isQuantityGreaterThanOne);
            TextViewBindingAdapter.setText(this.quantityText, qtyString);
            TextViewBindingAdapter.setText(this.priceText, comboPrice);
            // editText and removeText both follow comboDiscount: they are shown only when it
            // unboxes above 0, so a null or 0 discount hides them.
            TextViewBindingAdapter.setText(this.editText, discountPrice);
            ViewExtensionsKt.setViewVisible(this.editText, isDiscounted);
            ViewExtensionsKt.setViewVisible(this.removeText, isDiscounted);
            TitleLabelsBinderKt.bindLabels(this.titleLabels, productName, null, productLimitLabel);
        }
        // The strike-through is constant, so it is set only on full invalidation (0x4) and not on
        // every product change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewExtensionsKt.setStrikeThrough(this.nameText, true);
        }
        // Runs the included binding's pending work on every pass, whatever flags were set.
        executeBindingsOn(circleProduct);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
