/*
 * Binds one menu search result row to a MenuSearchResultProduct, which is a plain object rather
 * than an observable, so views refresh only through setSearchResultProduct or invalidateAll. Bit
 * 0x1 marks a new product and bit 0x2 marks invalidate-all; either one makes executeBindings read
 * every product field, format both prices, derive four visibility flags and write all the views
 * together. The strike-through on originalPriceText is applied only on an invalidate-all pass.
 */
package app.delivery.binding2;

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

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct;
import com.jaldara.cn.mod.R;

public class MenuSearchProductBinding2 extends MenuSearchProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.newBannerImageView, 8);
        sViewsWithIds.put(R.id.addToCartImageView, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    public MenuSearchProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MenuSearchProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are used because nothing in this row is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (SbuxProductView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        this.nameText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.priceText.setTag(null);
        this.addText.setTag(null);
        this.tagText.setTag(null);
        this.productView.setTag(null);
        this.quantityText.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask for text and visibility and also enables the
                // strike-through step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only searchResultProduct is accepted; any other id returns false.
        if (BR.searchResultProduct == variableId) {
            setSearchResultProduct((MenuSearchResultProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchResultProduct(@Nullable MenuSearchResultProduct SearchResultProduct) {
        this.searchResultProduct = SearchResultProduct;
        synchronized(this) {
            // A new product sets 0x1, which refreshes text and visibility but leaves the
            // strike-through in place from the earlier invalidate-all pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchResultProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No LiveData or observable fields are registered, so no change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuSearchResultProduct searchResultProduct = this.searchResultProduct;
        String nameWithColor = null;
        String limitLabel = null;
        String defaultReceipt = null;
        Integer discountPrice = null;
        String defaultImage = null;
        String descriptionWithColor = null;
        Integer defaultPrice = null;
        int modelDiscountPrice = 0;
        int modelDefaultPrice = 0;
        String stringModelDiscountPrice = null;
        String stringModelDefaultPrice = null;
        boolean limitLabelVisible = false;
        boolean defaultReceiptVisible = false;
        boolean defaultPriceGtDiscountPrice = false;
        boolean descriptionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every field stays null, so the texts are set from null,
                // every visibility flag ends false and both prices are formatted from null.
                if (searchResultProduct != null) {
                    nameWithColor = searchResultProduct.getNameWithColor();
                    limitLabel = searchResultProduct.getLimitLabel();
                    defaultReceipt = searchResultProduct.getDefaultReceipt();
                    discountPrice = searchResultProduct.getDiscountPrice();
                    defaultImage = searchResultProduct.getDefaultImage();
                    descriptionWithColor = searchResultProduct.getDescriptionWithColor();
                    defaultPrice = searchResultProduct.getDefaultPrice();
                }

                // read ViewDataBinding.safeUnbox(searchResultProduct.discountPrice)
                modelDiscountPrice = ViewDataBinding.safeUnbox(discountPrice);

                stringModelDiscountPrice = PriceFormatter.formatYuanInteger(discountPrice);

                stringModelDefaultPrice = PriceFormatter.formatYuanInteger(defaultPrice);

                // read ViewDataBinding.safeUnbox(searchResultProduct.defaultPrice)
                modelDefaultPrice = ViewDataBinding.safeUnbox(defaultPrice);

                // TextUtils.isEmpty treats null and zero-length alike, so either one hides
                // quantityText.
                limitLabelVisible = !TextUtils.isEmpty(limitLabel);
                defaultReceiptVisible = !TextUtils.isEmpty(defaultReceipt);
                // the original price is shown only when it is above the discount price
                defaultPriceGtDiscountPrice = modelDefaultPrice > modelDiscountPrice;
                descriptionVisible = !TextUtils.isEmpty(descriptionWithColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two WithColor strings go through setHtmlText for markup, while the other texts
            // use plain setText.
            TextViewExtensionsKt.setHtmlText(this.nameText, descriptionWithColor);
            ViewExtensionsKt.setViewVisible(this.nameText, descriptionVisible);
            TextViewBindingAdapter.setText(this.priceText, defaultReceipt);
            ViewExtensionsKt.setViewVisible(this.priceText, defaultReceiptVisible);
            // addText receives the formatted discount price and originalPriceText the formatted
            // default price.
            TextViewBindingAdapter.setText(this.addText, stringModelDiscountPrice);
            TextViewExtensionsKt.setHtmlText(this.tagText, nameWithColor);
            // The default image string is handed to productView.
            ProductViewBindingsKt.setProductView(this.productView, defaultImage);
            TextViewBindingAdapter.setText(this.quantityText, limitLabel);
            ViewExtensionsKt.setViewVisible(this.quantityText, limitLabelVisible);
            TextViewBindingAdapter.setText(this.originalPriceText, stringModelDefaultPrice);
            ViewExtensionsKt.setViewVisible(this.originalPriceText, defaultPriceGtDiscountPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Strike-through is applied only when the invalidate-all bit is present, which is on
            // the first bind after construction or after an explicit invalidateAll.
            TextViewExtensionsKt.setStrikeThrough(this.originalPriceText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultProduct
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
