/*
 * Shows one DeliveryProductInCart as a cart row. The row has an image, a combo options list, a
 * note, a price, a struck-through original price, name labels, a quantity and an included
 * out-of-stock layout held as iconTextBinding. setDeliveryProduct marks bit 0x2 and schedules a
 * rebind. executeBindings then reads every product property once, derives visibilities, alpha and
 * strings, and pushes them all to the views together. The included binding shares this binding's
 * lifecycle owner, invalidation and pending state, and its own bindings run at the end of each
 * pass. A change reported by the included binding marks only bit 0x1, which triggers a pass
 * without refreshing the product views.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.delivery.binding.AdapterBindingKt;
import app.di.BR;
import app.drarovan.databinding.IconTextBinding2;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.ordertime.picker.TitleLabelsBinderKt;
import app.ui.text.ImageLoadingKt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

import java.util.List;

public class CartProductBinding2 extends DeliveryGroupComboProductBinding {
    @Nullable
    public static final
            IncludedLayouts sIncludes;
    @Nullable
    public static final
            SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1: unavailable layout, 0x2: product, 0x4: full rebind; higher bits record branch choices
    public long mDirtyFlags = -1L;

    public CartProductBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 8 are the views passed up below, and 9 is the included
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    public CartProductBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // One observable slot, for the included binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (SbuxProductView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (SbuxTitleLabels) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (IconTextBinding2) bindings[9]
        );
        this.image.setTag(null);
        this.options.setTag(null);
        this.note.setTag(null);
        this.productView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.labels.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.deliveryProduct == variableId) {
            setDeliveryProduct((DeliveryProductInCart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the included IconTextBinding2.
                return onChangeProduct((IconTextBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProduct(IconTextBinding2 product, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // A null product leaves every value below at its default, so the row shows as unavailable:
        // alpha 0.7, the overlay visible and quantity "0".
        DeliveryProductInCart singleComboProduct = this.deliveryProduct;
        String singleComboProductTips = null;
        String singleComboProductName = null;
        List<DeliveryProductInCart> singleComboProductComboProducts = null;
        int singleComboProductComboPrice = 0;
        Integer singleComboProductQtyInCart = null;
        boolean stockAvailable = false;
        Integer singleComboProductPrice = null;
        String singleComboProductLimitLabel = null;
        Boolean singleComboProductFixedPriceCombo = null;
        Integer singleComboProductDiscountedPrice = null;
        String singleComboProductDefaultImage = null;
        String comboPriceYuanComboPrice = null;
        String oriPriceYuanIntegerSingleComboProductOriginPrice = null;
        boolean singleComboProductQtyInCartNotNull = false;
        boolean singleComboProductQtyInCartGt1 = false;
        boolean stockAvailable2 = false;
        float rootLayoutAlpha = 0f;
        boolean singleComboProductOriginPriceGt = false;
        int productViewVisibility = 0;
        boolean notFixedPriceCombo = false;
        String stringify = null;

        // Product values are read only when the product changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (singleComboProduct != null) {
                singleComboProductTips = singleComboProduct.getDiscountTip();
                singleComboProductName = singleComboProduct.getName();
                singleComboProductComboProducts = singleComboProduct.getComboProducts();
                singleComboProductComboPrice = singleComboProduct.comboPrice();
                singleComboProductQtyInCart = singleComboProduct.getQty();
                stockAvailable = singleComboProduct.stockAvailable();
                singleComboProductPrice = singleComboProduct.getSingleProductPrice();
                singleComboProductLimitLabel = singleComboProduct.getLimitLabel();
                singleComboProductFixedPriceCombo = singleComboProduct.isFixedPriceCombo();
                singleComboProductDiscountedPrice = singleComboProduct.getSingleProductDiscountedPrice();
                singleComboProductDefaultImage = singleComboProduct.getDefaultImage();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (stockAvailable) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }
            }
            // comboPrice() returns an int, so the formatter receives 0 when the product is null.
            comboPriceYuanComboPrice = PriceFormatter.formatYuanFloat(singleComboProductComboPrice);
            singleComboProductQtyInCartNotNull = singleComboProductQtyInCart != null;
            // safeUnbox turns a null quantity into 0, so that quantity never counts as greater
            // than 1.
            int singleComboProductQtyInCartGet = safeUnbox(singleComboProductQtyInCart);
            stockAvailable2 = !(stockAvailable);
            // unavailable products are dimmed
            rootLayoutAlpha = (stockAvailable) ? 1f : 0.7f;
            oriPriceYuanIntegerSingleComboProductOriginPrice = PriceFormatter.formatYuanInteger(singleComboProductPrice);
            int singleComboProductPriceGet = safeUnbox(singleComboProductPrice);
            // A null fixed-price flag counts as false, so the plain image is shown and the product
            // view is hidden.
            boolean fixedPriceCombo = safeUnbox(singleComboProductFixedPriceCombo);
            int singleComboProductDiscountedPriceGet = safeUnbox(singleComboProductDiscountedPrice);

            if ((dirtyFlags & 0x6L) != 0) {
                if (singleComboProductQtyInCartNotNull) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (fixedPriceCombo) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }

            // The quantity badge shows only above 1. A quantity of 3 shows "3"; a quantity of 1 is
            // bound as "1" but hidden.
            singleComboProductQtyInCartGt1 = (singleComboProductQtyInCartGet) > (1);
            // INVISIBLE rather than GONE keeps the product view's space in the layout while it is
            // hidden.
            productViewVisibility = fixedPriceCombo ? View.VISIBLE : View.INVISIBLE;
            // Example: a price of 3000 and a discounted price of 2500 give true, so the original
            // price is shown. Equal prices, or a null price (0), hide it. A null discounted price
            // (0) shows any positive price.
            singleComboProductOriginPriceGt = (singleComboProductPriceGet) > (singleComboProductDiscountedPriceGet);
            notFixedPriceCombo = safeUnbox(!(fixedPriceCombo));
        }
        // Bit 0x10 is set above only for a non-null quantity, so this branch always finds a value
        // to convert.
        if ((dirtyFlags & 0x10L) != 0) {
            if (singleComboProductQtyInCart != null) {
                stringify = singleComboProductQtyInCart.toString();
            }
        }
        // A null quantity in a product pass binds the text "0". Outside a product pass the value
        // goes unused, because the view updates below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!singleComboProductQtyInCartNotNull) {
                stringify = "0";
            }
        } else {
            stringify = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setViewVisible(this.image, notFixedPriceCombo);
            ImageView productView0_0_I = this.image;
            // The same image URL feeds both the plain image and the product view. The default
            // product drawable is passed to the loader alongside it.
            ImageLoadingKt.loadImage(productView0_0_I, singleComboProductDefaultImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(productView0_0_I.getContext(), com.jaldara.cn.mod.R.drawable.ic_product_default), null);
            AdapterBindingKt.setDeliveryProductAdapter(this.options, singleComboProductComboProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, singleComboProductTips);
            this.productView.setVisibility(productViewVisibility);
            ProductViewBindingsKt.setProductView(this.productView, singleComboProductDefaultImage);
            // The name view receives the formatted original price. The product name goes to labels
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, oriPriceYuanIntegerSingleComboProductOriginPrice);
            ViewExtensionsKt.setViewVisible(this.name, singleComboProductOriginPriceGt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, comboPriceYuanComboPrice);
            TitleLabelsBinderKt.bindLabels(this.labels, singleComboProductName, null, singleComboProductLimitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, stringify);
            ViewExtensionsKt.setViewVisible(this.quantity, singleComboProductQtyInCartGt1);
            // The included unavailable layout is visible exactly when stock is not available.
            ViewExtensionsKt.setViewVisible(this.iconTextBinding.getRoot(), stockAvailable2);
            // setAlpha exists only from API 11, which is why the build version is checked.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(rootLayoutAlpha);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The strike-through style never changes, so it is applied only on a full rebind.
            TextViewExtensionsKt.setStrikeThrough(this.name, true);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(this.iconTextBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while the included binding has changes it has not yet
        // bound.
        if (iconTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes both layouts.
        iconTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this row.
        iconTextBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDeliveryProduct(@Nullable DeliveryProductInCart deliveryProduct) {
        // The product is stored before the dirty bit is set, so the next pass reads the new
        // product.
        this.deliveryProduct = deliveryProduct;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryProduct);
        super.requestRebind();
    }

    static {
        // 10 is the slot count; the include sits inside root slot 0 and fills slot 9 with
        // layout_drarovan_unavailable.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_drarovan_unavailable"},
                new int[]{9}, new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable});
        // No views are looked up by id; each one is located through its tag.
        sViewsWithIds = null;
    }
}
