/*
 * Binds a pickup product detail screen from three variables and two LiveData values, and forwards
 * them to six included layout bindings. The three variables are a product, a coupon offering and a
 * view model, and the two LiveData values are read from the view model. Each setter and each
 * change callback ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the view groups whose mask overlaps them.
 * Bits 0x1 to 0x80 track the eight observed local fields; 0x100, 0x200 and 0x400 track the
 * product, coupon and view model; 0x800 marks a full invalidation; and 0x1000 to 0x8000 record
 * null checks made during one pass. After its own views are set, it runs pending bindings on every
 * included binding.
 */
package app.ecommerce.databinding;

import android.text.TextUtils;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageSupportVideo;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageText;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse;
import com.jaldara.cn.ecommerce.common.model.ProductCategory;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;
import app.di.BR;
import app.pay.view.ViewVisibilityUtils;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.productdetail.ProductBindingsKt;

import java.util.List;

public class PickupProductDetailBinding2 extends PickupProductDetailBinding {

    /**
     * Include table for the 26 slots that mapBindings fills: slots 0, 3 and 12 host included
     * layouts, whose bindings land in slots 16 to 21.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Views that have ids but no expressions; they are mapped to slots 22 to 25 so mapBindings
     * stores them in the same array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // pending rebind flags
    public long dirtyFlags = -1L;
    /**
     * Slot 10; shown only when the view model's recommendation LiveData holds a non-null value.
     */
    @NonNull
    public final View shippingDivider;
    /**
     * Slot 11; shown only when the product's notice list is non-null and not empty.
     */
    @NonNull
    public final View couponDivider;

    /**
     * Slot 3; hosts the three includes that land in slots 16, 17 and 18.
     */
    @NonNull
    public final LinearLayout tipsContainer;

    /**
     * Slot 6; filled by bindPickupProductStars whenever the product bit or a full invalidation is
     * pending.
     */
    @NonNull
    public final AppCompatTextView priceText5;

    @NonNull
    public final ChipGroup labelGroup;

    /**
     * Slot 9; shown only when the product held by the view model's LiveData has a non-null,
     * non-empty image-text list.
     */
    @NonNull
    public final View recommendDivider;

