/*
 * Concrete binding for an optional combo product item: it maps one OptionalComboProductModel onto
 * a product image view, an included stepper binding and three text views. Setting the model raises
 * a dirty bit and schedules a rebind. executeBindings copies the bits under a lock, reads the
 * model once and derives whether more items can be added. It then writes the views and runs the
 * stepper's own pending bindings. invalidateAll and setLifecycleOwner cascade to the stepper.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class OptionalComboProductBinding extends OptionalComboGiftBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, and slot 0 is the root; the stepper layout is included into slot
        // 5, so mapBindings stores the stepper's binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"baseui_layout_stepper"},
            new int[] {5},
            new int[] {com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGift, 6);
    }
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OptionalComboProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OptionalComboProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (app.baseui.binding.ProductBadgeBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.productView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvGiftTag.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It falls inside mask 0x6, so it rewrites every
                // model-driven view, and it alone triggers the constant promo and star flags.
                mDirtyFlags = 0x4L;
        }
        // The stepper is invalidated as well, so its views refresh in the same pass.
        product.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (product.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.optionalComboProduct == variableId) {
            setOptionalComboProduct((com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionalComboProduct(@Nullable com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel OptionalComboProduct) {
        this.mOptionalComboProduct = OptionalComboProduct;
        synchronized(this) {
            // Raising bit 0x2 selects every model-driven write in executeBindings;
            // notifyPropertyChanged then tells listeners on this binding that the variable
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionalComboProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepper((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStepper(app.baseui.binding.ProductBadgeBinding Stepper, int fieldId) {
        // Only a whole-object change of the stepper (BR._all) marks bit 0x1. No mask in
        // executeBindings tests that bit, so it only keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        product.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a setter running during this pass
            // raises fresh bits for another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel optionalComboProduct = mOptionalComboProduct;
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        java.lang.String customization = null;
        boolean showMinusIcon = false;
        boolean customizationVisible = false;
        boolean available = false;
        boolean notAvailable = false;
        boolean isPoolFull = false;
        boolean notPoolFull = false;
        boolean canIncrease = false;
        int countInCart = 0;
        int nameMaxLines = 0;
        float alpha = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model every value keeps its default, so available is false, which
                // makes tvDesc shown; alpha is 0, and the text views get null.
                if (optionalComboProduct != null) {
                    // read optionalComboProduct.showMinusIcon
                    showMinusIcon = optionalComboProduct.getShowMinusIcon();
                    // read optionalComboProduct.imageUrl
                    imageUrl = optionalComboProduct.getImageUrl();
                    // read optionalComboProduct.countInCart
                    countInCart = optionalComboProduct.getCountInCart();
                    // read optionalComboProduct.available
                    available = optionalComboProduct.getAvailable();
                    // read optionalComboProduct.alpha
                    alpha = optionalComboProduct.getAlpha();
                    // read optionalComboProduct.name
                    name = optionalComboProduct.getName();
                    // read optionalComboProduct.customizationVisible
                    customizationVisible = optionalComboProduct.getCustomizationVisible();
                    // read optionalComboProduct.customization
                    customization = optionalComboProduct.getCustomization();
                    // read optionalComboProduct.nameMaxLines
                    nameMaxLines = optionalComboProduct.getNameMaxLines();
                }
                // Bits 0x10 and 0x8 live only in this pass and record which branch of the
                // available ternary is needed, so isPoolFull is read only for available products.
                if (available) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                // read !optionalComboProduct.available
                notAvailable = !available;
        }
        // Example: if available is true, 0x10 is set and isPoolFull is read; if it returns false,
        // notPoolFull is true and canIncrease becomes true. An unavailable product skips this
        // block, and canIncrease stays false.
        if ((dirtyFlags & 0x10L) != 0) {


                if (optionalComboProduct != null) {
                    // read optionalComboProduct.isPoolFull()
                    isPoolFull = optionalComboProduct.isPoolFull();
                }


                // read !optionalComboProduct.isPoolFull()
                notPoolFull = !isPoolFull;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read optionalComboProduct.available ? !optionalComboProduct.isPoolFull() : false
                canIncrease = available ? notPoolFull : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.rootLayout.setAlpha(alpha);
            }
                this.productView.setClickable(available);
                app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, imageUrl);
                // The stepper's badge shows countInCart; setIsNew receives canIncrease and
                // setIsLimited receives showMinusIcon.
                this.product.setBadgeCount(countInCart);
                this.product.setIsNew(canIncrease);
                this.product.setIsLimited(showMinusIcon);
            // tvName shows the customization text and is hidden when customizationVisible is
            // false; tvGiftTag shows the name and is set to exactly nameMaxLines lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, customization);
            app.blur.ViewExtensionsKt.setViewVisible(this.tvName, customizationVisible);
                this.tvGiftTag.setLines(nameMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTag, name);
            app.blur.ViewExtensionsKt.setViewVisible(this.tvDesc, notAvailable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // These flags are constant true, so they are written only on a full refresh.
                this.product.setIsPromo(true);
                this.product.setIsStar(true);
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(product);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): optionalComboProduct
        flag 2 (0x4L): null
        flag 3 (0x8L): !optionalComboProduct.available
        flag 4 (0x10L): optionalComboProduct.available
    flag mapping end*/
}
