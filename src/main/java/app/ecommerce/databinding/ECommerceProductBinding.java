/*
 * Binds one product card from an ECommerceProduct. It shows or hides skin artwork, the divider and
 * the badge, dims views when the product is sold out, and shows either the redeem layout or an
 * included CommodityPriceBinding for star-redeem products. setProduct stores the product, raises
 * the product flag and requests a rebind. executeBindings then snapshots the flags, reads all
 * product and skin fields when the product or invalidate-all bit is set, and pushes them to the
 * views. It always finishes by running the included binding's pending work. The included binding
 * is watched as local field 0. A change to its redeemCommodity property raises the 0x1 flag and
 * triggers another pass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ECommerceProductBinding extends ProductItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the slot count given to mapBindings. Slot 1 (skinLayout) contains the
        // layout_star_redeem_commodity include, whose binding is stored in slot 12 rather than a
        // plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_star_redeem_commodity"},
            new int[] {12},
            new int[] {com.jaldara.cn.ecommerce.R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-found views take slots 13 to 17, after the tagged views 0 to 11 and the include
        // at 12.
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.card_view, 13);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.top_view, 14);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.sold_out, 15);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.purchase_price_unit, 16);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.sub_price, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout skinLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout redeemLayout;

    public ECommerceProductBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, tagged views 1 to 11, the include at 12 and the id views
        // 13 to 17.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ECommerceProductBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing infoLayout. bindings[12] is
        // passed as the CommodityPriceBinding built for the include, not as a View.
        super(dataBindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (app.ecommerce.databinding.CommodityPriceBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Views driven by expressions carry inflation tags, which are cleared here once the views
        // are captured.
        this.imageView.setTag(null);
        this.divider.setTag(null);
        this.favoriteIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skinLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.skinLayout.setTag(null);
        this.titleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.titleLayout.setTag(null);
        this.redeemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.redeemLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.badgeIcon.setTag(null);
        this.stockText.setTag(null);
        // This registers infoLayout as a child of this binding, so rebind requests from the
        // include go through this binding.
        setContainedBinding(infoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, and it maps to the included CommodityPriceBinding.
        switch(localFieldId) {
            case 0 :
                return onChangeInfoLayout((app.ecommerce.databinding.CommodityPriceBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate binding, so it needs its own lifecycle owner;
        // otherwise lifecycle-aware observables inside it would not be tied to this one.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): product
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.product is accepted. Other ids return false.
        if (app.di.BR.product == variableId) {
            setProduct((com.jaldara.cn.ecommerce.common.model.ECommerceProduct) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProduct product) {
        // The product is stored before the flag is raised, so the pass that the flag triggers
        // reads the new value.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This tells observers of this binding's own product property that the value changed,
        // separate from scheduling the view update.
        notifyPropertyChanged(app.di.BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setProduct call during this
        // pass raises fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean productIsSkin = null;
        com.jaldara.cn.ecommerce.common.model.SkinProduct productSkinProduct = null;
        float productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha0Float56 = 0.0f;
        java.lang.String productSkinProductTitleImage = null;
        java.lang.String productRedeemStarPoints = null;
        java.lang.Boolean productIsStarRedeemCommodity = null;
        java.lang.String productImgUrl = null;
        float productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha05f = 0.0f;
        java.lang.String productSkinProductBackgroundImage = null;
        java.lang.String productSkinProductSubTitle = null;
        java.lang.String productSkinProductSubTitleColor = null;
        java.lang.String productSkinProductLineColor = null;
        boolean productIsSoldOut = false;
        boolean productJavaLangObjectNullProductIsStarRedeemCommodity = false;
        boolean boxingUnboxProductIsSkin = false;
        com.jaldara.cn.ecommerce.common.model.ECommerceProduct product = this.mProduct;

        // 0x6 combines the product bit (0x2) and the invalidate-all bit (0x4). When only the
        // infoLayout bit (0x1) is set, all reads and view updates are skipped and just the child
        // is executed at the end.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null product every value keeps its default: Boolean and String values
                // stay null, and the primitive booleans stay false.
                if (product != null) {
                    // read product.isSkin
                    productIsSkin = product.isSkin();
                    // read product.isStarRedeemCommodity
                    productIsStarRedeemCommodity = product.isStarRedeemCommodity();
                    // read product.redeemStarPoints
                    productRedeemStarPoints = product.getRedeemStarPoints();
                    // read product.imgUrl
                    productImgUrl = product.getImgUrl();
                    // read product.isSoldOut
                    productIsSoldOut = product.isSoldOut();
                    // read product.skinProduct
                    productSkinProduct = product.getSkinProduct();
                }

                // read !safeUnbox(product.isStarRedeemCommodity)
                productJavaLangObjectNullProductIsStarRedeemCommodity = !androidx.databinding.ViewDataBinding.safeUnbox(productIsStarRedeemCommodity);
            if((dirtyFlags & 0x6L) != 0) {
                if(productIsSoldOut) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(product.isSkin)
                boxingUnboxProductIsSkin = androidx.databinding.ViewDataBinding.safeUnbox(productIsSkin);
            if((dirtyFlags & 0x6L) != 0) {
                if(boxingUnboxProductIsSkin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // skinProduct can be null even for a non-null product. In that case every skin
                // string stays null.
                if (productSkinProduct != null) {
                    // read product.skinProduct.subTitleColor
                    productSkinProductSubTitleColor = productSkinProduct.getSubTitleColor();
                    // read product.skinProduct.titleImage
                    productSkinProductTitleImage = productSkinProduct.getTitleImage();
                    // read product.skinProduct.subTitle
                    productSkinProductSubTitle = productSkinProduct.getSubTitle();
                    // read product.skinProduct.lineColor
                    productSkinProductLineColor = productSkinProduct.getLineColor();
                    // read product.skinProduct.backgroundImage
                    productSkinProductBackgroundImage = productSkinProduct.getBackgroundImage();
                }
        }
        // Sold-out example: isSoldOut true gives 0.5 for the product image and 0.56 for the title
        // and price texts. Otherwise both values are 1, which means fully opaque.
        if ((dirtyFlags & 0x6L) != 0) {

                // read product.isSoldOut ? 0.56f : 1f
                productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha0Float56 = ((productIsSoldOut) ? (0.56f) : (1f));
                // read product.isSoldOut ? 0.5f : 1f
                productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha05f = ((productIsSoldOut) ? (0.5f) : (1f));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE rather than GONE keeps the skin image's space in the layout. safeUnbox
            // turns a null isSkin into false, which hides it.
            this.imageView.setVisibility((boxingUnboxProductIsSkin) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            app.ecommerce.productdetail.ProductDetailViewsKt.loadBackgroundImage(this.imageView, productSkinProductBackgroundImage);
            // The divider gets the raw Boolean isSkin, which may be null, rather than the unboxed
            // value used for the image and badge.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.divider, productIsSkin);
            app.ecommerce.util.ViewExtensionKt.setBackgroundHex(this.divider, productSkinProductLineColor);
            // The same default drawable is passed for both drawable parameters of loadImage.
            app.ui.text.ImageLoadingKt.loadImage(this.favoriteIcon, 
                productImgUrl, 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteIcon.getContext(), com.jaldara.cn.ecommerce.R.drawable.image_default), 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteIcon.getContext(), com.jaldara.cn.ecommerce.R.drawable.image_default));
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.titleLayout, productIsSoldOut);
            // The value was computed as !safeUnbox(isStarRedeemCommodity). For example, null
            // unboxes to false and becomes true, so redeemLayout is shown, while a true value
            // hides it.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.redeemLayout, productJavaLangObjectNullProductIsStarRedeemCommodity);
            this.badgeIcon.setVisibility((boxingUnboxProductIsSkin) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            app.ui.text.ImageLoadingKt.loadImage(this.badgeIcon, 
                productSkinProductTitleImage, 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.badgeIcon.getContext(), com.jaldara.cn.ecommerce.R.drawable.image_default), 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.badgeIcon.getContext(), com.jaldara.cn.ecommerce.R.drawable.image_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, productSkinProductSubTitle);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.stockText, productIsSkin);
            app.ecommerce.util.ViewExtensionKt.setTextHex(this.stockText, productSkinProductSubTitleColor);
            // The included root is driven by the raw isStarRedeemCommodity, the opposite of
            // redeemLayout above, so at most one of the two is meant to show.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.infoLayout.getRoot(), productIsStarRedeemCommodity);
            // This only sets the child's variable. The child applies it when executeBindingsOn
            // runs below.
            this.infoLayout.setSubtitle(productRedeemStarPoints);
            // View.setAlpha needs API level 11, so the alpha values are applied only when the
            // build SDK is at least 11.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.favoriteIcon.setAlpha(productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha05f);
                this.titleText.setAlpha(productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha0Float56);
                this.priceText.setAlpha(productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha0Float56);
                this.originalPriceText.setAlpha(productSoldOutViewAndroidAlphaValueSoldOutViewAndroidAlpha0Float56);
            }
        }
        // This sits outside the dirty check, so the included binding runs its own pending work on
        // every pass, including passes where only its bit was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(infoLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card is reported as dirty while the included binding still has work, even when this
        // binding's own flags are clear.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, and it falls inside the 0x6 mask, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own expressions are also rebuilt on the next pass.
        infoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Only a change to the child's redeemCommodity property raises flag 0x1 and returns true,
     * which makes the change handler request a rebind. Any other property id returns false and is
     * ignored.
     */
    public final boolean onChangeInfoLayout(app.ecommerce.databinding.CommodityPriceBinding InfoLayout, int infoLayoutFieldId) {
        if (infoLayoutFieldId == app.di.BR.redeemCommodity) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
