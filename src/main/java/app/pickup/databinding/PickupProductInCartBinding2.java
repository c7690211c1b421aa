/*
 * Binds a PickupProductInCart item to a cart row: name and limit label, discount tip, combo price,
 * single-product price, quantity badge, product image, a nested list of combo products and a view
 * shown when stock is unavailable. The row includes two further layouts whose bindings, in slots 8
 * and 9, are observed as local fields 0 and 1. They are invalidated and given the lifecycle owner
 * along with this binding, and executed at the end of each pass. setCartItem marks bit 0x4 and
 * requests a rebind. executeBindings then reads every property of the item together, since all of
 * them depend on that one bit or the invalidate-all bit.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.mop.common.entry.PickupProductInCart;

/**
 * Inherits the typed view fields, the two include bindings and mCartItem from
 * PickupGroupMenuCartComboBinding, while this subclass maps the views, tracks dirtiness and writes
 * the item's values.
 */
public class PickupProductInCartBinding2 extends PickupGroupMenuCartComboBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, 0 through 9: the root at 0, the tagged views at 1 through 7 and the two
        // includes at 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both layouts sit directly under the root, index 0, and their bindings go to slots 8 and
        // 9 in the order listed.
        sIncludes.setIncludes(
            0,
            new String[] {"layout_drarovan_unavailable", "baseui_layout_stepper"},
            new int[] {8, 9},
            new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable, com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        // No view is looked up by id alone; every mapped view is found through its binding tag or
        // as an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PickupProductInCartBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers in the casts must agree with sIncludes, and the 2 passed up matches the two
     * local field ids, 0 and 1, handled in onFieldChange.
     */
    public PickupProductInCartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (app.baseui.binding.ProductBadgeBinding) bindings[9]
            , (com.jaldara.cn.ui.view.SbuxTitleLabels) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (app.drarovan.databinding.IconTextBinding2) bindings[8]
            );
        this.itemsRecyclerView.setTag(null);
        this.titleView.setTag(null);
        this.productView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.priceView.setTag(null);
        this.labelsContainer.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass binds all item values and also applies the fixed
        // settings guarded by bit 0x8.
        invalidateAll();
    }

    // 0x1 cartItemHolder, 0x2 labelsView, 0x4 cartItem, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Also reports pending work in either include, so waiting on this row waits on both of them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartItemHolder.hasPendingBindings()) {
            return true;
        }
        if (labelsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the invalidate-all bit; executeBindings tests 0xc, cartItem or invalidate all,
            // so this refreshes every item-derived view and reruns the fixed settings as well.
            mDirtyFlags = 8;
        }
        cartItemHolder.invalidateAll();
        labelsView.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is the IconTextBinding2 include and id 1 the ProductBadgeBinding include; each
     * handler sets bit 1 << id only for a BR._all change and returns false otherwise.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartItemHolder((app.drarovan.databinding.IconTextBinding2) object, fieldId);
            case 1 :
                return onChangeProductBadge((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCartItemHolder(app.drarovan.databinding.IconTextBinding2 CartItemHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductBadge(app.baseui.binding.ProductBadgeBinding ProductBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartItemHolder.setLifecycleOwner(lifecycleOwner);
        labelsView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.cartItem is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartItem == variableId) {
            setCartItem((PickupProductInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable PickupProductInCart CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets a change made during binding set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupProductInCart cartItem = this.mCartItem;
        java.lang.String cartItemDiscountTip = null;
        java.lang.String cartItemName = null;
        boolean cartItemAddable = false;
        java.lang.Integer cartItemQty = null;
        java.lang.Boolean cartItemIsFixedPriceCombo = null;
        boolean javaLangBooleanCartItemIsFixedPriceCombo = false;
        java.lang.String cartItemLimitLabel = null;
        java.lang.String appWidgetsViewsProductViewProductImageImageResourceUrlString = null;
        java.lang.String javaLangIntegerCartItemSingleProductPriceStringYuan = null;
        java.lang.String cartItemComboPriceStringYuan = null;
        int cartItemComboPrice = 0;
        java.lang.Integer cartItemSingleProductPrice = null;
        java.lang.Integer cartItemSingleProductDiscountedPrice = null;
        int javaLangIntegerCartItemSingleProductPriceDiscountedUnboxCartItemSingleProductPrice = 0;
        java.util.List<PickupProductInCart> cartItemComboProducts = null;
        boolean javaLangIntegerCartItemQty = false;
        float cartItemStockAvailableAlpha1Float07Float = 0f;
        java.lang.Integer javaLangIntegerCartItemQtyInt0 = null;
        boolean cartItemStockUnavailable = false;
        int cartItemIsFixedPriceComboVisibleInvisible = 0;
        boolean cartItemStockAvailable = false;
        int javaLangIntegerCartItemSingleProductPriceUnboxCartItemSingleProductPrice = 0;
        boolean comboPriceIsDiscounted = false;
        boolean intProductImageVisibility = false;
        // Every item-derived value shares this one condition, so any new item or full invalidation
        // recomputes all of them; with a null item each keeps the default assigned above.
        if ((dirtyFlags & 0xcL) != 0) {
            if (cartItem != null) {
                // read cartItem.discountTip
                cartItemDiscountTip = cartItem.getDiscountTip();
                // read cartItem.name
                cartItemName = cartItem.getName();
                // read cartItem.addable
                cartItemAddable = cartItem.isAddable();
                // read cartItem.comboProducts
                cartItemComboProducts = cartItem.getComboProducts();
                // read cartItem.comboPrice
                cartItemComboPrice = cartItem.comboPrice();
                // read cartItem.qty
                cartItemQty = cartItem.getQty();
                // read cartItem.stockAvailable
                cartItemStockAvailable = cartItem.stockAvailable();
                // read cartItem.singleProductPrice
                cartItemSingleProductPrice = cartItem.getSingleProductPrice();
                // read cartItem.limitLabel
                cartItemLimitLabel = cartItem.getLimitLabel();
                // read cartItem.isFixedPriceCombo
                cartItemIsFixedPriceCombo = cartItem.isFixedPriceCombo();
                // read cartItem.singleProductDiscountedPrice
                cartItemSingleProductDiscountedPrice = cartItem.getSingleProductDiscountedPrice();
                // read cartItem.defaultImage
                appWidgetsViewsProductViewProductImageImageResourceUrlString = cartItem.getDefaultImage();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // stockAvailable also sets the row alpha, 1 when in stock and 0.7 otherwise, and
                // its inverse decides whether the unavailable include is shown.
                if (cartItemStockAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read PriceFormatter.formatYuan(cartItem.comboPrice)
                cartItemComboPriceStringYuan = app.mop.common.format.PriceFormatter.formatYuanInteger(cartItemComboPrice);


                // read cartItem.qty != null
                javaLangIntegerCartItemQty = cartItemQty != null;
                // read !cartItem.stockAvailable
                cartItemStockUnavailable = !cartItemStockAvailable;
                // read cartItem.stockAvailable ? 1f : 0.7f
                cartItemStockAvailableAlpha1Float07Float = ((cartItemStockAvailable) ? (1f) : (0.7f));



                // read PriceFormatter.formatNullableYuan(cartItem.singleProductPrice)
                javaLangIntegerCartItemSingleProductPriceStringYuan = app.mop.common.format.PriceFormatter.formatYuanInteger(cartItemSingleProductPrice);
                // read safeUnbox(cartItem.singleProductPrice)
                javaLangIntegerCartItemSingleProductPriceUnboxCartItemSingleProductPrice = androidx.databinding.ViewDataBinding.safeUnbox(cartItemSingleProductPrice);
                // read safeUnbox(cartItem.isFixedPriceCombo)
                javaLangBooleanCartItemIsFixedPriceCombo = androidx.databinding.ViewDataBinding.safeUnbox(cartItemIsFixedPriceCombo);
                // read safeUnbox(cartItem.singleProductDiscountedPrice)
                javaLangIntegerCartItemSingleProductPriceDiscountedUnboxCartItemSingleProductPrice = androidx.databinding.ViewDataBinding.safeUnbox(cartItemSingleProductDiscountedPrice);
            if ((dirtyFlags & 0xcL) != 0) {
                // A null qty counts as no quantity, so the badge count falls back to 0 instead of
                // unboxing null.
                if (javaLangIntegerCartItemQty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // isFixedPriceCombo, with null read as false through safeUnbox, picks which of
                // productView and productImage is made visible.
                if (javaLangBooleanCartItemIsFixedPriceCombo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // read safeUnbox(cartItem.singleProductPrice) > safeUnbox(cartItem.singleProductDiscountedPrice)
                comboPriceIsDiscounted = (javaLangIntegerCartItemSingleProductPriceUnboxCartItemSingleProductPrice) > (javaLangIntegerCartItemSingleProductPriceDiscountedUnboxCartItemSingleProductPrice);


                // read cartItem.qty != null ? cartItem.qty : 0
                javaLangIntegerCartItemQtyInt0 = javaLangIntegerCartItemQty ? cartItemQty : 0;
                // read safeUnbox(cartItem.isFixedPriceCombo) ? View.VISIBLE : View.INVISIBLE
                cartItemIsFixedPriceComboVisibleInvisible = ((javaLangBooleanCartItemIsFixedPriceCombo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read !safeUnbox(cartItem.isFixedPriceCombo)
                intProductImageVisibility = !((javaLangBooleanCartItemIsFixedPriceCombo));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The combo products go to the nested recycler as is; the list is null when there is
            // no item.
            app.mop.order.mapper.RecyclerViewAdaptersKt.bindCartProducts(this.itemsRecyclerView, cartItemComboProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cartItemDiscountTip);
            // INVISIBLE rather than GONE keeps productView's space in the layout when the item is
            // not a fixed-price combo.
            this.productView.setVisibility(cartItemIsFixedPriceComboVisibleInvisible);
            // The same defaultImage URL feeds both productView and productImage; the visibility
            // rule above decides which one the user sees.
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, appWidgetsViewsProductViewProductImageImageResourceUrlString);
            app.blur.ViewExtensionsKt.setViewVisible(this.productImage, intProductImageVisibility);
            app.blur.ViewExtensionsKt.loadImage(this.productImage, appWidgetsViewsProductViewProductImageImageResourceUrlString, null, 0);
            // priceView shows the single-product price and is visible only when that price exceeds
            // the discounted price: 30 against 25 shows it, 25 against 25 hides it, and a null on
            // either side counts as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, javaLangIntegerCartItemSingleProductPriceStringYuan);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceView, comboPriceIsDiscounted);
            this.labelsView.setBadgeCount(javaLangIntegerCartItemQtyInt0);
            this.labelsView.setIsNew(cartItemAddable);
            app.ordertime.picker.TitleLabelsBinderKt.bindLabels(this.labelsContainer, cartItemName, null, cartItemLimitLabel);
            // countView receives the formatted comboPrice, not the quantity; the quantity goes to
            // the badge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, cartItemComboPriceStringYuan);
            // The unavailable include's root is visible only when stockAvailable is false, which
            // includes the null-item case.
            app.blur.ViewExtensionsKt.setViewVisible(this.cartItemHolder.getRoot(), cartItemStockUnavailable);
            // setAlpha exists from API level 11, hence the SDK check before dimming the whole row.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(cartItemStockAvailableAlpha1Float07Float);
            }
        }
        // Runs only on a full invalidation, at first bind or after invalidateAll; a new item alone
        // does not reapply these fixed settings.
        if ((dirtyFlags & 0x8L) != 0) {

            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceView, true);
            this.labelsView.setIsPromo(true);
            this.labelsView.setIsStar(true);
            this.labelsView.setIsLimited(true);
        }
        // Each include executes after this pass has pushed the badge and visibility values into
        // it, so its own views reflect them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.cartItemHolder);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.labelsView);
    }
}
