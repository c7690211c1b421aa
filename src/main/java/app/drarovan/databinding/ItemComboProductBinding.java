/*
 * Binds three CartProduct variables to a combo product card that includes two child product
 * layouts and one stepper layout. The gift product (bit 0x10) fills the card's own views (image,
 * name, prices, fee list, header visibility) and the summaryBinding values. The main product goes
 * to headerBinding (bit 0x20) and the upsell product to otherBinding (bit 0x8). Changes reported
 * by the three included bindings reach onFieldChange and set bits 0x1, 0x2 or 0x4, which schedules
 * a rebind. executeBindings pushes values into the includes and then runs their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to all three includes.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.mop.common.format.PriceFormatter;
import app.coupon.Codes;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.ProductAddCartConfig;
import com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader;

import java.util.List;
import app.di.BR;

public class ItemComboProductBinding extends InexpensiveProductGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    @NonNull
    public final TextView priceText;

    static {
        // The array is sized to the ten binding slots. setIncludes on index 0, the root, declares
        // that the root holds the three included layouts, whose bindings land in slots 7, 8 and 9
        // in the order of the two parallel arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] includedLayouts = {
                "item_combo_child_product",
                "item_combo_child_product",
                "baseui_layout_stepper",
        };
        int[] layoutRes = {R.layout.item_combo_child_product, R.layout.item_combo_child_product,
                com.jaldara.cn.baseui.R.layout.baseui_layout_stepper};

        sIncludes.setIncludes(0, includedLayouts, new int[]{7, 8, 9}, layoutRes);
        sViewsWithIds = null;
    }

    public ItemComboProductBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots: 0–6 hold tagged views and 7–9 hold the included bindings.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemComboProductBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 local fields correspond to the three included bindings handled by cases 0–2 in
        // onFieldChange.
        super(component, root, 3
                , (RecyclerView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (OrderRedeemInexpensiveHeader) bindings[1]
                , (app.drarovan.databinding.ItemComboChildProductBinding) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ProductBadgeBinding) bindings[9]
                , (app.drarovan.databinding.ItemComboChildProductBinding) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // All bits stay set until invalidateAll at the end of the constructor narrows the flags to
        // 0x40.
        dirtyFlags = -1;

        this.productList.setTag(null);
        this.icon.setTag(null);
        this.header.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.layout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the three product variables returns false. A value that is not a
        // CartProduct throws ClassCastException.
        if (BR.upsellProduct == variableId) {
            setUpsellProduct((CartProduct) variable);
        } else if (app.di.BR.giftProduct == variableId) {
            setGiftProduct((CartProduct) variable);
        } else if (app.di.BR.mainProduct == variableId) {
            setMainProduct((CartProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainProduct(@Nullable CartProduct mainProduct) {
        this.mainProduct = mainProduct;
        synchronized (this) {
            // Bit 0x20 is read only through mask 0x60, which hands mainProduct to headerBinding.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.di.BR.mainProduct);
        super.requestRebind();
    }

    @Override
    public void setGiftProduct(@Nullable CartProduct giftProduct) {
        this.giftProduct = giftProduct;
        synchronized (this) {
            // Bit 0x10 is read through mask 0x50, which drives all of the card's own views and the
            // summary badge.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.di.BR.giftProduct);
        super.requestRebind();
    }

    @Override
    public void setUpsellProduct(@Nullable CartProduct upsellProduct) {
        this.upsellProduct = upsellProduct;
        synchronized (this) {
            // Bit 0x8 is read through mask 0x48, which hands upsellProduct to otherBinding.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upsellProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two child product bindings and id 2 is the stepper binding. Each one
        // marks its bit and asks for a rebind only on BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeStepper((app.drarovan.databinding.ItemComboChildProductBinding) object, fieldId);
            case 1:
                return onChangeChildStepper((app.drarovan.databinding.ItemComboChildProductBinding) object, fieldId);
            case 2:
                return onChangeStepperRedeem((ProductBadgeBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStepper(app.drarovan.databinding.ItemComboChildProductBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChildStepper(app.drarovan.databinding.ItemComboChildProductBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStepperRedeem(ProductBadgeBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long tmpDirtyFlags;
        synchronized (this) {
            tmpDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartProduct upsellProduct = this.upsellProduct;
        CartProduct giftProduct = this.giftProduct;
        CartProduct mainProduct = this.mainProduct;
        // Nonzero when the gift product changed or on the first bind (0x40).
        long giftDirty = tmpDirtyFlags & 0x50L;
        Integer productQuantity;
        boolean addable;
        String defaultImage;
        int hasQuantity;
        int hasDiscountInfo;
        boolean hasPrice;
        String productName;
        String discountPriceText;
        boolean hasAddCartConfig;
        String totalPriceText;
        List<Fee> discountInfo;

        if (giftDirty != 0L) {
            Integer totalDiscountPrice;
            ProductAddCartConfig productAddCartConfig;
            Integer totalPrice;
            // A null gift product leaves every value null or false, so the views below are cleared
            // and hidden.
            if (giftProduct != null) {
                productName = giftProduct.getName();
                totalDiscountPrice = giftProduct.getTotalDiscountPrice();
                productQuantity = giftProduct.getQty();
                productAddCartConfig = giftProduct.getProductAddCart();
                addable = giftProduct.isAddable();
                totalPrice = giftProduct.getTotalPrice();
                discountInfo = giftProduct.getDiscountInfo();
                defaultImage = giftProduct.getDefaultImage();
            } else {
                defaultImage = null;
                productName = null;
                totalDiscountPrice = null;
                productQuantity = null;
                productAddCartConfig = null;
                addable = false;
                totalPrice = null;
                discountInfo = null;
            }

            // Null prices unbox to 0. Example: totalPrice 30 and totalDiscountPrice 25 make
            // hasPrice true, so priceText shows the formatted total, struck through from the first
            // bind on. Equal prices or a null total hide it.
            int discountPriceValue = safeUnbox(totalDiscountPrice);
            discountPriceText = PriceFormatter.formatYuanInteger(totalDiscountPrice);
            // hasQuantity and hasDiscountInfo hold 1 or 0, recording whether the quantity and the
            // fee list are non-null.
            hasQuantity = productQuantity != null ? 1 : 0;
            hasAddCartConfig = productAddCartConfig != null;
            int totalPriceValue = safeUnbox(totalPrice);
            totalPriceText = PriceFormatter.formatYuanInteger(totalPrice);
            hasDiscountInfo = discountInfo != null ? 1 : 0;

            if (giftDirty != 0L) {
                tmpDirtyFlags |= hasQuantity != 0 ? 0x400L : 0x200L;
            }

            if ((tmpDirtyFlags & 0x50L) != 0L) {
                // Bit 0x100 records that discountInfo is non-null. showDiscountInfo below tests it
                // before calling size().
                tmpDirtyFlags |= hasDiscountInfo != 0 ? 0x100L : 0x80L;
            }

            hasPrice = totalPriceValue > discountPriceValue;
        } else {
            defaultImage = null;
            hasPrice = false;
            productName = null;
            discountPriceText = null;
            discountInfo = null;
            productQuantity = null;
            addable = false;
            hasQuantity = 0;
            hasDiscountInfo = 0;
            hasAddCartConfig = false;
            totalPriceText = null;
        }

        long mainDirty = tmpDirtyFlags & 0x60L;
        // True only when the fee list is non-null and non-empty. The 0x100 test and the null guard
        // keep size() from being called on null.
        boolean showDiscountInfo = (tmpDirtyFlags & 0x100L) != 0L
                && ((discountInfo != null) ? discountInfo.size() : 0) > 0;
        long giftDirtyResolved = tmpDirtyFlags & 0x50L;
        Integer badgeCount = giftDirtyResolved != 0L
                ? Integer.valueOf(hasQuantity != 0 ? productQuantity.intValue() : 0) : null;
        // With no gift change or a null fee list, the flag is forced to false.
        if (giftDirtyResolved == 0L || hasDiscountInfo == 0) {
            showDiscountInfo = false;
        }
        if (giftDirtyResolved != 0L) {
            // The fee adapter receives the list even when the list view ends up hidden.
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.productList, discountInfo);
            app.blur.ViewExtensionsKt.setViewVisible(this.productList, showDiscountInfo);
            app.ui.text.ImageLoadingKt.loadImage(this.icon, defaultImage, null, 0);
            app.blur.ViewExtensionsKt.setViewVisible(this.header, hasAddCartConfig);
            TextViewBindingAdapter.setText(this.priceText, totalPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, hasPrice);
            // These setters only record values on summaryBinding. Its views change when
            // executeBindingsOn runs at the end of this method.
            this.summaryBinding.setBadgeCount(badgeCount);
            this.summaryBinding.setIsNew(addable);
            TextViewBindingAdapter.setText(this.title, discountPriceText);
            TextViewBindingAdapter.setText(this.subtitle, productName);
        }
        if (mainDirty != 0L) {
            this.headerBinding.setCartProduct(mainProduct);
        }
        // 0x40 is only set by invalidateAll, so this runs on the first bind
        if ((tmpDirtyFlags & 0x40L) != 0L) {
            // The strike-through and the summary's three flags are constants, so they are applied
            // once, on the first bind.
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
            this.summaryBinding.setIsPromo(Boolean.TRUE);
            this.summaryBinding.setIsStar(Boolean.TRUE);
            this.summaryBinding.setIsLimited(Boolean.TRUE);
        }
        if ((tmpDirtyFlags & 0x48L) != 0L) {
            this.otherBinding.setCartProduct(upsellProduct);
        }
        // Each include's own pending work runs inside this pass, so its views are current when
        // this method returns.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.otherBinding);
        executeBindingsOn(this.summaryBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // Invalidating the includes as well makes the first bind redraw their views, not just this
        // card's.
        this.headerBinding.invalidateAll();
        this.otherBinding.invalidateAll();
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for this binding.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.otherBinding.hasPendingBindings()) {
            return true;
        }
        return this.summaryBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed on so the includes observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.otherBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }
}
