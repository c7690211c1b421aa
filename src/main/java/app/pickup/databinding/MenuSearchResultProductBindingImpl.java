/*
 * Binds one search-result product row. A MenuSearchResultProductStore arrives through setProduct
 * or setVariable, which set a dirty bit and request a rebind. executeBindings later turns the
 * product and its store info into formatted prices, visibility flags, HTML text and an image. The
 * only state these calls share is mDirtyFlags, guarded by synchronized(this): bit 0x1 means the
 * product changed and bit 0x2 means a full rebind. The constructor maps the inflated views into an
 * 11-slot array, clears their tags and ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore;
import com.jaldara.cn.mop.search.entry.MenuSearchResultStoreBriefInfo;

import app.util2.DisplayExtKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.mop.view.ViewExtensionsKt;
import app.di.BR;
import support.databinding.DataBindingComponent;
import support.databinding.adapters.TextBinder;

public class MenuSearchResultProductBindingImpl extends MenuSearchResultProductBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeNameText;

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two views found only by ID take slots 9 and 10, after the slots 0–8 used by views
        // that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newBannerImageView, 9);
        sViewsWithIds.put(R.id.addToCartImageView, 10);
    }

    public MenuSearchResultProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array; the second constructor casts
        // those slots into fields in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MenuSearchResultProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slots 0 and 8 are stored here because this class declares those two fields itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.storeNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        // Mapping leaves binding tags on the views, so they are cleared; setRootTag then records
        // this binding on the root so the root can be mapped back to it.
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.productView.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.storeNameText.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        // Called last so the 0x2 full-rebind flag replaces the -1L field initializer before any
        // binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit without losing work, because the
                // product mask 0x3 in executeBindings also covers 0x2.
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
        // Any id other than BR.product returns false, which tells the caller this layout has no
        // such variable.
        if (BR.product == variableId) {
            setProduct((MenuSearchResultProductStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable MenuSearchResultProductStore Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about BR.product before the rebind is scheduled.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock; a setProduct during the pass sets 0x1 again
        // and schedules a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuSearchResultProductStore product = mProduct;
        // Example: after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the whole row
        // is computed; after setProduct alone they are 0x1, with the same result.
        long productFlags = dirtyFlags & 0x3L;
        // Declared with a null start, so when the product is null the description stays null and
        // the tag text is hidden.
        String description = null;
        String defaultReceipt;
        String defaultImage;
        String discountPriceString;
        String defaultPriceString;
        boolean showOriginalPrice;
        String nameWithColor;
        String address;
        String storeNameAndDistance;
        boolean showDescription;

        if (productFlags != 0) {
            MenuSearchResultStoreBriefInfo storeInfo;
            Integer discountPrice;
            Integer defaultPrice;
            if (product != null) {
                nameWithColor = product.getNameWithColor();
                storeInfo = product.getStore();
                defaultReceipt = product.getDefaultReceipt();
                discountPrice = product.getDiscountPrice();
                defaultImage = product.getDefaultImage();
                description = product.getDescriptionWithColor();
                defaultPrice = product.getDefaultPrice();
            } else {
                defaultPrice = null;
                nameWithColor = null;
                storeInfo = null;
                defaultReceipt = null;
                discountPrice = null;
                defaultImage = null;
            }
            // A null store leaves the name, address and distance null, and they flow into the
            // formatted store line and the address text as nulls.
            String storeName = null;
            String distance;
            if (storeInfo != null) {
                address = storeInfo.getAddress();
                distance = storeInfo.getDistanceStr();
                storeName = storeInfo.getName();
            } else {
                address = null;
                distance = null;
            }
            // safeUnbox turns a null Integer into 0. Example: a default price of 3000 and a
            // discount price of 2500 give showOriginalPrice true, and a null discount with any
            // positive default price also gives true.
            int discountPriceValue = ViewDataBinding.safeUnbox(discountPrice);
            int discountPriceOrZero = DisplayExtKt.intOrZero(discountPrice);
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            int defaultPriceOrZero = DisplayExtKt.intOrZero(defaultPrice);
            int defaultPriceValue = ViewDataBinding.safeUnbox(defaultPrice);
            // The store name and distance are placed into one localized format string taken from
            // the view's resources.
            storeNameAndDistance = storeNameText.getResources()
                    .getString(R.string.mop_menu_search_result_store_name_and_distance, storeName, distance);
            discountPriceString = PriceFormatter.format(discountPriceOrZero);
            defaultPriceString = PriceFormatter.format(defaultPriceOrZero);
            // the original price is only shown when it is higher than the discounted one
            showOriginalPrice = defaultPriceValue > discountPriceValue;
            showDescription = !descriptionEmpty;
        } else {
            nameWithColor = null;
            discountPriceString = null;
            address = null;
            storeNameAndDistance = null;
            defaultPriceString = null;
            defaultReceipt = null;
            defaultImage = null;
            showOriginalPrice = false;
            showDescription = false;
        }
        // Every row view is written in one block whenever the product changed or a full rebind is
        // due.
        if (productFlags != 0) {
            TextViewExtensionsKt.setHtmlText(this.tagText, description);
            ViewExtensionsKt.setVisible(this.tagText, showDescription);
            TextBinder.setText(this.ratingText, defaultReceipt);
            TextBinder.setText(this.discountText, discountPriceString);
            TextViewExtensionsKt.setHtmlText(this.nameText, nameWithColor);
            ProductViewBindingsKt.setProductImage(this.productView, defaultImage);
            TextBinder.setText(this.priceText, address);
            TextBinder.setText(this.storeNameText, storeNameAndDistance);
            TextBinder.setText(this.originalPriceText, defaultPriceString);
            ViewExtensionsKt.setVisible(this.originalPriceText, showOriginalPrice);
        }
        // setProduct sets only 0x1, so this styling runs after construction or an explicit
        // invalidateAll, not on each product change.
        if ((dirtyFlags & 0x2L) != 0) {
            // only applied on a full rebind
            TextViewExtensionsKt.setStrikeThrough(this.originalPriceText, true);
        }
    }
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
