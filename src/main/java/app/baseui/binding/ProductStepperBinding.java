/*
 * Binds a product model and a quantity onto a product row that embeds a stepper badge binding. The
 * setters store a value, set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, recomputes the product values when the product changed and passes the quantity
 * to the stepper. It sets the stepper's promo and star flags only on a forced full pass.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested stepper binding.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.product.model.ProductModel;

import app.di.BR;

public class ProductStepperBinding extends ProductBaseBinding2  {

    /**
     * One included layout sits under the root, with its nested binding in slot 6 of the 7-slot
     * array. There are no ID-mapped views, so the remaining slots come from tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[] {"baseui_layout_stepper"}, new int[] {6},
                new int[] {R.layout.baseui_layout_stepper});
        sViewsWithIds = null;
    }

    public ProductStepperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 1 is the product view, 3 priceText, 6 the stepper, 2 titleText and 5
     * subtitleText. Slots 0 and 4 are the root and a text view held only in this class.
     */
    public ProductStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (app.baseui.binding.ProductBadgeBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productView.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the pending bits with 0x8. Both the product and quantity masks include that bit,
     * and on its own it triggers the stepper's fixed promo and star flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        stepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepper.hasPendingBindings()) {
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
                return onStepperChanged((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification from the stepper marks bit 0x1 and asks for a rebind.
     * Single-property changes return false.
     */
    public final boolean onStepperChanged(app.baseui.binding.ProductBadgeBinding Stepper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Only the product and quantity IDs are accepted; any other ID returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.baseui.product.model.ProductModel) variable);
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
     * Bit 0x2 tracks the product and bit 0x4 the quantity. Each setter stores the value, marks its
     * bit, notifies observers of this binding, then requests a rebind.
     */
    public void setProduct(@Nullable ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setQuantity(@Nullable Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots and clears the bits under the lock, so a setter that runs during this pass
     * re-marks its bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.baseui.product.model.ProductModel productProduct = mProduct;
        java.lang.Integer quantityQuantity = mQuantity;
        float productViewAlpha = 0f;
        java.lang.Object productSrc = null;
        boolean productAddable = false;
        java.lang.String productPrice = null;
        boolean productAvailableInverse = false;
        java.lang.String productName = null;
        boolean productCustomizationNullS0IsNotEmpty = false;
        boolean productAvailable = false;
        boolean productAvailable1 = false;
        java.lang.String productCustomization = null;
        boolean androidTextIsEmptyProductCustomization = false;
        int titleMaxLines = 0;

        // Mask 0xa means the product changed or a full pass was forced. A null product leaves
        // every value at its default. The product counts as unavailable, so alpha is 0.5 and
        // mboundView4 gets flag true. It counts as not addable, so the stepper root gets flag
        // false, and the title gets 2 lines.
        if ((dirtyFlags & 0xaL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if(productProduct != null) {
                        // read product.name
                        productName = productProduct.getName();
                        // read product.customization
                        productCustomization = productProduct.getCustomization();
                        // read product.price
                        productPrice = productProduct.getPrice();
                        // read product.src
                        productSrc = productProduct.getSrc();
                        // read product.addable
                        productAddable = productProduct.getAddable();
                        // read product.available
                        productAvailable = productProduct.getAvailable();
                    }
                    if ((dirtyFlags & 0xaL) != 0) {
                        if(productAvailable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read product.customization.empty
                    boolean productCustomizationEmpty = false;
                    // Here a null customization counts as not empty, unlike TextUtils.isEmpty
                    // below. So priceText gets flag true with no text for null, but false for "".
                    if(productCustomization != null) {
                        productCustomizationEmpty = productCustomization.isEmpty();
                    }
                    // read TextUtils.isEmpty(product.customization)
                    androidTextIsEmptyProductCustomization = android.text.TextUtils.isEmpty(productCustomization);
                    // read !product.available
                    productAvailableInverse = !productAvailable;
                    // read product.available ? 1.0f : 0.5f
                    productViewAlpha = (productAvailable) ? (1.0f) : (0.5f);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(androidTextIsEmptyProductCustomization) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read !product.customization.empty
                    productCustomizationNullS0IsNotEmpty = !productCustomizationEmpty;
                }
                // The title gets 2 lines when the customization is null or empty; otherwise it
                // gets 2 only if the product is available. For example, customization "Iced" with
                // available false gives 1 line.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read TextUtils.isEmpty(product.customization) ? true : product.available
                        productAvailable1 = androidTextIsEmptyProductCustomization ? true : productAvailable;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(productAvailable1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                titleMaxLines = productAvailable1 ? 2 : 1;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(productViewAlpha);
            }
            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView4, productAvailableInverse);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productCustomization);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, productCustomizationNullS0IsNotEmpty);
            app.blur.ViewExtensionsKt.setViewVisible(this.stepper.getRoot(), productAddable);
            this.stepper.setIsNew(productAvailable);
            this.titleText.setMaxLines(titleMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productPrice);
        }
        // Mask 0xc means the quantity changed or a full pass was forced. A null quantity is passed
        // to the stepper unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.stepper.setBadgeCount(quantityQuantity);
        }
        // Only bit 0x8 reaches here. So these constant flags are set on the first pass after
        // construction and after each invalidateAll, not on ordinary setter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.stepper.setIsPromo(true);
            this.stepper.setIsStar(true);
        }
        // Always runs the stepper's pending bindings last, so the values set on it above are
        // applied in this same pass.
        executeBindingsOn(stepper);
    }
    /**
     * Every bit is set at the start, so the binding counts as pending until the constructor's
     * invalidateAll replaces the bits with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
