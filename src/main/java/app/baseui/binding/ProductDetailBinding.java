/*
 * Binds a product model, a label string, a discount model and a quantity onto a product detail
 * row, with the discount shown through an included nested binding. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits and updates only the views whose inputs changed. invalidateAll sets a bit that every update
 * mask also covers, forcing a full pass. It, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the nested discount binding.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.baseui.R;

import app.di.BR;

public class ProductDetailBinding extends ProductHorizontalBinding  {

    /**
     * Declares one included layout inside the root (index 0), whose nested binding lands in slot
     * 12 of the 13-slot bindings array. No views are mapped by ID, so the other slots come from
     * tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[] {"baseui_layout_product_discount"}, new int[] {12},
                new int[] {R.layout.baseui_layout_product_discount});
        sViewsWithIds = null;
    }

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the array slots in the order the parent constructor expects. Local field count 1 is
     * the included discount binding, observed as local field 0. Each view's tag is cleared after
     * mapping, and invalidateAll at the end schedules the first full pass.
     */
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.baseui.binding.ProductDiscountBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, replacing any pending bits with 0x20. Nothing is lost, because
     * every mask in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        priceSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onDiscountChanged((app.baseui.binding.ProductDiscountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1 and returns true so that a rebind
     * is scheduled. Single-property changes return false.
     */
    public final boolean onDiscountChanged(app.baseui.binding.ProductDiscountBinding Discount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable ID to its setter and returns false for IDs this layout does not declare. A
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.jaldara.cn.baseui.product.model.ProductModel) variable);
        }
        else if (BR.productDiscount == variableId) {
            setProductDiscount((com.jaldara.cn.baseui.product.model.ProductDiscountModel) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 tracks the label. The other setters follow the same store, mark, notify and rebind
     * sequence, with 0x4 for the product, 0x8 for the discount and 0x10 for the quantity.
     */
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.jaldara.cn.baseui.product.model.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setProductDiscount(@Nullable com.jaldara.cn.baseui.product.model.ProductDiscountModel ProductDiscount) {
        this.mProductDiscount = ProductDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productDiscount);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the bits under the lock before reading any field, so a setter that runs
     * during this pass sets its bit again and causes another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelString = mLabel;
        com.jaldara.cn.baseui.product.model.ProductModel productProduct = mProduct;
        boolean productAvailable = false;
        java.lang.String productCustomization = null;
        float productViewAlpha = 0f;
        com.jaldara.cn.baseui.product.model.DrinkingTips productDrinkingTips = null;
        java.lang.String productTipsTagContent = null;
        java.lang.String productTipsTagIcon = null;
        java.lang.String productTipsTagInfoIcon = null;
        java.lang.String productName = null;
        java.lang.String productPrice = null;
        java.lang.Object productSrc = null;
        com.jaldara.cn.baseui.product.model.ProductDiscountModel productDiscountProductDiscount = mProductDiscount;
        java.lang.Integer quantityQuantity = mQuantity;
        int productTipsTagMaxLines = 0;
        boolean productTipsTagIsNotNull = false;
        boolean productCustomizationNullS0IsEmpty = false;
        boolean productAvailableInverse = false;
        boolean androidTextIsEmptyLabelString = false;
        boolean productCustomizationNullS0IsNotEmpty = false;
        java.lang.String quantityQuantity1Formatquantity = null;
        boolean quantityQuantity1Final0 = false;

        // Mask 0x22 means the label changed or a full pass was forced. discountText gets
        // visibility flag true only for a non-empty label, so null and "" both give false.
        if ((dirtyFlags & 0x22L) != 0) {

                // read !TextUtils.isEmpty(label)
                androidTextIsEmptyLabelString = !android.text.TextUtils.isEmpty(labelString);
        }
        // Mask 0x24 means the product changed or a full pass was forced. With a null product,
        // every derived value keeps its default. The product counts as unavailable, so alpha is
        // 0.5 and priceText gets visibility flag true. A null customization counts as empty. With
        // no drinking tips, rootLayout gets visibility flag false.
        if ((dirtyFlags & 0x24L) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {
                    if(productProduct != null) {
                        // read product.drinkingTips
                        productDrinkingTips = productProduct.getDrinkingTips();
                        // read product.name
                        productName = productProduct.getName();
                        // read product.customization
                        productCustomization = productProduct.getCustomization();
                        // read product.price
                        productPrice = productProduct.getPrice();
                        // read product.src
                        productSrc = productProduct.getSrc();
                        // read product.available
                        productAvailable = productProduct.getAvailable();
                    }
                    // Bits 0x100, 0x200, 0x40 and 0x80 are written only to the local copy, and
                    // none of the masks tested later in this pass include them.
                    if ((dirtyFlags & 0x24L) != 0) {
                        if(productAvailable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read product.drinkingTips != null
                    productTipsTagIsNotNull = (productDrinkingTips) != (null);
                    // read TextUtils.isEmpty(product.customization)
                    productCustomizationNullS0IsEmpty = android.text.TextUtils.isEmpty(productCustomization);
                    // read !product.available
                    productAvailableInverse = !productAvailable;
                    // read product.available ? 1.0f : 0.5f
                    productViewAlpha = (productAvailable) ? (1.0f) : (0.5f);
                }
                // Example: customization "Oat milk" is not empty, so originalPriceText gets 1 line
                // and nameText gets flag true with that text. A null or empty customization gives
                // 2 lines and flag false.
                if ((dirtyFlags & 0x24L) != 0) {
                    if(productCustomizationNullS0IsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Tips fields are read only when tips exist. Otherwise the content and both icons
                // stay null and are passed on as null.
                if(productDrinkingTips != null) {
                    // read product.drinkingTips.content
                    productTipsTagContent = productDrinkingTips.getContent();
                    // read product.drinkingTips.icon
                    productTipsTagIcon = productDrinkingTips.getIcon();
                    // read product.drinkingTips.infoIcon
                    productTipsTagInfoIcon = productDrinkingTips.getInfoIcon();
                }
                // read TextUtils.isEmpty(product.customization) ? 2 : 1
                productTipsTagMaxLines = ((productCustomizationNullS0IsEmpty) ? (2) : (1));
                // read !TextUtils.isEmpty(product.customization)
                productCustomizationNullS0IsNotEmpty = !productCustomizationNullS0IsEmpty;
        }
        // Mask 0x30 means the quantity changed or a full pass was forced. safeUnbox turns null
        // into 0, so extraText gets flag true only for a positive count. For example, 3 gives true
        // with the formatted text, while null or 0 gives false.
        if ((dirtyFlags & 0x30L) != 0) {

                // read quantity > 0
                quantityQuantity1Final0 = ViewDataBinding.safeUnbox(quantityQuantity) > 0;
                // read formatQuantity(quantity)
                quantityQuantity1Formatquantity = app.mop.common.format.ProductViewBindingsKt.formatQuantity(quantityQuantity);
        }
        // Mask 0x28 means the discount model changed or a full pass was forced. The model goes
        // straight to the nested binding.
        if ((dirtyFlags & 0x28L) != 0) {

            this.priceSection.setProductDiscount(productDiscountProductDiscount);
        }
        // Applies the product values computed above. Tips drive rootLayout and the two icon views,
        // customization drives nameText, availability drives priceText's flag and the root's
        // alpha, and name and price go to originalPriceText and stockText.
        if ((dirtyFlags & 0x24L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.rootLayout, productTipsTagIsNotNull);
            app.blur.ViewExtensionsKt.loadImage(this.imageView, productTipsTagIcon, (java.lang.Integer) null, (int) 0);
            app.blur.ViewExtensionsKt.loadImage(this.badgeView, productTipsTagInfoIcon, (java.lang.Integer) null, (int) 0);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productCustomization);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameText, productCustomizationNullS0IsNotEmpty);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, productAvailableInverse);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.tagText, productTipsTagContent);
            this.originalPriceText.setMaxLines(productTipsTagMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, productPrice);
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(productViewAlpha);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, labelString);
            app.blur.ViewExtensionsKt.setViewVisible(this.discountText, androidTextIsEmptyLabelString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, quantityQuantity1Formatquantity);
            app.blur.ViewExtensionsKt.setViewVisible(this.extraText, quantityQuantity1Final0);
        }
        // Runs the nested binding's pending bindings at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(priceSection);
    }
    /**
     * Every bit is set at the start, so the binding counts as pending until the constructor's
     * invalidateAll replaces the bits with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
