/*
 * Binds a product-detail screen to three variables: a product, a coupon offering and a view model.
 * It also binds five observables that the view model returns, and drives eight included layouts.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes the bits, rereads only values whose inputs changed and writes
 * the affected views. It then pushes variables into the included bindings and flushes them. The
 * constructor maps 39 slots from the root, flushes each include and assigns its own view fields.
 * It ends with invalidateAll, whose single bit makes the first pass do everything.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageSupportVideo;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageText;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductPreheatActivity;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse;
import com.jaldara.cn.ecommerce.common.model.ProductCategory;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

import java.util.List;

import app.di.BR;
import app.ecommerce.customization.adapter.CustomizationAdaptersKt;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.util.ViewExtensionKt;
import app.util3.DimensionUtils;

public class ECommerceProductDetailBinding2 extends ECommerceProductDetailBinding {

    /**
     * Eight included layouts hang under four parent slots. Each setIncludes call gives the
     * parent's slot, the layout names, the slots their bindings take and the layout resource ids.
     * Example: slot 3, the detailContainer, holds the coupon, detail, similar-goods and
     * shopping-tips bindings in slots 24 to 27.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            INCLUDES = new ViewDataBinding.IncludedLayouts(39);
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(
                0, new String[]{"appbar_e_commerce_product_detail", "layout_e_commerce_product_detail_bottom_bar"}, new int[]{28, 30},
                new int[]{com.jaldara.cn.ecommerce.R.layout.appbar_e_commerce_product_detail, com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_product_detail_bottom_bar});
        INCLUDES.setIncludes(
                3, new String[]{"layout_e_commerce_product_detail_coupon", "layout_e_commerce_product_detail", "layout_e_commerce_product_detail_similar_goods", "layout_e_commerce_product_detail_shopping_tips"}, new int[]{24, 25, 26, 27},
                new int[]{com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_product_detail_coupon, com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_product_detail, com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_product_detail_similar_goods, com.jaldara.cn.ecommerce.R.layout.layout_e_commerce_product_detail_shopping_tips});
        INCLUDES.setIncludes(
                4, new String[]{"layout_star_redeem_commodity"}, new int[]{23},
                new int[]{com.jaldara.cn.ecommerce.R.layout.layout_star_redeem_commodity});
        INCLUDES.setIncludes(
                22, new String[]{"image_text_snack_bar"}, new int[]{29},
                new int[]{com.jaldara.cn.ecommerce.R.layout.image_text_snack_bar});
        // Views with ids but no binding expressions take slots 31 to 38, so with the included
        // slots the layout needs 39 entries, the count passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.scroll_view, 31);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.pager, 32);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.top_bar, 33);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.sub_price_unit, 34);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.get_star, 35);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.low_preheat_info, 36);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.preheat_info, 37);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.member_info, 38);
    }
    // dirty bits: 0x1..0x1000 observed fields and included bindings, 0x2000 product,
    // 0x4000 productOffering, 0x8000 viewModel, 0x10000 first (constant) bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView starNumText;
    /**
     * Shown only while the product reports a low preheat activity; assigned from slot 12 in the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout lowPreheatContainer;
    /**
     * Filled from the product's label list by bindProductLabels on each product pass.
     */
    @NonNull
    public final ChipGroup labelGroup;
    /**
     * Visible only when the view model's product has a non-empty image-text list.
     */
    @NonNull
    public final View imageTextDivider;
    /**
     * Visible only when the view model's recommend LiveData currently holds a non-null value.
     */
    @NonNull
    public final View recommendDivider;
    /**
     * Visible only when the product's notice list is non-null and not empty.
     */
    @NonNull
    public final View memberDivider;
    @NonNull
    public final AppCompatTextView subPriceText;
    @NonNull
    public final LinearLayout detailContainer;
    /**
     * Driven by the product's star-redeem flag, while nonRedeemContainer gets its negation, so a
     * product whose flag is true shows only this container.
     */
    @NonNull
    public final ConstraintLayout starRedeemContainer;
    @NonNull
    public final ConstraintLayout nonRedeemContainer;

    /**
     * Maps all 39 slots from the inflated root, including the eight included bindings, before
     * delegating to the constructor that wires them.
     */
    public ECommerceProductDetailBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, INCLUDES, VIEW_IDS));
    }

    /**
     * Accepts the three layout variables by their BR ids and returns false for any other id. A
     * value of the wrong type for a known id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((ECommerceProduct) variable);
        }
        else if (BR.productOffering == variableId) {
            setProductOffering((ECommerceCouponProductOfferingData) variable);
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
    public void setProductOffering(@Nullable ECommerceCouponProductOfferingData ProductOffering) {
        this.mProductOffering = ProductOffering;
        // Like the other setters, this ORs its bit under the lock executeBindings takes.
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules the
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.productOffering);
        super.requestRebind();
    }

    /**
     * Sets 0x2000, so the next pass rereads every product-derived value and pushes the product
     * into appBarLayout, bottomBar, shoppingTipsBinding and snackBar. A null product clears the texts
     * and hides the views that depend on it.
     */
    @Override
    public void setProduct(@Nullable ECommerceProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags, reads every value whose inputs are dirty, writes only views
     * whose inputs changed, then flushes each included binding. Bits above 0x10000 live only in
     * the local copy. They record which way a condition went, such as whether the product is a
     * preheat activity, so later steps know what else to read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ECommerceProduct product = this.mProduct;
        ECommerceCouponProductOfferingData productOffering = this.mProductOffering;
        ECommerceProductDetailViewModel viewModel = this.mViewModel;
        boolean titleVisible = false;
        List<ECommerceProductNotice> productNotice;
        boolean productIsLowPreheatActivity;
        boolean productIsPreheatActivity;
        boolean productNoticeNotNull;
        boolean productNotStarRedeem;
        boolean productHasPurchasePrice;
        boolean productHasImages;
        String productName;
        String productStar;
        Boolean productStarRedeemCommodity;
        List<ProductCategory> productLabelList;
        String productRedeemStarPoints;
        String productPreheatDetailDoc;
        long productDirtyFlags;
        // 0x12000 means a new product or a full refresh. A view-model-only change (0x8000) passes
        // the outer test but not the inner one, so the product is not reread and every product
        // value takes its default. The views those values feed are guarded by the same 0x12000, so
        // none of them are written in that case.
        if ((dirtyFlags & 0x1a000L) != 0L && (productDirtyFlags = dirtyFlags & 0x12000L) != 0L) {
            List<ECommerceImageSupportVideo> productImageSupportVideo;
            Integer productPurchasePrice;
            ECommerceProductPreheatActivity productPreheatActivity;
            if (product != null) {
                productNotice = product.getNotice();
                productName = product.getName();
                productStar = product.getStar();
                productImageSupportVideo = product.getImageSupportVideo();
                productStarRedeemCommodity = product.isStarRedeemCommodity();
                productPurchasePrice = product.getPurchasePrice();
                productLabelList = product.getLabelList();
                productPreheatActivity = product.getPreheatActivity();
                productIsLowPreheatActivity = product.isLowPreheatActivity();
                productRedeemStarPoints = product.getRedeemStarPoints();
                productIsPreheatActivity = product.isPreheatActivity();
            } else {
                productIsLowPreheatActivity = false;
                productIsPreheatActivity = false;
                productNotice = null;
                productName = null;
                productStar = null;
                productImageSupportVideo = null;
                productStarRedeemCommodity = null;
                productPurchasePrice = null;
                productLabelList = null;
                productPreheatActivity = null;
                productRedeemStarPoints = null;
            }
            // Records which way the preheat flag went: 0x100000 for a preheat activity, 0x80000
            // otherwise. Only the 0x80000 case goes on to read isMemberActivity.
            if (productDirtyFlags != 0L) {
                if (productIsPreheatActivity) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            productNoticeNotNull = productNotice != null;
            // safeUnbox turns a null Boolean into false and a null Integer into 0. A product
            // without a purchase price therefore counts as 0 and hides the purchase-price views.
            boolean safeUnboxProductStarRedeemCommodity = ViewDataBinding.safeUnbox(productStarRedeemCommodity);
            int safeUnboxProductPurchasePrice = ViewDataBinding.safeUnbox(productPurchasePrice);
            // 0x1000000 means the notice list is non-null and 0x800000 that it is null; only the
            // first lets the list's emptiness be checked later.
            if ((dirtyFlags & 0x12000L) != 0L) {
                if (productNoticeNotNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Example: three image-or-video entries give size 3 and productHasImages true. A null
            // list counts as 0 and hides priceText.
            int productImageSupportVideoSize = productImageSupportVideo != null ? productImageSupportVideo.size() : 0;
            productPreheatDetailDoc = productPreheatActivity != null ? productPreheatActivity.getDetailDoc() : null;
            productNotStarRedeem = !safeUnboxProductStarRedeemCommodity;
            // Only a positive price counts, so 0 or a negative value gives false.
            productHasPurchasePrice = safeUnboxProductPurchasePrice > 0;
            productHasImages = productImageSupportVideoSize > 0;
        } else {
            productNoticeNotNull = false;
            productHasImages = false;
            productHasPurchasePrice = false;
            productIsLowPreheatActivity = false;
            productIsPreheatActivity = false;
            productNotStarRedeem = false;
            productName = null;
            productNotice = null;
            productStar = null;
            productStarRedeemCommodity = null;
            productLabelList = null;
            productPreheatDetailDoc = null;
            productRedeemStarPoints = null;
        }
        // The conditional operator binds loosest, so discounts are read only when the offering or
        // full-refresh bit is set and the offering is non-null. In every other case the coupon
        // root is hidden.
        boolean productOfferingDiscountsIsNotEmpty = (dirtyFlags & 0x14000L) != 0L && productOffering != null ? productOffering.discountsIsNotEmpty() : false;
        String viewModelTitleGet;
        List<ECommerceImageText> viewModelProductImageText;
        boolean viewModelProductImageTextNotNull;
        boolean viewModelRecommendDataNotNull;
        boolean viewModelShowTitleGet;
        // 0x1a472 joins the view-model, full-refresh and product bits with the observed-field bits
        // 0x2, 0x10, 0x20, 0x40 and 0x400, so any of them reruns the view-model reads below. Each
        // inner block then narrows to its own field.
        if ((dirtyFlags & 0x1a472L) != 0L) {
            if ((dirtyFlags & 0x18010L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getUserStars();
                } else {
                    viewModelTitle = null;
                }
                // Re-registering field 4 on every read keeps its listener on whatever
                // ObservableField the current view model returns. A later change to that field
                // sets bit 0x10 through onChangeViewModelTitle.
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            long viewModelProductDirtyFlags = dirtyFlags & 0x18020L;
            if (viewModelProductDirtyFlags != 0L) {
                LiveData<ECommerceProduct> viewModelProduct;
                if (viewModel != null) {
                    viewModelProduct = viewModel.getProductData();
                } else {
                    viewModelProduct = null;
                }
                // Field 5 follows the view model's product LiveData, and a new value arrives as
                // bit 0x20. This product is separate from the product variable set through
                // setProduct.
                updateLiveDataRegistration(5, viewModelProduct);
                ECommerceProduct viewModelProductGetValue;
                if (viewModelProduct != null) {
                    viewModelProductGetValue = viewModelProduct.getValue();
                } else {
                    viewModelProductGetValue = null;
                }
                if (viewModelProductGetValue != null) {
                    viewModelProductImageText = viewModelProductGetValue.getImageText();
                } else {
                    viewModelProductImageText = null;
                }
                viewModelProductImageTextNotNull = viewModelProductImageText != null;
                // 0x40000 records a non-null image-text list, the only case in which its emptiness
                // is checked later; 0x20000 records null.
                if (viewModelProductDirtyFlags != 0L) {
                    if (viewModelProductImageTextNotNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelProductImageTextNotNull = false;
                viewModelProductImageText = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<ECommerceProductRecommendResponse> viewModelRecommendData;
                if (viewModel != null) {
                    viewModelRecommendData = viewModel.getRecommendData();
                } else {
                    viewModelRecommendData = null;
                }
                // Only whether the LiveData currently holds a value matters: a null LiveData and a
                // null value both hide recommendDivider.
                updateLiveDataRegistration(6, viewModelRecommendData);
                viewModelRecommendDataNotNull = (viewModelRecommendData != null ? viewModelRecommendData.getValue() : null) != null;
            } else {
                viewModelRecommendDataNotNull = false;
            }
            long viewModelShowTitleDirtyFlags = dirtyFlags & 0x18402L;
            if (viewModelShowTitleDirtyFlags != 0L) {
                androidx.databinding.ObservableBoolean viewModelShowTitle;
                if (viewModel != null) {
                    viewModelShowTitle = viewModel.getLoginStatus();
                } else {
                    viewModelShowTitle = null;
                }
                // Field 10 watches the login-status flag, whose changes come back as 0x400. A true
                // result sets 0x400000, the only case in which the member-level flag below is
                // read.
                updateRegistration(10, viewModelShowTitle);
                if (viewModelShowTitle != null) {
                    viewModelShowTitleGet = viewModelShowTitle.get();
                } else {
                    viewModelShowTitleGet = false;
                }
                if (viewModelShowTitleDirtyFlags != 0L) {
                    if (viewModelShowTitleGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelShowTitleGet = false;
            }
        } else {
            viewModelShowTitleGet = false;
            viewModelRecommendDataNotNull = false;
            viewModelProductImageTextNotNull = false;
            viewModelTitleGet = null;
            viewModelProductImageText = null;
        }
        // viewModel.titleReady is only read while viewModel.showTitle is true
        boolean viewModelTitleReadyGet;
        if ((dirtyFlags & 0x400000L) != 0L) {
            androidx.databinding.ObservableBoolean viewModelTitleReady;
            if (viewModel != null) {
                viewModelTitleReady = viewModel.getMemberLevelQualified();
            } else {
                viewModelTitleReady = null;
            }
            // The member-level flag is registered as field 1, whose changes set 0x2. Because 0x2
            // is in the 0x18402 mask, a change here rereads the login status first, and then this
            // flag again if the status is still true.
            updateRegistration(1, viewModelTitleReady);
            if (viewModelTitleReady != null) {
                viewModelTitleReadyGet = viewModelTitleReady.get();
            } else {
                viewModelTitleReadyGet = false;
            }
        } else {
            viewModelTitleReadyGet = false;
        }
        // Example: a list of two entries gives true and an empty list gives false. Without 0x40000
        // the list was null and the result is false.
        boolean viewModelHasImageText = (dirtyFlags & 0x40000L) != 0L ? !(viewModelProductImageText != null ? viewModelProductImageText.isEmpty() : false) : false;
        boolean productIsMemberActivity = (dirtyFlags & 0x80000L) != 0L && product != null ? product.isMemberActivity() : false;
        boolean showPreheatOrMember;
        boolean productHasNotice;
        // showPreheatOrMember starts true and is narrowed below. productHasNotice is the notice
        // list's non-emptiness, which only means something while the list is non-null.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            boolean productNoticeEmpty = productNotice != null ? productNotice.isEmpty() : false;
            showPreheatOrMember = true;
            productHasNotice = !productNoticeEmpty;
        } else {
            showPreheatOrMember = true;
            productHasNotice = false;
        }
        long viewModelProductChanged = dirtyFlags & 0x18020L;
        // Forces false when the view-model product was not reread or its image-text list was null,
        // so the divider is hidden in both cases.
        if (viewModelProductChanged == 0L || !viewModelProductImageTextNotNull) {
            viewModelHasImageText = false;
        }
        long productChanged = dirtyFlags & 0x12000L;
        // A preheat product keeps showPreheatOrMember true; any other product follows
        // isMemberActivity. Example: preheat false and member true shows contentLayout, while both
        // false hides it.
        if (productChanged != 0L) {
            if (!productIsPreheatActivity) {
                showPreheatOrMember = productIsMemberActivity;
            }
            if (!productNoticeNotNull) {
                productHasNotice = false;
            }
        } else {
            productHasNotice = false;
            showPreheatOrMember = false;
        }
        long viewModelShowTitleChanged = dirtyFlags & 0x18402L;
        // titleVisible stays false unless the login status was reread and is true, and only then
        // takes the member-level flag. Example: logged in but not qualified hides titleText and
        // productImage.
        if (viewModelShowTitleChanged != 0L && viewModelShowTitleGet) {
            titleVisible = viewModelTitleReadyGet;
        }
        // All product-derived views are written in one block. The product is pushed into four
        // included bindings, which are flushed by the executeBindingsOn calls at the end.
        // originalPriceText and preheatDetailText both receive the preheat activity's detail doc.
        if (productChanged != 0L) {
            this.appBarLayout.setProduct(product);
            this.bottomBar.setProduct(product);
            ViewExtensionKt.setVisibleOrGone(this.contentLayout, showPreheatOrMember);
            ViewExtensionKt.setVisibleOrGone(this.priceText, productHasImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, productPreheatDetailDoc);
            CustomizationAdaptersKt.setStarNum(this.starNumText, productStar);
            ViewExtensionKt.setVisibleOrGone(this.lowPreheatContainer, productIsLowPreheatActivity);
            ProductDetailViewsKt.bindProductLabels(this.labelGroup, productLabelList);
            ViewExtensionKt.setVisibleOrGone(this.memberDivider, productHasNotice);
            ViewExtensionKt.setVisibleOrGone(this.starRedeemContainer, productStarRedeemCommodity);
            ViewExtensionKt.setVisibleOrGone(this.nonRedeemContainer, productNotStarRedeem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preheatDetailText, productPreheatDetailDoc);
            ViewExtensionKt.setVisibleOrGone(this.purchasePriceText, productHasPurchasePrice);
            ProductDetailViewsKt.setProductDescription(this.purchasePriceText, product);
            ViewExtensionKt.setVisibleOrGone(this.purchasePriceLabel, productHasPurchasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            this.shoppingTipsBinding.setProduct(product);
            this.snackBar.setProduct(product);
            this.starRedeemLayout.setSubtitle(productRedeemStarPoints);
            ProductDetailViewsKt.setProductPriceText(this.tagText, product);
            ProductDetailViewsKt.bindImageAdapter(this.pager, product);
        }
        // A new view model or a full refresh passes the view model to five included bindings. The
        // coupon, snack-bar and star-redeem bindings receive no view model.
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.appBarLayout.setViewModel(viewModel);
            this.bottomBar.setViewModel(viewModel);
            this.detailBinding.setProductDetailViewModel(viewModel);
            this.shoppingTipsBinding.setViewModel(viewModel);
            this.similarGoodsBinding.setViewModel(viewModel);
        }
        // A null offering gives a false discount flag, so the coupon root is hidden while the
        // coupon binding still receives the null.
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.couponBinding.setOfferingData(productOffering);
            ViewExtensionKt.setVisibleOrGone(this.couponBinding.getRoot(), productOfferingDiscountsIsNotEmpty);
        }
        // The user-star text is rewritten whenever its field, the view model or a full refresh
        // changed, even while titleText is hidden.
        if ((dirtyFlags & 0x18010L) != 0L) {
            ProductDetailViewsKt.setCurrentRewardsStars(this.titleText, viewModelTitleGet);
        }
        if (viewModelShowTitleChanged != 0L) {
            ViewExtensionKt.setVisibleOrGone(this.titleText, titleVisible);
            ViewExtensionKt.setVisibleOrGone(this.productImage, titleVisible);
        }
        if (viewModelProductChanged != 0L) {
            ViewExtensionKt.setVisibleOrGone(this.imageTextDivider, viewModelHasImageText);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            ViewExtensionKt.setVisibleOrGone(this.recommendDivider, viewModelRecommendDataNotNull);
        }
        // bindTipText takes both the product and the view model, so it reruns when either one
        // changes or on a full refresh, but not when only an observed field changes.
        if ((dirtyFlags & 0x1a000L) != 0L) {
            ProductDetailViewsKt.bindTipText(this.subPriceText, product, viewModel);
        }
        // 0x10000 is only set by invalidateAll, so these constants are applied on the first pass
        // and after each full invalidation. They are strike-through on the purchase price, a
        // rating of 20 and a primary value of 4 dp converted to pixels.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ProductDetailViewsKt.setPaintFlags(this.purchasePriceText, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            this.starRedeemLayout.setRating(20.0F);
            this.starRedeemLayout.setPrimaryValue(DimensionUtils.dpToPx(4));
        }
        // Included bindings are flushed after their variables were set above, so they show the new
        // values in this same pass instead of waiting for their own rebind.
        executeBindingsOn(this.starRedeemLayout);
        executeBindingsOn(this.couponBinding);
        executeBindingsOn(this.detailBinding);
        executeBindingsOn(this.similarGoodsBinding);
        executeBindingsOn(this.shoppingTipsBinding);
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.snackBar);
        executeBindingsOn(this.bottomBar);
    }

    /**
     * Bit 0x8000 reaches every section guarded by a 0x18xxx mask. A new view model therefore
     * rereads all five observables and re-registers their listeners against it.
     */
    @Override
    public void setViewModel(@Nullable ECommerceProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each onChange handler reacts only to BR._all, a change of the whole observable or included
     * binding. It sets that field's bit under the lock and returns true so a rebind follows. Any
     * other property id returns false and causes no work.
     */
    public final boolean onChangeAppBar(ProductDetailBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(ProductDetailBinding2 BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits set by included-binding handlers make hasPendingBindings report work until the next
     * pass clears them. executeBindings flushes every included binding on each pass either way.
     */
    public final boolean onChangeCouponBinding(CouponOfferingBinding CouponBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailBinding(ProductDetailWebBinding2 DetailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailBindingShoppingTips(ECommerceProductDetailContentBinding DetailBindingShoppingTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSimilarGoodsBinding(ProductDetailBinding4 SimilarGoodsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSnackBar(ProductCardBinding SnackBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStarRedeemBinding(CommodityPriceBinding StarRedeemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the member-level flag read in executeBindings; its bit 0x2 is part of the 0x18402
     * mask.
     */
    public final boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is the login-status flag; bit 0x400 reruns the block guarded by 0x18402.
     */
    public final boolean onChangeViewModelFlagTwo(androidx.databinding.ObservableBoolean ViewModelFlagTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the image-text reads guarded by 0x18020.
     */
    public final boolean onChangeViewModelProduct(LiveData<ECommerceProduct> ViewModelProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rereads the recommend value guarded by 0x18040.
     */
    public final boolean onChangeViewModelRecommend(LiveData<ECommerceProductRecommendResponse> ViewModelRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites the user-star text guarded by 0x18010.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports work if this binding has any dirty bit or any of the eight included bindings has
     * pending work. The lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.starRedeemLayout.hasPendingBindings()) {
            return true;
        }
        if (this.couponBinding.hasPendingBindings()) {
            return true;
        }
        if (this.detailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.similarGoodsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shoppingTipsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.snackBar.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x10000 alone, dropping other pending bits. Because 0x10000 is in every mask
     * executeBindings tests, that one bit reruns every section. The included bindings are
     * invalidated first, so they also redo a full pass when flushed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        this.starRedeemLayout.invalidateAll();
        this.couponBinding.invalidateAll();
        this.detailBinding.invalidateAll();
        this.similarGoodsBinding.invalidateAll();
        this.shoppingTipsBinding.invalidateAll();
        this.appBarLayout.invalidateAll();
        this.snackBar.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Local field ids match the registration ids: 1, 4, 5, 6 and 10 are the observables registered
     * in executeBindings, and each remaining case casts to an included binding type. An unknown id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponBinding((CouponOfferingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDetailBinding((ProductDetailWebBinding2) object, fieldId);
            case 3 :
                return onChangeSnackBar((ProductCardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelProduct((LiveData<ECommerceProduct>) object, fieldId);
            case 6 :
                return onChangeViewModelRecommend((LiveData<ECommerceProductRecommendResponse>) object, fieldId);
            case 7 :
                return onChangeStarRedeemBinding((CommodityPriceBinding) object, fieldId);
            case 8 :
                return onChangeBottomBar((ProductDetailBinding2) object, fieldId);
            case 9 :
                return onChangeSimilarGoodsBinding((ProductDetailBinding4) object, fieldId);
            case 10 :
                return onChangeViewModelFlagTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeAppBar((ProductDetailBinding) object, fieldId);
            case 12 :
                return onChangeDetailBindingShoppingTips((ECommerceProductDetailContentBinding) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Passes the same owner to every included binding, so LiveData bound inside them follows the
     * same lifecycle as fields 5 and 6 here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.starRedeemLayout.setLifecycleOwner(lifecycleOwner);
        this.couponBinding.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
        this.similarGoodsBinding.setLifecycleOwner(lifecycleOwner);
        this.shoppingTipsBinding.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
        this.snackBar.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Passes 13 as the number of local observed fields, matching ids 0 to 12 in onFieldChange. The
     * base class receives its views and included bindings from fixed slots.
     */
    public ECommerceProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (ProductDetailBinding) bindings[28]
                , (ProductDetailBinding2) bindings[30]
                , (ConstraintLayout) bindings[20]
                , (CoordinatorLayout) bindings[22]
                , (CouponOfferingBinding) bindings[24]
                , (AppCompatTextView) bindings[6]
                , (ProductDetailWebBinding2) bindings[25]
                , (AppCompatTextView) bindings[35]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[36]
                , (AppCompatImageView) bindings[38]
                , (ConstraintLayout) bindings[32]
                , (AppCompatTextView) bindings[21]
                , (AppCompatImageView) bindings[37]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (CoordinatorLayout) bindings[0]
                , (NestedScrollView) bindings[31]
                , (ECommerceProductDetailContentBinding) bindings[27]
                , (ProductDetailBinding4) bindings[26]
                , (ProductCardBinding) bindings[29]
                , (CommodityPriceBinding) bindings[23]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[34]
                , (ConstraintLayout) bindings[33]
                , (ViewPager2) bindings[1]
        );
        // Each included binding is flushed once right away, before the tags are cleared and
        // invalidateAll schedules this binding's first full pass.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.bottomBar);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        executeBindingsOn(this.couponBinding);
        this.titleText.setTag(null);
        executeBindingsOn(this.detailBinding);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        // Fields declared in this class are assigned here from their slots, because they are final
        // and the base constructor call does not take them.
        this.starNumText = (AppCompatTextView) bindings[11];
        this.starNumText.setTag(null);
        this.lowPreheatContainer = (ConstraintLayout) bindings[12];
        this.lowPreheatContainer.setTag(null);
        this.labelGroup = (ChipGroup) bindings[15];
        this.labelGroup.setTag(null);
        this.imageTextDivider = (View) bindings[16];
        this.imageTextDivider.setTag(null);
        this.recommendDivider = (View) bindings[17];
        this.recommendDivider.setTag(null);
        this.memberDivider = (View) bindings[18];
        this.memberDivider.setTag(null);
        this.subPriceText = (AppCompatTextView) bindings[19];
        this.subPriceText.setTag(null);
        this.detailContainer = (LinearLayout) bindings[3];
        this.detailContainer.setTag(null);
        this.starRedeemContainer = (ConstraintLayout) bindings[4];
        this.starRedeemContainer.setTag(null);
        this.nonRedeemContainer = (ConstraintLayout) bindings[7];
        this.nonRedeemContainer.setTag(null);
        this.preheatDetailText.setTag(null);
        this.purchasePriceText.setTag(null);
        this.purchasePriceLabel.setTag(null);
        this.nameText.setTag(null);
        this.coordinatorRoot.setTag(null);
        executeBindingsOn(this.shoppingTipsBinding);
        executeBindingsOn(this.similarGoodsBinding);
        executeBindingsOn(this.snackBar);
        executeBindingsOn(this.starRedeemLayout);
        this.tagText.setTag(null);
        this.pager.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll sets the full-refresh
        // bit so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }
}
