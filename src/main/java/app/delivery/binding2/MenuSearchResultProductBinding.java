/*
 * Binds a menu search result product to its card: an image, an HTML-styled title, description and
 * badge, a formatted discount price, and a struck-through default price. setVariable with
 * BR.productModel, or setProductModel, stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, reads each getter once, formats both prices with
 * formatYuanInteger, and compares the default price with the discount price to decide whether the
 * old price is shown. The strike-through style is applied only on the full-invalidation pass,
 * because it does not depend on the model.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class MenuSearchResultProductBinding extends DeliverySearchNearbyStoreProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // tvChangeStore is the only id-only view; it fills slot 7 and is passed to the superclass
        // but not bound here.
        VIEWS_WITH_IDS.put(R.id.tvChangeStore, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MenuSearchResultProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public MenuSearchResultProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 7 goes third and
        // slot 2 goes last, so reordering them would pair views with the wrong fields or fail a
        // cast.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.productView.setTag(null);
        this.descriptionText.setTag(null);
        this.badgeText.setTag(null);
        this.captionText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productModel == variableId) {
            setProductModel((com.jaldara.cn.delivery.common.model.MenuSearchResultProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductModel(@Nullable com.jaldara.cn.delivery.common.model.MenuSearchResultProduct Product) {
        // setVariable with BR.product lands here, and the value is stored in productModel.
        this.mProductModel = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.productModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.productModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelGetNameWithColor = null;
        java.lang.String productModelGetDefaultReceipt = null;
        java.lang.Integer productModelGetDiscountPrice = null;
        java.lang.String productModelGetDescriptionWithColor = null;
        java.lang.Integer productModelGetDefaultPrice = null;
        com.jaldara.cn.delivery.common.model.MenuSearchResultProduct productModel = this.mProductModel;

        int productModelGetDiscountPrice1 = 0;
        boolean propertyTextUtilsIsEmptyProductModelGetDefaultReceipt2 = false;
        boolean propertyTextUtilsIsEmptyProductModelGetDefaultReceipt = false;
        java.lang.String productModelGetDiscountPriceProductModelDiscountPrice = null;
        java.lang.String productModelGetDefaultPriceProductModelDefaultPrice = null;
        int productModelGetDefaultPrice1 = 0;
        java.lang.String productModelGetDefaultImage = null;
        // With a null model every getter result stays null: the texts are set to null, both prices
        // unbox to 0, and the badge gets visibility false because an empty receipt fails the
        // non-empty check.
        if ((dirtyFlags & 0x3L) != 0) {

                if (productModel != null) {
                    // read Product.NameWithColor
                    productModelGetNameWithColor = productModel.getNameWithColor();
                    // read Product.DefaultReceipt
                    productModelGetDefaultReceipt = productModel.getDefaultReceipt();
                    // read Product.DiscountPrice
                    productModelGetDiscountPrice = productModel.getDiscountPrice();
                    // read Product.DefaultImage
                    productModelGetDefaultImage = productModel.getDefaultImage();
                    // read Product.DescriptionWithColor
                    productModelGetDescriptionWithColor = productModel.getDescriptionWithColor();
                    // read Product.DefaultPrice
                    productModelGetDefaultPrice = productModel.getDefaultPrice();
                }

                // read TextUtils.isEmpty(Product.DefaultReceipt)
                propertyTextUtilsIsEmptyProductModelGetDefaultReceipt = TextUtils.isEmpty(productModelGetDefaultReceipt);

                // read safeUnbox(Product.DiscountPrice)
                productModelGetDiscountPrice1 = ViewDataBinding.safeUnbox(productModelGetDiscountPrice);
                // read PriceFormatter.formatYuanInteger(Product.DiscountPrice)
                productModelGetDiscountPriceProductModelDiscountPrice = app.mop.common.format.PriceFormatter.formatYuanInteger(productModelGetDiscountPrice);
                // read PriceFormatter.formatYuanInteger(Product.DefaultPrice)
                productModelGetDefaultPriceProductModelDefaultPrice = app.mop.common.format.PriceFormatter.formatYuanInteger(productModelGetDefaultPrice);
                // read safeUnbox(Product.DefaultPrice)
                productModelGetDefaultPrice1 = ViewDataBinding.safeUnbox(productModelGetDefaultPrice);

                // read !TextUtils.isEmpty(Product.DefaultReceipt)
                propertyTextUtilsIsEmptyProductModelGetDefaultReceipt2 = !(propertyTextUtilsIsEmptyProductModelGetDefaultReceipt);
        }
        boolean productModelDefaultPriceProductModelDi = false;
        // Compares the unboxed prices: default 3200 and discount 2800 give true, so the caption
        // shows the struck-through default price. Equal prices such as 2800 and 2800, or a null
        // model (0 and 0), give false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(Product.DefaultPrice) > safeUnbox(Product.DiscountPrice)
                productModelDefaultPriceProductModelDi = (productModelGetDefaultPrice1) > (productModelGetDiscountPrice1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productModelGetDefaultImage);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.descriptionText, productModelGetDescriptionWithColor);
            // The badge shows the default receipt as HTML, and the next line makes it visible only
            // when that string is non-empty.
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.badgeText, productModelGetDefaultReceipt);
            app.blur.ViewExtensionsKt.setViewVisible(this.badgeText, propertyTextUtilsIsEmptyProductModelGetDefaultReceipt2);
            TextViewBindingAdapter.setText(this.captionText, productModelGetDefaultPriceProductModelDefaultPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.captionText, productModelDefaultPriceProductModelDi);
            // priceText always gets the formatted discount price, even when it equals the default
            // price and the caption is not shown.
            TextViewBindingAdapter.setText(this.priceText, productModelGetDiscountPriceProductModelDiscountPrice);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.titleText, productModelGetNameWithColor);
        }
        // Runs only when 0x2 is set (construction or invalidateAll), so the strike-through is
        // applied once and not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.captionText, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