    static {
        // The three arrays line up by position: under root slot 0, the first layout lands in slot
        // 19 and the second in slot 21, which the constructor hands to appBar and header.
        sIncludes.setIncludes(0, new String[]{"appbar_e_commerce_pickup_product_detail",
                "layout_e_commerce_pickup_product_detail_bottom_bar"}, new int[]{19, 21},
                new int[]{R.layout.appbar_e_commerce_pickup_product_detail,
                R.layout.layout_e_commerce_pickup_product_detail_bottom_bar});
        // The includes under slot 3 land in slots 16, 17 and 18, which the constructor turns into
        // footerBar, tabBar and webContainer.
        sIncludes.setIncludes(3, new String[]{"layout_e_commerce_product_detail_coupon", "layout_e_commerce_pickup_product_detail",
                "layout_e_commerce_pickup_product_detail_shopping_tips"}, new int[]{16, 17, 18},
                new int[]{R.layout.layout_e_commerce_product_detail_coupon,
                R.layout.layout_e_commerce_pickup_product_detail,
                R.layout.layout_e_commerce_pickup_product_detail_shopping_tips});
        // The single include under slot 12 lands in slot 20, which becomes bottomBar.
        sIncludes.setIncludes(12, new String[]{"pickup_image_text_snack_bar"}, new int[]{20},
                new int[]{R.layout.pickup_image_text_snack_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.pager, 23);
        sViewsWithIds.put(R.id.top_bar, 24);
        sViewsWithIds.put(R.id.get_star, 25);
    }

    public PickupProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the already inflated view into a 26-slot array using the two static
        // tables; the array constructor below picks the slots apart.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a variable by its BR id to the typed setter, and a false result means this layout has
     * no variable with that id. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.pickupProduct == variableId) {
            setPickupProduct((ECommercePickupProduct) variable);
        } else if (BR.couponOffering == variableId) {
            setCouponOffering((ECommerceCouponProductOfferingData) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((ECommercePickupProductDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public void setCouponOffering(@Nullable ECommerceCouponProductOfferingData couponOffering) {
        this.mCouponOffering = couponOffering;
        synchronized (this) {
            // Bit 0x200 falls only in mask 0xa00, so a new coupon refreshes just the coupon footer
            // and its visibility.
            dirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells outer observers about the new variable; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.couponOffering);
        super.requestRebind();
    }

    @Override
    public void setPickupProduct(@Nullable ECommercePickupProduct pickupProduct) {
        this.mPickupProduct = pickupProduct;
        synchronized (this) {
            // Bit 0x100 falls only in mask 0x900, so a new product refreshes the product-driven
            // views without touching the view model or coupon groups.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pickupProduct);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed inside the lock, so bits that a setter sets during this
        // pass survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read once into locals so the whole pass works from one set of values.
        ECommercePickupProduct pickupProduct = this.mPickupProduct;
        ECommerceCouponProductOfferingData couponOffering = this.mCouponOffering;
        ECommercePickupProductDetailViewModel viewModel = this.mViewModel;
        // 0x900 is the product bit plus full invalidation; when neither is set, every
        // product-derived local keeps its default and the product views are not touched.
        long productDirty = dirtyFlags & 0x900L;
        List<ECommerceProductNotice> notice;
        boolean memberActivity;
        int noticeNonNull;
        boolean hasPurchasePrice;
        boolean hasProvision;
        boolean hasVideo;
        String name;
        List<ProductCategory> labelList;
        String detailDoc;
        if (productDirty != 0L) {
            List<ECommerceImageSupportVideo> imageSupportVideo;
            Integer purchasePriceInt;
            String provision;
            // A null product yields null text and lists and false flags, which hides the dependent
            // views.
            if (pickupProduct != null) {
                notice = pickupProduct.getNotice();
                name = pickupProduct.getName();
                imageSupportVideo = pickupProduct.getImageSupportVideo();
                memberActivity = pickupProduct.isMemberActivity();
                labelList = pickupProduct.getLabelList();
                purchasePriceInt = pickupProduct.getPurchasePriceInt();
                provision = pickupProduct.getProvision();
                detailDoc = pickupProduct.getDetailDoc();
            } else {
                notice = null;
                name = null;
                imageSupportVideo = null;
                memberActivity = false;
                labelList = null;
                purchasePriceInt = null;
                provision = null;
                detailDoc = null;
            }
            if (notice != null) {
                noticeNonNull = 1;
            } else {
                noticeNonNull = 0;
            }
            // safeUnbox turns a null price into 0, so a missing price counts as no purchase price.
            int purchasePrice = ViewDataBinding.safeUnbox(purchasePriceInt);
            boolean provisionEmpty = TextUtils.isEmpty(provision);
            // Records whether notice was non-null (0x8000) or null (0x4000); showNotice below
            // reads this bit instead of testing notice again.
            if (productDirty != 0L) {
                if (noticeNonNull != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // For example, a product with two image-or-video entries gives videoCount 2 and shows
            // priceText, while a null list gives 0 and hides it.
            int videoCount = imageSupportVideo != null ? imageSupportVideo.size() : 0;
            hasPurchasePrice = purchasePrice > 0;
            hasProvision = !provisionEmpty;
            hasVideo = videoCount > 0;
        } else {
            hasVideo = false;
            name = null;
            labelList = null;
            notice = null;
            hasPurchasePrice = false;
            memberActivity = false;
            hasProvision = false;
            noticeNonNull = 0;
            detailDoc = null;
        }
        // && binds tighter than ?:, so discountsIsNotEmpty is called only when the coupon or
        // full-invalidation bit is set and couponOffering is non-null; otherwise hasDiscounts is
        // false.
        boolean hasDiscounts = (dirtyFlags & 0xa00L) != 0L && couponOffering != null ? couponOffering.discountsIsNotEmpty() : false;
        List<ECommerceImageText> imageText;
        int imageTextNonNull;
        boolean hasRecommend;
        // 0xc18 covers the view model, full invalidation and both observed LiveData fields. The
        // inner masks 0xc08 and 0xc10 split it, so each LiveData is re-read only when it, the view
        // model or a full invalidation is pending.
        if ((dirtyFlags & 0xc18L) != 0L) {
            long productDataDirty = dirtyFlags & 0xc08L;
            if (productDataDirty != 0L) {
                LiveData<ECommercePickupProduct> data;
                if (viewModel != null) {
                    data = viewModel.getPickupProduct();
                } else {
                    data = null;
                }
                // Registers the LiveData as local field 3 in place of any earlier one, so a later
                // value change calls onChangeViewModelPickupProduct and sets bit 0x8. Passing null
                // drops the registration.
                updateLiveDataRegistration(3, data);
                ECommercePickupProduct product;
                if (data != null) {
                    product = data.getValue();
                } else {
                    product = null;
                }
                if (product != null) {
                    imageText = product.getImageText();
                } else {
                    imageText = null;
                }
                if (imageText != null) {
                    imageTextNonNull = 1;
                } else {
                    imageTextNonNull = 0;
                }
                // Uses the same null-marker scheme as notice: 0x2000 for a non-null image-text
                // list and 0x1000 for null.
                if (productDataDirty != 0L) {
                    if (imageTextNonNull != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                imageText = null;
                imageTextNonNull = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<ECommerceProductRecommendResponse> data;
                if (viewModel != null) {
                    data = viewModel.getProductRecommend();
                } else {
                    data = null;
                }
                // Registers as local field 4; a new recommendation value sets bit 0x10 through
                // onChangeViewModelProductRecommend.
                updateLiveDataRegistration(4, data);
                // Only presence matters: any non-null recommendation response shows
                // shippingDivider, whatever it contains.
                if ((data != null ? (ECommerceProductRecommendResponse) data.getValue() : null) != null) {
                    hasRecommend = true;
                } else {
                    hasRecommend = false;
                }
            } else {
                hasRecommend = false;
            }
        } else {
            imageText = null;
            imageTextNonNull = 0;
            hasRecommend = false;
        }
        // True only for a non-empty list: an empty list gives !true, and without bit 0x2000 the
        // result is false.
        boolean showImageText = (dirtyFlags & 0x2000L) != 0L ? !(imageText != null ? imageText.isEmpty() : false) : false;
        boolean showNotice = (dirtyFlags & 0x8000L) != 0L ? !(notice != null ? notice.isEmpty() : false) : false;
        long imageTextDirty = dirtyFlags & 0xc08L;
        // Also false whenever the image-text group was skipped or the list was null, matching the
        // guard used before recommendDivider is set.
        if (imageTextDirty == 0L || imageTextNonNull == 0) {
            showImageText = false;
        }
        long productFlags = dirtyFlags & 0x900L;
        // couponDivider shows only for a non-null, non-empty notice list. For example, an empty
        // list sets 0x8000, but showNotice is !true, so the divider stays hidden.
        boolean noticeVisible = productFlags != 0L && noticeNonNull != 0 ? showNotice : false;
        // Product-driven views, refreshed on a new product or a full invalidation. Includes
        // receive the product through their own setters and bind in the executeBindingsOn calls at
        // the end.
        if (productFlags != 0L) {
            appBar.setProduct(pickupProduct);
            this.header.setPickupProduct(pickupProduct);
            ViewVisibilityUtils.setVisible(container, memberActivity);
            ViewVisibilityUtils.setVisible(priceText, hasVideo);
            ViewVisibilityUtils.setVisible(couponDivider, noticeVisible);
            ProductDetailViewsKt.bindPickupProductStars(priceText5, pickupProduct);
            ProductDetailViewsKt.bindProductLabels(labelGroup, labelList);
            ViewVisibilityUtils.setVisible(imageView, hasProvision);
            TextViewBindingAdapter.setText(footerText, detailDoc);
            ViewVisibilityUtils.setVisible(quantityText, hasPurchasePrice);
            ProductBindingsKt.bindPurchasePrice(quantityText, pickupProduct);
            TextViewBindingAdapter.setText(stockText, name);
            webContainer.setProduct(pickupProduct);
            bottomBar.setProduct(pickupProduct);
            ProductBindingsKt.bindPrice(labelText, pickupProduct);
            ProductBindingsKt.bindProductPager(pager, pickupProduct);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            // appBar receives the view model through setVariable by id, while tabBar and
            // webContainer use typed setters.
            appBar.setVariable(BR.viewModel, viewModel);
            tabBar.setViewModel(viewModel);
            webContainer.setViewModel(viewModel);
        }
        // The coupon footer gets the offering each time, but its root is shown only when
        // hasDiscounts is true, so a null coupon hides it.
        if ((dirtyFlags & 0xa00L) != 0L) {
            footerBar.setOfferingData(couponOffering);
            ViewVisibilityUtils.setVisible(footerBar.getRoot(), hasDiscounts);
        }
        // The recommendation divider refreshes on its own LiveData, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xc10L) != 0L) {
            ViewVisibilityUtils.setVisible(shippingDivider, hasRecommend);
        }
        if (imageTextDirty != 0L) {
            ViewVisibilityUtils.setVisible(recommendDivider, showImageText);
        }
        // Bit 0x800 is set only by invalidateAll, so these paint flags are applied on the first
        // bind and on later full invalidations, not on each product change.
        if ((dirtyFlags & 0x800L) != 0L) {
            ProductDetailViewsKt.setPaintFlags(quantityText, 16);
        }
        // Included bindings run after this one, so in the same pass they bind the variables just
        // passed to them.
        ViewDataBinding.executeBindingsOn(footerBar);
        ViewDataBinding.executeBindingsOn(tabBar);
        ViewDataBinding.executeBindingsOn(webContainer);
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(bottomBar);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in masks 0xc00, 0xc08, 0xc10 and 0xc18, so a new view model
            // re-registers both LiveData observers and re-reads their values.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR._all, a whole-object change, counts; any other field id returns false and leaves the
     * flags alone. Bit 0x40 is in none of the masks tested by executeBindings; it only keeps this
     * binding pending so the pass runs and executeBindingsOn refreshes the include.
     */
    public final boolean onChangeAppBar(ECommercePickupProductBinding appBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same scheme as onChangeAppBar with bit 0x20, which no executeBindings mask
     * tests.
     */
    public final boolean onChangeBottomBar(PickupProductBinding2 header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same scheme with bit 0x1; the footer's visibility still depends only on the
     * coupon and full-invalidation bits.
     */
    public final boolean onChangeCoupon(CouponOfferingBinding footerBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetail(PickupProductWebViewBindingBase tabBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShoppingTips(PickupProductDetailBinding3 webContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSnackBar(PickupProductCardBinding bottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is in masks 0xc18 and 0xc08, so the next pass re-reads the product LiveData and
     * re-evaluates the image-text divider.
     */
    public final boolean onChangeViewModelPickupProduct(LiveData<ECommercePickupProduct> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is in masks 0xc18 and 0xc10, so only the recommendation divider is re-evaluated.
     */
    public final boolean onChangeViewModelProductRecommend(LiveData<ECommerceProductRecommendResponse> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any of the six includes has its own pending
        // work; the checks stop at the first true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (webContainer.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x800 alone is enough, because every group mask in
            // executeBindings contains it, so all groups rebind.
            dirtyFlags = 2048L;
        }
        footerBar.invalidateAll();
        tabBar.invalidateAll();
        webContainer.invalidateAll();
        appBar.invalidateAll();
        bottomBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 and 5 to 7 carry included bindings, and ids 3 and 4 carry the two LiveData
        // registered in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((CouponOfferingBinding) object, fieldId);
            case 1:
                return onChangeDetail((PickupProductWebViewBindingBase) object, fieldId);
            case 2:
                return onChangeSnackBar((PickupProductCardBinding) object, fieldId);
            case 3:
                return onChangeViewModelPickupProduct((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelProductRecommend((LiveData) object, fieldId);
            case 5:
                return onChangeBottomBar((PickupProductBinding2) object, fieldId);
            case 6:
                return onChangeAppBar((ECommercePickupProductBinding) object, fieldId);
            case 7:
                return onChangeShoppingTips((PickupProductDetailBinding3) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to all six includes; LiveData used in binding expressions here and in
        // them is observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
        webContainer.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    public PickupProductDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 8 is the number of observed local fields, matching onFieldChange cases 0 to 7; each slot
        // is cast to the type the base constructor expects.
        super(bindingComponent, view, 8, (ECommercePickupProductBinding) bindings[19],
                (PickupProductBinding2) bindings[21], (ConstraintLayout) bindings[13],
                (CoordinatorLayout) bindings[12], (CouponOfferingBinding) bindings[16],
                (PickupProductWebViewBindingBase) bindings[17], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[15],
                (ConstraintLayout) bindings[23], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7], (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[22],
                (PickupProductDetailBinding3) bindings[18], (PickupProductCardBinding) bindings[20],
                (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[24], (ViewPager2) bindings[1]);
        // setContainedBinding ties each include to this binding, so their rebind requests go
        // through it.
        setContainedBinding(appBar);
        setContainedBinding(header);
        // Clears the tags that mapBindings used to locate these views; setRootTag then tags the
        // root with this binding.
        container.setTag(null);
        coordinator.setTag(null);
        setContainedBinding(footerBar);
        setContainedBinding(tabBar);
        priceText.setTag(null);
        shippingDivider = (View) bindings[10];
        shippingDivider.setTag(null);
        couponDivider = (View) bindings[11];
        couponDivider.setTag(null);
        tipsContainer = (LinearLayout) bindings[3];
        tipsContainer.setTag(null);
        priceText5 = (AppCompatTextView) bindings[6];
        priceText5.setTag(null);
        labelGroup = (ChipGroup) bindings[8];
        labelGroup.setTag(null);
        recommendDivider = (View) bindings[9];
        recommendDivider.setTag(null);
        imageView.setTag(null);
        footerText.setTag(null);
        quantityText.setTag(null);
        stockText.setTag(null);
        bottomCoordinator.setTag(null);
        setContainedBinding(webContainer);
        setContainedBinding(bottomBar);
        labelText.setTag(null);
        pager.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }
}
