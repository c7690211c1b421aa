/*
 * Binds one cart product row. setProduct stores a PickupProductInCart, marks it dirty and
 * schedules a rebind. executeBindings then reads the product's name, quantity, stock, price, image
 * and text fields and writes them to the row's views and to two included bindings. What changed is
 * recorded in mDirtyFlags, a bit set guarded by synchronized(this). Each executeBindings pass
 * takes and clears those bits first, then runs the included bindings as well. Callers therefore
 * only set the product and let the framework schedule the pass.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.baseui.binding.ProductBadgeBinding;
import app.blur.ViewExtensionsKt;
import app.util2.DisplayExtKt;
import app.drarovan.databinding.IconTextBinding2;
import app.di.BR;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public class PickupCartProductBinding2 extends MopItemGroupMenuCartProductNormalBinding {

    /**
     * INCLUDES and VIEW_IDS tell mapBindings which slots hold included layouts and which views are
     * found by id instead of by binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 is set by the discount include, 2 by the customization include, 4 by
     * setProduct and 8 by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // There are twelve slots. The two included layouts sit inside the root at slots 9 and 10,
        // and editView, found by id, fills slot 11; the constructor reads these same slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"layout_drarovan_unavailable", "baseui_layout_stepper"}, new int[]{9, 10}, new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable, com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.editView, 11);
    }

    /**
     * mapBindings walks the view tree once and returns the twelve-slot array that the next
     * constructor unpacks.
     */
    public PickupCartProductBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, INCLUDES, VIEW_IDS));
    }

    public PickupCartProductBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Each slot is cast to the type expected at that argument position, so the slot order here
        // must match the layout.
        super(component, view, 2, (CircleFrameLayout) bindings[2], (TextView) bindings[11], (SbuxProductView) bindings[1], (AppCompatImageView) bindings[3], (ProductBadgeBinding) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (IconTextBinding2) bindings[9]);
        // All bits are set here, then invalidateAll replaces them with 8.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.imageContainer.setTag(null);
        this.productView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.optionView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. Work pending in either included binding
        // also counts, so a parent does not skip this row while a child is dirty.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (productPriceInfo.hasPendingBindings()) {
            return true;
        }
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it in drops earlier bits. 8 alone still passes the
            // mask of 12 in executeBindings, so a full pass refreshes the product views as well as
            // the constant ones.
            this.mDirtyFlags = 8L;
        }
        productPriceInfo.invalidateAll();
        productInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false. A null product is still stored
        // and binds empty values.
        if (BR.product == variableId) {
            setProduct((PickupProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable PickupProductInCart Product) {
        // The field is written before the bit, so the pass that takes bit 4 already sees the new
        // product.
        this.product = Product;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productPriceInfo.setLifecycleOwner(lifecycleOwner);
        productInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two observed included bindings; a true result means this
        // binding was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeDiscount((IconTextBinding2) object, fieldId);
            case 1:
                return onChangeCustomization((ProductBadgeBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeCustomization(ProductBadgeBinding ProductBadgeBinding, int fieldId) {
        // Only a BR._all change, meaning the whole included binding changed, sets bit 2; other
        // field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDiscount(IconTextBinding2 IconTextBinding2, int fieldId) {
        // Same rule as above, except that it sets bit 1 for the discount include.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter called during this pass raise
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PickupProductInCart productItem = this.product;
        // 12 is 4 plus 8, so product values are recomputed after setProduct or a full
        // invalidation. Bits 1 and 2 alone recompute nothing and only lead to the included
        // bindings being run at the end.
        long productDirty = dirtyFlags & 12L;
        boolean editable;
        boolean shouldShowNew;
        boolean showPreparing;
        boolean outOfStock;
        String preparingContent;
        Integer badge;
        String customizationText;
        String displayName;
        boolean isAddable;
        String imageUrl;
        int maxLines;
        String priceText;
        boolean hasQty;
        boolean customizationVisible;
        float productViewAlpha;
        if (productDirty != 0L) {
            boolean stockAvailable;
            Integer singleProductPrice;
            if (productItem != null) {
                displayName = productItem.getName();
                isAddable = productItem.isAddable();
                badge = productItem.getQty();
                editable = productItem.editable();
                stockAvailable = productItem.stockAvailable();
                shouldShowNew = productItem.isNew();
                singleProductPrice = productItem.getSingleProductPrice();
                imageUrl = productItem.getDefaultImage();
                showPreparing = productItem.showPreparing();
                customizationText = productItem.customization();
                preparingContent = productItem.getPreparingContent();
            } else {
                preparingContent = null;
                displayName = null;
                isAddable = false;
                badge = null;
                editable = false;
                stockAvailable = false;
                shouldShowNew = false;
                singleProductPrice = null;
                imageUrl = null;
                showPreparing = false;
                customizationText = null;
            }
            if (productDirty != 0L) {
                if (stockAvailable) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // hasQty guards the unboxing below. A quantity of 3 gives a badge count of 3, and a
            // null quantity gives 0 instead of throwing.
            hasQty = badge != null;
            outOfStock = !stockAvailable;
            // Out-of-stock rows are dimmed
            productViewAlpha = stockAvailable ? 1.0F : 0.7F;
            int price = DisplayExtKt.intOrZero(singleProductPrice);
            boolean isCustomizationEmpty = TextUtils.isEmpty(customizationText);
            if ((dirtyFlags & 12L) != 0L) {
                if (hasQty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 12L) != 0L) {
                if (isCustomizationEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            priceText = PriceFormatter.formatYuanFloat(price);
            customizationVisible = !isCustomizationEmpty;
            // maxLines goes to priceView, which receives the display name. The name gets two lines
            // when the customization text is empty, for example "", and one line when it has text.
            if (isCustomizationEmpty) {
                maxLines = 2;
            } else {
                maxLines = 1;
            }
        } else {
            // These defaults never reach the views, because bindDirty below tests the same bits as
            // productDirty.
            productViewAlpha = 0.0F;
            customizationText = null;
            maxLines = 0;
            customizationVisible = false;
            shouldShowNew = false;
            hasQty = false;
            editable = false;
            imageUrl = null;
            isAddable = false;
            badge = null;
            priceText = null;
            preparingContent = null;
            displayName = null;
            showPreparing = false;
            outOfStock = false;
        }
        // The bits OR-ed in above are all 16 or higher, so masking with 12 here gives the same
        // result as productDirty.
        long bindDirty = 12L & dirtyFlags;
        Integer badgeCount = bindDirty != 0L ? Integer.valueOf(hasQty ? badge.intValue() : 0) : null;
        if (bindDirty != 0L) {
            // nameView receives the customization text, priceView the display name and detailView
            // the formatted price. thumbnailView visibility follows isNew, and
            // productInfo.setIsNew receives isAddable.
            ViewExtensionsKt.setViewVisible(this.imageContainer, editable);
            ProductViewBindingsKt.setProductView(this.productView, imageUrl);
            ViewExtensionsKt.setViewVisible(this.thumbnailView, shouldShowNew);
            this.productInfo.setBadgeCount(badgeCount);
            this.productInfo.setIsNew(isAddable);
            TextViewBindingAdapter.setText(this.nameView, customizationText);
            ViewExtensionsKt.setViewVisible(this.nameView, customizationVisible);
            this.priceView.setMaxLines(maxLines);
            TextViewBindingAdapter.setText(this.priceView, displayName);
            TextViewBindingAdapter.setText(this.subtitleView, preparingContent);
            ViewExtensionsKt.setViewVisible(this.subtitleView, showPreparing);
            TextViewBindingAdapter.setText(this.detailView, priceText);
            // productPriceInfo's root is shown only when stock is unavailable, which includes the
            // null-product case.
            ViewExtensionsKt.setViewVisible(this.productPriceInfo.getRoot(), outOfStock);
            // The alpha call is gated on the build SDK level reported by ViewDataBinding.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(productViewAlpha);
            }
        }
        // Bit 8 alone triggers this block, so these fixed values are set on the first bind and
        // after each invalidateAll, never on a product change.
        if ((dirtyFlags & 8L) != 0L) {
            this.productInfo.setIsPromo(Boolean.TRUE);
            this.productInfo.setIsStar(Boolean.TRUE);
            this.productInfo.setIsLimited(Boolean.TRUE);
            TextViewExtensionsKt.setStrikeThrough(this.optionView, true);
        }
        // Both included bindings run at the end of every pass, even when only bit 1 or bit 2 was
        // set.
        ViewDataBinding.executeBindingsOn(this.productPriceInfo);
        ViewDataBinding.executeBindingsOn(this.productInfo);
    }
}
