/*
 * Binds a product card to one product: its image URL, its sold-out, subtitle-empty and skin flags,
 * and its optional skin styling (background image, title image, subtitle, and line and subtitle
 * colors). setProduct stores the product, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings runs its single update block when either bit is set. A null product or a
 * null skin product leaves the derived values at their defaults: null strings, false flags, and
 * alpha 1.0 for all the dimmed views.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.util.ViewExtensionKt;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.ecommerce.R;

public class ECommerceProductCardBinding extends ProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views with no binding expressions are located by id; the bound views are found
        // through their binding tags.
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.sold_out, 12);
        sViewsWithIds.put(R.id.purchase_price_unit, 13);
        sViewsWithIds.put(R.id.sub_price, 14);
        sViewsWithIds.put(R.id.e_commerce_now, 15);
    }

    /**
     * Starts with every bit set until the constructor's call to invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout productRoot;

    @NonNull
    public final ConstraintLayout productInfo;

    public ECommerceProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots. Index 0 is the product root and index 6 the product info layout; this
        // class keeps both as its own fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ECommerceProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[14]
                , (ConstraintLayout) bindings[11]
        );
        this.productImage.setTag(null);
        this.divider.setTag(null);
        this.tagIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.productRoot = (ConstraintLayout) bindings[0];
        this.productRoot.setTag(null);
        this.priceView.setTag(null);
        this.pointsView.setTag(null);
        this.originalPriceView.setTag(null);
        this.productInfo = (ConstraintLayout) bindings[6];
        this.productInfo.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.ecommerce.common.model.ECommerceProduct) variable);
        }
        else {
            // Any id other than the product variable reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // Snapshot and clear under the lock, so a setProduct call made mid-pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean productIsSubtitleEmpty = false;
        // This local stays null when there is no product and is passed as-is to setVisibleOrGone.
        java.lang.Boolean productIsSkin = null;
        java.lang.String productImgUrl = null;
        boolean productSoldOut = false;
        com.jaldara.cn.ecommerce.common.model.SkinProduct productSkinProduct = null;
        java.lang.String productSkinProductSubTitleColor = null;
        java.lang.String productSkinProductTitleImage = null;
        java.lang.String productSkinProductSubTitle = null;
        java.lang.String productSkinProductLineColor = null;
        java.lang.String productSkinProductBackgroundImage = null;
        float productSoldOutFloat = 0f;
        com.jaldara.cn.ecommerce.common.model.ECommerceProduct product = mProduct;
        float productSoldOutIntegerProductSoldOutFactor = 0f;

        // 0x3 is every bit this binding uses, so any product change or full invalidation re-reads
        // all fields.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                productIsSubtitleEmpty = product.isSubtitleEmpty();
                productIsSkin = product.isSkin();
                productImgUrl = product.getImgUrl();
                productSoldOut = product.isSoldOut();
                productSkinProduct = product.getSkinProduct();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productSoldOut) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: a sold-out product gives alpha 0.56 for the price, original-price and
            // points views and 0.5 for the badge image; a product that is not sold out gives 1.0
            // for both.
            if (productSoldOut) {
                productSoldOutFloat = 0.56f;
            } else {
                productSoldOutFloat = 1.0f;
            }
            if (productSoldOut) {
                productSoldOutIntegerProductSoldOutFactor = 0.5f;
            } else {
                productSoldOutIntegerProductSoldOutFactor = 1.0f;
            }

            // The skin styling strings stay null when the product has no skin product.
            if (productSkinProduct != null) {
                productSkinProductSubTitleColor = productSkinProduct.getSubTitleColor();
                productSkinProductTitleImage = productSkinProduct.getTitleImage();
                productSkinProductSubTitle = productSkinProduct.getSubTitle();
                productSkinProductLineColor = productSkinProduct.getLineColor();
                productSkinProductBackgroundImage = productSkinProduct.getBackgroundImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The product image view both toggles with the skin flag and receives the skin
            // background image.
            ViewExtensionKt.setVisibleOrGone(this.productImage, productIsSkin);
            ProductDetailViewsKt.loadBackgroundImage(this.productImage, productSkinProductBackgroundImage);
            // The divider's visibility follows the subtitle-empty flag, and its background takes
            // the skin line color.
            ViewExtensionKt.setVisibleOrGone(this.divider, productIsSubtitleEmpty);
            ViewExtensionKt.setBackgroundHex(this.divider, productSkinProductLineColor);
            // The product's image URL loads into badgeIcon, with the same default drawable passed
            // for both drawable arguments.
            ImageLoadingKt.loadImage(this.badgeIcon, productImgUrl
                    , AppCompatResources.getDrawable(this.badgeIcon.getContext(), R.drawable.image_default)
                    , AppCompatResources.getDrawable(this.badgeIcon.getContext(), R.drawable.image_default));
            // The product info layout's visibility follows the sold-out flag.
            ViewExtensionKt.setVisibleOrGone(this.productInfo, productSoldOut);
            ViewExtensionKt.setVisibleOrGone(this.tagIcon, productIsSkin);
            ImageLoadingKt.loadImage(this.tagIcon, productSkinProductTitleImage
                    , AppCompatResources.getDrawable(this.tagIcon.getContext(), R.drawable.image_default)
                    , AppCompatResources.getDrawable(this.tagIcon.getContext(), R.drawable.image_default));
            // The skin subtitle fills tagView, which is shown according to the subtitle-empty flag
            // and tinted with the skin subtitle color.
            TextViewBindingAdapter.setText(this.tagView, productSkinProductSubTitle);
            ViewExtensionKt.setVisibleOrGone(this.tagView, productIsSubtitleEmpty);
            ViewExtensionKt.setTextHex(this.tagView, productSkinProductSubTitleColor);
            // Alphas are applied only when the build SDK level is 11 or higher; below that, these
            // views keep their current alpha.
            if (getBuildSdkInt() >= 11) {

                this.badgeIcon.setAlpha(productSoldOutIntegerProductSoldOutFactor);
                this.priceView.setAlpha(productSoldOutFloat);
                this.originalPriceView.setAlpha(productSoldOutFloat);
                this.pointsView.setAlpha(productSoldOutFloat);
            }
        }
    }
}
