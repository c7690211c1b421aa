/*
 * Binds one cart product to a row with a product image, name, customization, price, quantity, a
 * new icon and an included unavailable notice. Setting the product sets flag bit 2 and a full
 * invalidation sets bit 4. executeBindings reads the product once, derives text, line count,
 * visibility and alpha from it, and writes all row views whenever either bit is set. The included
 * notice binding is invalidated, checked for pending work and executed together with this one, and
 * it receives the same lifecycle owner.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;

import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.blur.ViewExtensionsKt;
import app.util2.DisplayExtKt;
import app.di.BR;
import app.drarovan.databinding.IconTextBinding2;

public class CartProductItemBinding extends DeliveryGroupNormalProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root constraint layout; its alpha dims the whole row when the product is out of stock.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // layout_drarovan_unavailable is included under the root (index 0) and fills slot 7. Its
        // binding, not its root view, is what reaches the superclass.
        sIncludes.setIncludes(0, new String[] {"layout_drarovan_unavailable"}, new int[] {7}, new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable});
        sViewsWithIds = null;
    }

    public CartProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are the row views and 7 is the included notice
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CartProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (SbuxProductView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (IconTextBinding2) bindings[7]
            , (TextView) bindings[5]
            );
        this.nameText.setTag(null);
        this.productView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.iconView.setTag(null);
        this.quantityText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; even when this binding's own flags are clear, pending work in
        // the included notice still reports true.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 4L;
        }
        // The included notice is invalidated too, so a full rebind refreshes it along with the
        // row.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the deliveryProduct id is accepted; the value is cast to DeliveryProductInCart, so
        // another type there throws ClassCastException.
        if (BR.deliveryProduct == variableId) {
            setProduct((DeliveryProductInCart) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable DeliveryProductInCart Product) {
        this.mProduct = Product;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.deliveryProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included notice so both bindings follow the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included notice; changes on any other local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUnavailableNotice((IconTextBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeUnavailableNotice(IconTextBinding2 UnavailableNotice, int fieldId) {
        // Only a change to the unavailable property sets bit 1 and reports true. Bit 1 lies
        // outside the 0x6 mask below, so it starts a pass that leaves the row views alone, and the
        // notice is still executed at the end.
        if (fieldId == BR.unavailable) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryProductInCart product = this.mProduct;
        float alpha = 0.0F;
        // bits 2 (product) and 4 (full invalidation) trigger a rebind of the product views
        long dirtyProduct = dirtyFlags & 0x6L;
        boolean hasCustomization = false;
        String customization = null;
        // Left null when there is no product, and in that case null is what gets passed as the
        // format argument of the quantity string.
        Object quantity = null;
        boolean isNew;
        String defaultImage;
        String formattedPrice;
        int maxLines;
        boolean unavailable;
        String quantityString;
        String name;
        if (dirtyProduct != 0) {
            boolean stockAvailable;
            Integer singleProductPrice;
            // With no product every value falls back to false or null, so stockAvailable is false,
            // the notice is shown and the row is dimmed to 0.7.
            if (product != null) {
                name = product.getName();
                Integer qty = product.getQty();
                stockAvailable = product.stockAvailable();
                isNew = product.isNew();
                singleProductPrice = product.getSingleProductPrice();
                defaultImage = product.getDefaultImage();
                customization = product.customization();
                quantity = qty;
            }
            else {
                stockAvailable = false;
                isNew = false;
                customization = null;
                name = null;
                singleProductPrice = null;
                defaultImage = null;
            }
            if (dirtyProduct != 0) {
                dirtyFlags |= stockAvailable ? 0x40L : 0x20L;
            }
            quantityString = this.quantityText.getResources().getString(R.string.drarovan_product_quantity, quantity);
            unavailable = !stockAvailable;
            // Example: an out-of-stock product gives stockAvailable false, so unavailable is true,
            // the notice root becomes visible and the row alpha is 0.7; a product in stock gives
            // 1.0 and a hidden notice.
            alpha = stockAvailable ? 1.0F : 0.7F;
            int price = DisplayExtKt.intOrZero(singleProductPrice);
            boolean customizationEmpty = TextUtils.isEmpty(customization);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= customizationEmpty ? 0x10L : 0x8L;
            }
            formattedPrice = PriceFormatter.formatYuanInteger(price);
            // Example: a customization of "" or null makes customizationEmpty true, so priceText
            // gets 2 lines and nameText is hidden; "Oat milk" gives 1 line and shows nameText with
            // that text.
            maxLines = customizationEmpty ? 2 : 1;
            hasCustomization = !customizationEmpty;
        }
        else {
            unavailable = false;
            maxLines = 0;
            isNew = false;
            name = null;
            quantityString = null;
            formattedPrice = null;
            defaultImage = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Values go to views regardless of the view names: nameText gets the customization,
            // priceText the product name and descriptionText the formatted price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, customization);
            ViewExtensionsKt.setViewVisible(this.nameText, hasCustomization);
            ProductViewBindingsKt.setProductView(this.productView, defaultImage);
            this.priceText.setMaxLines(maxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, name);
            ViewExtensionsKt.setViewVisible(this.iconView, isNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityString);
            ViewExtensionsKt.setViewVisible(this.includedBinding.getRoot(), unavailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, formattedPrice);
            // setAlpha exists from API 11, so the alpha is written only when the build SDK reaches
            // that level.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(alpha);
            }
        }
        // Runs after the row update on every pass, even when only bit 1 was dirty, so pending
        // notice changes are applied.
        executeBindingsOn(this.includedBinding);
    }

}
