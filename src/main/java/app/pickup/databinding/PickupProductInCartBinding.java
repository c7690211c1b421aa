/*
 * Binds one cart product row to a PickupProductInCart. executeBindings reads the name, quantity,
 * unit price, image, stock, new and preparing flags and the customization text, then sets texts,
 * visibility, a line limit and the row's alpha. An included status layout is shown when the item
 * is out of stock, and its own bindings run at the end of each pass. Setting the product or
 * calling invalidateAll sets bit 0x2 or 0x4 and schedules a pass; a change in the included binding
 * sets 0x1, which refreshes only that binding.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.mop.R;

public class PickupProductInCartBinding extends PickupCartProductItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, 0 to 8. Include index 0 places layout_drarovan_unavailable inside the
        // root view (slot 0), and it is mapped to slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_drarovan_unavailable"},
            new int[] {8},
            new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable});
        // No views are found by id; every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PickupProductInCartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots. The next constructor casts slots 1 to 7 to views and slot
        // 8 to the included IconTextBinding2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PickupProductInCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the included status binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (app.drarovan.databinding.IconTextBinding2) bindings[8]
            );
        // Clears the tags that mapBindings matched on each bound view.
        this.productView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.optionsText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, the invalidate-all bit, and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included status binding keeps its own flags, so it is invalidated too.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cart == variableId) {
            // The variable id is BR.cart while the setter is setProduct; both refer to the same
            // PickupProductInCart.
            setProduct((com.jaldara.cn.mop.common.entry.PickupProductInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.mop.common.entry.PickupProductInCart Product) {
        this.product = Product;
        synchronized(this) {
            // 0x2 is in mask 0x6, so a new product refreshes every view in the row.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under BR.cart, the id that setVariable accepts.
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included status binding, cast to IconTextBinding2.
                return onChangeCartItem((app.drarovan.databinding.IconTextBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCartItem(app.drarovan.databinding.IconTextBinding2 CartItem, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // 0x1 is outside mask 0x6, so a change in the included binding redoes none of
                    // this row's views; the pass only runs executeBindingsOn for it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.jaldara.cn.mop.common.entry.PickupProductInCart cart = this.product;
        float cartStockAvailableAlpha = 0f;
        // 0x6 is product 0x2 plus invalidate-all 0x4; every read and view update below depends on
        // it.
        long cartDirtyFlags = dirtyFlags & 0x6L;
        boolean cartIsNew = false;
        java.lang.Integer cartQty = null;
        java.lang.String cartDefaultImage = null;
        int cartNameMaxLines;
        boolean cartCustomizationVisible;
        java.lang.String cartName;
        java.lang.String cartPreparingContent;
        java.lang.String quantityString;
        boolean cartShowPreparing;
        boolean unavailableVisible;
        java.lang.String priceString;
        java.lang.String cartCustomization;

        if (cartDirtyFlags != 0) {
            boolean cartStockAvailable;
            java.lang.Integer cartSingleProductPrice;
            if (cart != null) {
                // read cart.name
                cartName = cart.getName();
                // read cart.qty
                cartQty = cart.getQty();
                // read cart.stockAvailable()
                cartStockAvailable = cart.stockAvailable();
                // read cart.isNew
                cartIsNew = cart.isNew();
                // read cart.singleProductPrice
                cartSingleProductPrice = cart.getSingleProductPrice();
                // read cart.defaultImage
                cartDefaultImage = cart.getDefaultImage();
                // read cart.showPreparing()
                cartShowPreparing = cart.showPreparing();
                // read cart.customization()
                cartCustomization = cart.customization();
                // read cart.preparingContent
                cartPreparingContent = cart.getPreparingContent();
            }
            else {
                // A null product reads as out of stock, so the unavailable layout shows and the
                // row is dimmed, while cartQty stays null.
                cartStockAvailable = false;
                cartIsNew = false;
                cartShowPreparing = false;
                cartName = null;
                cartPreparingContent = null;
                cartSingleProductPrice = null;
                cartDefaultImage = null;
                cartCustomization = null;
            }
            if (cartDirtyFlags != 0) {
                // Example: in stock gives alpha 1.0 and hides the unavailable layout; out of stock
                // gives 0.7 and shows it. The branch also sets local bit 0x40 or 0x20, which only
                // this pass sees and which is never stored.
                if (cartStockAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read @string/drarovan_product_quantity
            quantityString = totalText.getResources().getString(R.string.drarovan_product_quantity, cartQty);
            // read !cartStockAvailable
            unavailableVisible = !cartStockAvailable;
            // read cartStockAvailable ? (1f) : (0.7f)
            cartStockAvailableAlpha = cartStockAvailable ? 1.0f : 0.7f;
            // The quantity string above comes from totalText's resources with cartQty as its one
            // format argument. The unit price goes through intOrZero before formatting.
            int singleProductPrice = app.util2.DisplayExtKt.intOrZero(cartSingleProductPrice);
            // read TextUtils.isEmpty(cart.customization())
            boolean cartCustomizationEmpty = android.text.TextUtils.isEmpty(cartCustomization);
            if ((dirtyFlags & 0x6L) != 0) {
                if (cartCustomizationEmpty) {
                        // 0x10 and 0x8 are local as well, marking empty or non-empty customization
                        // for this pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            priceString = app.mop.common.format.PriceFormatter.formatYuanFloat(singleProductPrice);
            // read TextUtils.isEmpty(cart.customization()) ? 2 : 1
            cartNameMaxLines = cartCustomizationEmpty?(2):(1);
            cartCustomizationVisible = !cartCustomizationEmpty;
        }
        else {
            // These defaults are never applied, since every view update below sits behind the same
            // 0x6 mask.
            cartShowPreparing = false;
            unavailableVisible = false;
            cartCustomizationVisible = false;
            cartNameMaxLines = 0;
            cartCustomization = null;
            cartName = null;
            cartPreparingContent = null;
            priceString = null;
            quantityString = null;
        }

        // Values go to views under different names: nameText shows the customization, priceText
        // the product name, quantityText the preparing content, optionsText the formatted unit
        // price and totalText the quantity string.
        if ((dirtyFlags & 0x6L) != 0) {
            // setProductView receives the default image, which is null when no product is set.
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, cartDefaultImage);
            // productImage's visibility follows isNew.
            app.blur.ViewExtensionsKt.setViewVisible(this.productImage, cartIsNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cartCustomization);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameText, cartCustomizationVisible);
            // The line limit is set before the name text: 2 without a customization, 1 with one.
            this.priceText.setMaxLines(cartNameMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, cartPreparingContent);
            app.blur.ViewExtensionsKt.setViewVisible(this.quantityText, cartShowPreparing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsText, priceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, quantityString);
            app.blur.ViewExtensionsKt.setViewVisible(this.statusBinding.getRoot(), unavailableVisible);

            // View.setAlpha exists from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(cartStockAvailableAlpha);
            }
        }
        // The included status binding runs last, whether or not the product changed.
        executeBindingsOn(statusBinding);
    }
    // dirty flags: 0x1 statusBinding, 0x2 cart, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
