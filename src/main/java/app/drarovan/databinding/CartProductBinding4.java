/*
 * Binds one CartProduct to a cart row that also contains two included layouts, handing some values
 * on to those child bindings. setProduct stores the product and marks bit 4, invalidateAll marks
 * bit 8 and invalidates both children, and the included bindings report through onFieldChange with
 * bits 1 and 2. executeBindings reads the product whenever bit 4 or 8 is set and updates the row's
 * views and child values together. It applies fixed settings only on full invalidation, then runs
 * the children's pending bindings.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.mop.common.format.PriceFormatter;
import app.baseui.binding.ProductBadgeBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.OptionalGroupConfig;
import com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

import java.util.List;

public class CartProductBinding4 extends ConfirmProductComboBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final AppCompatTextView discountTipText;
    /**
     * -1 marks everything until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public CartProductBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    static {
        // Slot 0, the root, includes two layouts whose bindings land in slots 8 and 9 of the
        // 11-slot array. The constructor casts those slots to SbuxCartHeaderBinding and
        // ProductBadgeBinding.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"drarovan_layout_editable_product", "baseui_layout_stepper"},
                new int[] {8,9},
                new int[] {R.layout.drarovan_layout_editable_product,
                        com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        viewIdMap = new SparseIntArray();
        // The title labels view has no binding expression and is found by id into slot 10.
        viewIdMap.put(R.id.sbuxTitleLabe, 10);
    }

    public CartProductBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the two included bindings handled by onFieldChange
        // ids 0 and 1.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3],
                (OrderRedeemInexpensiveHeader) bindings[1], (RecyclerView) bindings[4],
                (SbuxCartHeaderBinding) bindings[8], (RoundedImageView) bindings[2],
                (ConstraintLayout) bindings[0], (SbuxTitleLabels) bindings[10],
                (ProductBadgeBinding) bindings[9], (TextView) bindings[6], (TextView) bindings[5]);
        this.itemList.setTag(null);
        this.headerView.setTag(null);
        this.comboList.setTag(null);
        this.productImage.setTag(null);
        // discountTipText is the only view declared here, taken from slot 7.
        this.discountTipText = (AppCompatTextView) bindings[7];
        this.discountTipText.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((CartProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable CartProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 4 is one of the two bits in mask 12, so a new product refreshes every
            // product-driven view.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both child bindings get the same owner, so any LiveData the included layouts observe
        // follows the same lifecycle as this row.
        this.productBinding.setLifecycleOwner(owner);
        this.priceHandler.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either child has unapplied changes. The
        // children are asked only after this binding's own flags are found clear.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.productBinding.hasPendingBindings()) {
            return true;
        }
        if (priceHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 drives both the product block and the fixed settings at the end of
            // executeBindings. The children are invalidated separately because they keep their own
            // flags.
            dirtyFlags = 8L;
        }
        productBinding.invalidateAll();
        priceHandler.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int flag) {
        switch (localFieldId) {
            case 0:
                return onChangeEditableProduct((SbuxCartHeaderBinding) object, flag);
            case 1:
                return onChangeQuantity((ProductBadgeBinding) object, flag);
        }
        return false;
    }

    public final boolean onChangeEditableProduct(SbuxCartHeaderBinding object, int fieldId) {
        // A whole-object change of an included binding sets its bit and schedules a pass, which
        // re-runs that child's bindings through executeBindingsOn. Any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQuantity(ProductBadgeBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartProduct cartProduct = this.mProduct;
        // 12 is bits 4 and 8: a product was set or everything was invalidated.
        long productFlags = dirtyFlags & 12L;
        String discountTip;
        boolean addable;
        Integer qty;
        List<CartProduct> subProducts;
        String totalPriceText;
        boolean hasQty;
        boolean hasDiscountInfo;
        boolean hasDiscountTip;
        boolean showTotalPrice;
        boolean hasOptionalGroup;
        List<Fee> discountInfo;
        String discountPriceText;
        String imgUrl;
        if (productFlags != 0) {
            Integer totalPrice;
            OptionalGroupConfig optionalGroupConfig;
            Integer totalDiscountPrice;
            // A null product leaves every field null and addable false, so views are cleared
            // rather than left showing the previous product.
            if (cartProduct != null) {
                discountTip = cartProduct.getDiscountTip();
                totalPrice = cartProduct.getTotalPrice();
                addable = cartProduct.isAddable();
                qty = cartProduct.getQty();
                optionalGroupConfig = cartProduct.getOptionalGroupConfig();
                discountInfo = cartProduct.getDiscountInfo();
                imgUrl = cartProduct.getDefaultImage();
                totalDiscountPrice = cartProduct.getTotalDiscountPrice();
                subProducts = cartProduct.getSubProducts();
            } else {
                subProducts = null;
                discountTip = null;
                totalPrice = null;
                addable = false;
                qty = null;
                optionalGroupConfig = null;
                discountInfo = null;
                imgUrl = null;
                totalDiscountPrice = null;
            }
            boolean emptyDiscountTip = TextUtils.isEmpty(discountTip);
            // safeUnbox makes a missing total or discount count as 0 for the showTotalPrice
            // comparison, while the formatter still receives the original Integer. For example, a
            // total of 3200 and a discount of 2800 make nameText visible; a null total counts as
            // 0, so with a discount of 0 or more it stays hidden.
            int totalPriceValue = safeUnbox(totalPrice);
            totalPriceText = PriceFormatter.formatYuanInteger(totalPrice);
            hasQty = qty != null;
            hasOptionalGroup = optionalGroupConfig != null;
            hasDiscountInfo = discountInfo != null;
            discountPriceText = PriceFormatter.formatYuanInteger(totalDiscountPrice);
            int totalDiscountPriceValue = safeUnbox(totalDiscountPrice);
            if (productFlags != 0) {
                // Bits 32/16 record whether a quantity exists and 128/64 whether discountInfo
                // exists; bit 128 is what showDiscountInfo tests below.
                dirtyFlags |= hasQty ? (long)32 : (long)16;
            }
            if ((dirtyFlags & 12L) != 0) {
                if (hasDiscountInfo) {
                    dirtyFlags |= (long)128;
                } else {
                    dirtyFlags |= (long)64;
                }
            }
            hasDiscountTip = !emptyDiscountTip;
            // The original price is only shown when it is above the discounted price
            showTotalPrice = totalPriceValue > totalDiscountPriceValue;
        } else {
            subProducts = null;
            hasDiscountTip = false;
            discountInfo = null;
            showTotalPrice = false;
            hasOptionalGroup = false;
            discountTip = null;
            totalPriceText = null;
            addable = false;
            qty = null;
            hasQty = false;
            hasDiscountInfo = false;
            imgUrl = null;
            discountPriceText = null;
        }
        // Discount rows show only when discountInfo is non-null and non-empty: a null list leaves
        // bit 128 clear, and an empty list fails the size test. The next check also forces false
        // when the product block did not run.
        boolean showDiscountInfo = (dirtyFlags & 128L) != 0 && (discountInfo != null ? discountInfo.size() : 0) > 0;
        long bindFlags = dirtyFlags & 12L;
        // null when the product block did not run, 0 when the product has no qty, and the qty
        // otherwise; qty 3 gives badge count 3.
        Integer quantity = bindFlags != 0 ? Integer.valueOf(hasQty ? qty.intValue() : 0) : null;
        if (bindFlags == 0 || !hasDiscountInfo) {
            showDiscountInfo = false;
        }
        // All product-driven views and child values change together in this one block.
        if (bindFlags != 0) {
            RecyclerViewAdaptersKtKt.setCartProductAdapter(this.itemList, subProducts);
            app.util2.ViewUtilsKt.setVisible(this.headerView, hasOptionalGroup);
            app.util2.ViewUtilsKt.setVisible(this.comboList, showDiscountInfo);
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.comboList, discountInfo);
            // The child binding receives the default image URL through setName, and the same URL
            // is loaded into productImage.
            this.productBinding.setName(imgUrl);
            app.ui.text.ImageLoadingKt.loadImage(this.productImage, imgUrl, null, 0);
            TextViewBindingAdapter.setText(this.discountTipText, discountTip);
            app.util2.ViewUtilsKt.setVisible(this.discountTipText, hasDiscountTip);
            this.priceHandler.setBadgeCount(quantity);
            this.priceHandler.setIsStar(addable);
            TextViewBindingAdapter.setText(this.nameText, totalPriceText);
            app.util2.ViewUtilsKt.setVisible(this.nameText, showTotalPrice);
            TextViewBindingAdapter.setText(this.priceText, discountPriceText);
        }
        // Only full invalidation applies these fixed values: three TRUE flags on priceHandler and
        // a strike-through on nameText, which shows the original total. A new product alone does
        // not repeat them.
        if ((dirtyFlags & 8L) != 0) {
            this.priceHandler.setIsLimited(Boolean.TRUE);
            this.priceHandler.setIsPromo(Boolean.TRUE);
            this.priceHandler.setIsNew(Boolean.TRUE);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.nameText, true);
        }
        // Runs any pending bindings of both included layouts in this same pass, after their values
        // were set above.
        executeBindingsOn(this.productBinding);
        executeBindingsOn(this.priceHandler);
    }

}
