/*
 * Binds a product detail bottom bar to an ECommerceProduct and an ECommerceProductDetailViewModel.
 * The product decides which buttons show. Star-redeem products hide the bag, buy, customization
 * and notice views and show the redeem button. Skin products show the customization button. Other
 * products show add-to-bag and buy, plus an event button when they have an activity id.
 * executeBindings records these choices as extra dirty bits during the pass, then applies
 * visibility and style helpers. The purchase binding on the redeem button also reruns when only
 * the view model changes.
 */
package app.ecommerce.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

public class ProductDetailBinding3 extends ProductDetailBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 and 10 are filled by view id only. Slots 0 to 8 hold views that carry bindings,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.customer_icon, 9);
        sViewsWithIds.put(R.id.text_product_notification, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textProductNotification;

    public ProductDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable field is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.addBags.setTag(null);
        this.bottomBarRoot.setTag(null);
        this.buy.setTag(null);
        this.customizationNow.setTag(null);
        this.customerIcon.setTag(null);
        // textProductNotification is slot 2. It is a different view from the id-mapped
        // text_product_notification in slot 10.
        this.textProductNotification = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textProductNotification.setTag(null);
        this.redeemNow.setTag(null);
        this.tvCombo.setTag(null);
        this.tvEvent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks 0x7 and 0x5, so a full pass recomputes the button
                // choices as well as the purchase binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((ECommerceProduct) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ECommerceProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ECommerceProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new product reruns every visibility and style binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ECommerceProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside mask 0x5, so a new view model on its own only reruns
            // bindPurchaseButton.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        ECommerceProduct product = this.mProduct;
        ECommerceProductDetailViewModel viewModel = this.mViewModel;
        java.lang.Boolean productStarRedeemCommodityInvoke = null;
        java.lang.Boolean productStarRedeemCommodity = null;
        java.lang.Boolean productIsSkinInvoke = null;
        java.lang.String productActivityId = null;
        boolean notStarRedeemCommodity = false;
        boolean productIsSkin = false;
        boolean regularProduct = false;
        boolean hasActivityId = false;
        boolean activityButtonVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.isStarRedeemCommodity()
                    productStarRedeemCommodityInvoke = product.isStarRedeemCommodity();
                    productStarRedeemCommodity = product.isStarRedeemCommodity();
                }


                // read !ViewDataBinding.safeUnbox(product.isStarRedeemCommodity())
                notStarRedeemCommodity = !ViewDataBinding.safeUnbox(productStarRedeemCommodityInvoke);
                if ((dirtyFlags & 0x5L) != 0) {
                    // The choice is stored as extra bits in the local dirtyFlags: 0x10 and 0x40
                    // select the branches that read the skin flag, while 0x8 and 0x20 select those
                    // that skip it. Example: if isStarRedeemCommodity() returns true, 0x8|0x20 is
                    // set and isSkin() is never called. A null result unboxes to false, so a null
                    // value or a null product counts as not star-redeem.
                    if (notStarRedeemCommodity) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }
            }
        }
        // Runs only for products that are not star-redeem, since only that branch sets 0x10 or
        // 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

                if (product != null) {
                    // read product.isSkin()
                    productIsSkinInvoke = product.isSkin();
                }
                // read ViewDataBinding.safeUnbox(product.isSkin())
                productIsSkin = ViewDataBinding.safeUnbox(productIsSkinInvoke);
                if ((dirtyFlags & 0x10L) != 0) {
                    regularProduct = !productIsSkin;
                }
        }
        // Forces both values to false for star-redeem products. Example: notStarRedeemCommodity
        // true and isSkin true give regularProduct false and productIsSkin true, so the
        // customization button shows while bag and buy turn invisible.
        if ((dirtyFlags & 0x5L) != 0) {


                // read notStarRedeemCommodity ? !productIsSkin : false
                regularProduct = notStarRedeemCommodity ? regularProduct : false;
                // read notStarRedeemCommodity ? productIsSkin : false
                productIsSkin = notStarRedeemCommodity ? productIsSkin : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x100 marks that the activity id matters. For a skin or star-redeem product
                    // (0x80), getActivityId is never read.
                    if (regularProduct) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        else {
            // When only the view model changed, these values go unused, because every view binding
            // below is guarded by 0x5.
            regularProduct = false;
            productIsSkin = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {



                if (product != null) {
                    // read product.getActivityId()
                    productActivityId = product.getActivityId();
                }
            // read !TextUtils.isEmpty(product.getActivityId())
            hasActivityId = !TextUtils.isEmpty(productActivityId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read regularProduct ? !TextUtils.isEmpty(product.getActivityId()) : false
            activityButtonVisible = regularProduct ? hasActivityId : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The bag and buy buttons both follow regularProduct, so they always change visibility
            // together.
            ViewExtensionKt.setVisibleOrInvisible(this.addBags, regularProduct);
            ProductDetailViewsKt.setPreheatButtonStyle(this.addBags, product);
            ViewExtensionKt.setVisibleOrInvisible(this.buy, regularProduct);
            ProductDetailViewsKt.setRedeemButtonState(this.buy, product);
            ViewExtensionKt.setVisibleOrGone(this.customizationNow, productIsSkin);
            ProductDetailViewsKt.setActivityButtonStyle(this.customizationNow, product);
            ViewExtensionKt.setVisibleOrGone(this.customerIcon, notStarRedeemCommodity);
            ViewExtensionKt.setVisibleOrGone(this.textProductNotification, notStarRedeemCommodity);
            // Passes the raw Boolean from the product rather than the unboxed value, so a null
            // star-redeem value reaches the helper as null.
            ViewExtensionKt.setVisibleOrGone(this.redeemNow, productStarRedeemCommodity);
            ProductDetailViewsKt.setActivityButtonStyle(this.tvCombo, product);
            ViewExtensionKt.setVisibleOrInvisible(this.tvEvent, activityButtonVisible);
            ProductDetailViewsKt.setActivityButtonStyle(this.tvEvent, product);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when the product, the view model or a full invalidation is pending, since the
            // purchase binding depends on both variables.
            ProductDetailViewsKt.bindPurchaseButton(this.redeemNow, product, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): notStarRedeemCommodity ? ... : ...
        flag 4 (0x10L): notStarRedeemCommodity ? ... : ...
        flag 5 (0x20L): notStarRedeemCommodity ? ... : ...
        flag 6 (0x40L): notStarRedeemCommodity ? ... : ...
        flag 7 (0x80L): regularProduct ? ... : ...
        flag 8 (0x100L): regularProduct ? ... : ...
    flag mapping end*/
}
