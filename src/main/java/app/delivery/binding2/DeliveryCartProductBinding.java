/*
 * Binds one product row of the delivery cart from a DeliveryProductInCart: the image, option list,
 * texts, prices, title labels, a stepper badge and an unavailable overlay. Two included layouts
 * are tracked as local fields: the unavailable layout (iconText, field 0) and the stepper (badge,
 * field 1). Bits in mDirtyFlags, guarded by this object's lock, mark what changed: 0x1 and 0x2 for
 * those includes, 0x4 for a new cart item, and 0x8 for a full invalidation. setProductInCart only
 * raises 0x4 and requests a rebind. executeBindings clears the bits, derives every value from the
 * item at once and then runs both included bindings.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.di.BR;
import app.delivery.binding.AdapterBindingKt;
import app.drarovan.databinding.IconTextBinding2;
import app.ordertime.picker.TitleLabelsBinderKt;
import app.ui.text.ImageLoadingKt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

import java.util.List;

public class DeliveryCartProductBinding extends GroupOrderComboProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 to 7 the bound views, 8 the unavailable layout and 9 the
        // stepper layout. No view has an id-only slot, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"layout_drarovan_unavailable", "baseui_layout_stepper"},
                new int[]{8, 9}, new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable,
                        com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public DeliveryCartProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DeliveryCartProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RoundedImageView) bindings[2],
                (RecyclerView) bindings[4], (AppCompatTextView) bindings[7], (SbuxProductView) bindings[1],
                (AppCompatTextView) bindings[6], (ProductBadgeBinding) bindings[9],
                (AppCompatTextView) bindings[5], (SbuxTitleLabels) bindings[3]
                , (IconTextBinding2) bindings[8]
        );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.productImage.setTag(null);
        this.optionList.setTag(null);
        this.nameText.setTag(null);
        this.productView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.titleLabels.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set here. executeBindings treats it like a cart change (mask 0xc) and
            // also reapplies the constant badge and strike-through settings.
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated so their own bindings rerun on a full refresh.
        iconText.invalidateAll();
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iconText.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.cart is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.cart == variableId) {
            setProductInCart((DeliveryProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductInCart(@Nullable DeliveryProductInCart ProductInCart) {
        this.mProductInCart = ProductInCart;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 holds the unavailable-layout binding and field 1 the stepper
                // binding, matching the casts used here.
                return onChangeStepper((IconTextBinding2) object, fieldId);
            case 1:
                return onChangeProduct((ProductBadgeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconText.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeStepper(IconTextBinding2 Stepper, int fieldId) {
        // A whole-object change of the included binding raises bit 0x1. That bit lies outside the
        // 0xc mask, so it only leads to the included bindings being executed again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProduct(ProductBadgeBinding Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryProductInCart productInCart = this.mProductInCart;
        long cartDirtyFlags = dirtyFlags & 0xcL;
        String productInCartDiscountTip;
        String defaultImageUrl;
        String productInCartGetLimitLabel;
        boolean stockUnavailable;
        String productInCartComboPrice;
        List<DeliveryProductInCart> productInCartComboProducts;
        boolean addable;
        int productViewVisibility;
        String productInCartName;
        boolean imageVisible;
        boolean productInCartQtyNotNull;
        boolean originalPriceVisible;
        String productInCartSingleProductPrice;
        Integer productInCartQty;
        float stockAvailableFloat;

        if (cartDirtyFlags != 0) {
            boolean stockAvailable;
            Integer productInCartGetSingleProductPrice;
            Boolean productInCartIsFixedPriceCombo;
            Integer productInCartGetSingleProductDiscountedPrice;
            int productInCartComboPriceValue;

            // A null item leaves every value empty: price 0, quantity null, not addable, not in
            // stock and not a fixed-price combo. Such a row renders at alpha 0.7 with the
            // unavailable layout shown.
            if (productInCart != null) {
                productInCartDiscountTip = productInCart.getDiscountTip();
                productInCartName = productInCart.getName();
                addable = productInCart.isAddable();
                productInCartComboProducts = productInCart.getComboProducts();
                productInCartComboPriceValue = productInCart.comboPrice();
                productInCartQty = productInCart.getQty();
                stockAvailable = productInCart.stockAvailable();
                productInCartGetSingleProductPrice = productInCart.getSingleProductPrice();
                productInCartGetLimitLabel = productInCart.getLimitLabel();
                productInCartIsFixedPriceCombo = productInCart.isFixedPriceCombo();
                productInCartGetSingleProductDiscountedPrice = productInCart.getSingleProductDiscountedPrice();
                defaultImageUrl = productInCart.getDefaultImage();
            } else {
                defaultImageUrl = null;
                productInCartDiscountTip = null;
                productInCartComboPriceValue = 0;
                productInCartName = null;
                addable = false;
                productInCartComboProducts = null;
                productInCartQty = null;
                stockAvailable = false;
                productInCartGetSingleProductPrice = null;
                productInCartGetLimitLabel = null;
                productInCartIsFixedPriceCombo = null;
                productInCartGetSingleProductDiscountedPrice = null;
            }
            // Bits 0x100 and 0x200 record which stock branch was taken, only in the local copy,
            // since the field was already cleared above.
            if (cartDirtyFlags != 0) {
                if (stockAvailable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // comboPrice() returns a primitive int, so a null item still formats a value of 0
            // here.
            productInCartComboPrice = PriceFormatter.formatYuanFloat(productInCartComboPriceValue);
            productInCartQtyNotNull = productInCartQty != null;
            stockUnavailable = !stockAvailable;
            // Out-of-stock rows are dimmed: stockAvailable false gives alpha 0.7, and true gives
            // 1.0.
            stockAvailableFloat = stockAvailable ? 1.0f : 0.7f;
            productInCartSingleProductPrice = PriceFormatter.formatYuanInteger(productInCartGetSingleProductPrice);
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so the
            // comparisons below never throw. For example, a price of 3000 with no discounted price
            // compares 3000 > 0 and shows the undiscounted price.
            int singleProductPriceValue = ViewDataBinding.safeUnbox(productInCartGetSingleProductPrice);
            boolean fixedPriceCombo = ViewDataBinding.safeUnbox(productInCartIsFixedPriceCombo);
            int singleProductDiscountedPriceValue = ViewDataBinding.safeUnbox(productInCartGetSingleProductDiscountedPrice);
            // Bits 0x10/0x20 and 0x40/0x80 likewise note whether a quantity exists and whether the
            // item is a fixed-price combo.
            if ((dirtyFlags & 0xcL) != 0) {
                if (productInCartQtyNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (fixedPriceCombo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The product view appears only for
            // fixed-price combos, and invisible still keeps its space.
            productViewVisibility = fixedPriceCombo ? View.VISIBLE : View.INVISIBLE;
            // the original price is only shown when it is above the discounted one
            originalPriceVisible = singleProductPriceValue > singleProductDiscountedPriceValue;
            // The plain image is shown exactly when the product view is not visible, so a row
            // shows one picture or the other.
            imageVisible = ViewDataBinding.safeUnbox(!fixedPriceCombo);
        } else {
            // These defaults are never applied, because bindDirtyFlags uses the same 0xc mask and
            // the binding block below is skipped whenever this branch runs. They only give every
            // local a value.
            stockAvailableFloat = 0.0f;
            defaultImageUrl = null;
            productInCartDiscountTip = null;
            productInCartComboProducts = null;
            productInCartSingleProductPrice = null;
            originalPriceVisible = false;
            productInCartQtyNotNull = false;
            imageVisible = false;
            productViewVisibility = View.VISIBLE;
            addable = false;
            productInCartQty = null;
            productInCartName = null;
            productInCartComboPrice = null;
            productInCartGetLimitLabel = null;
            stockUnavailable = false;
        }

        long bindDirtyFlags = 0xcL & dirtyFlags;
        // A missing quantity shows as 0 on the stepper badge, so qty null gives 0 and qty 3 gives
        // 3. When nothing cart-related is dirty, the value is null and not used.
        Integer stepperQty = bindDirtyFlags != 0
                ? Integer.valueOf(productInCartQtyNotNull ? productInCartQty.intValue() : 0) : null;
        if (bindDirtyFlags != 0) {
            ViewExtensionsKt.setViewVisible(this.productImage, imageVisible);
            ImageView imageView = this.productImage;
            ImageLoadingKt.loadImage(imageView, defaultImageUrl,
                    AppCompatResources.getDrawable(imageView.getContext(), com.jaldara.cn.mod.R.drawable.ic_product_default), null);
            AdapterBindingKt.setDeliveryProductAdapter(this.optionList, productInCartComboProducts);
            // nameText receives the discount tip, while the product name goes to the title labels
            // together with the limit label.
            TextViewBindingAdapter.setText(this.nameText, productInCartDiscountTip);
            this.productView.setVisibility(productViewVisibility);
            // The same default image URL feeds both the plain image and the combo product view.
            ProductViewBindingsKt.setProductView(this.productView, defaultImageUrl);
            TextViewBindingAdapter.setText(this.priceText, productInCartSingleProductPrice);
            ViewExtensionsKt.setViewVisible(this.priceText, originalPriceVisible);
            this.badge.setBadgeCount(stepperQty);
            // quantityText shows the formatted combo price; the quantity itself reaches the
            // stepper badge instead.
            TextViewBindingAdapter.setText(this.quantityText, productInCartComboPrice);
            TitleLabelsBinderKt.bindLabels(this.titleLabels, productInCartName, null, productInCartGetLimitLabel);
            // The unavailable layout is visible exactly when the item is out of stock or there is
            // no item at all.
            ViewExtensionsKt.setViewVisible(this.iconText.getRoot(), stockUnavailable);
            // setAlpha exists from API level 11, which is why the build check is here.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mRoot.setAlpha(stockAvailableFloat);
            }
        }
        // Strike-through and the three badge flags are constants. They are applied only on a full
        // invalidation (0x8) and persist through later cart-only rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
            this.badge.setIsPromo(Boolean.TRUE);
            this.badge.setIsStar(Boolean.TRUE);
            this.badge.setIsLimited(Boolean.TRUE);
        }
        // The includes are executed on every pass, whatever bits were set, so changes raised
        // through bits 0x1 and 0x2 still reach their views.
        ViewDataBinding.executeBindingsOn(this.iconText);
        ViewDataBinding.executeBindingsOn(this.badge);
    }
}
