/*
 * Fills a cart product row from one CartProduct. setProduct stores the product and marks it dirty;
 * executeBindings later reads it once, derives visibility flags and formatted prices, and pushes
 * them into the row's views and its included notice banner. All state between calls passes through
 * mDirtyFlags, which is read and cleared under the object's lock. Bit 0x2 means a new product, 0x4
 * a full invalidation and 0x1 a change reported by the included banner binding. executeBindings
 * adds the branch bits 0x8 to 0x40 to its local copy only.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;

import java.util.List;
import app.di.BR;

public class CartProductItemBinding extends DraroVanCartProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root view, index 0, holds one include, the product notice layout, whose binding
        // mapBindings puts at slot 10. Slot 11 is a plain view found by its id.
        sIncludes.setIncludes(
            0,
            new String[] {"drarovan_layout_product_notice"},
            new int[] {10},
            new int[] {R.layout.drarovan_layout_product_notice}
        );
        sViewsWithIds.put(R.id.ivCustomizationIcon, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public CartProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public CartProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the local field count: field 0 is the included banner binding that
        // onFieldChange handles.
        super(
            bindingComponent,
            view,
            1,
            (androidx.constraintlayout.widget.ConstraintLayout) objects[5],
            (com.jaldara.cn.baseui.product.SbuxProductView) objects[1],
            (androidx.appcompat.widget.AppCompatImageView) objects[11],
            (androidx.appcompat.widget.AppCompatTextView) objects[2],
            (DraroVanBannerBinding) objects[10],
            (androidx.constraintlayout.widget.ConstraintLayout) objects[0],
            (androidx.recyclerview.widget.RecyclerView) objects[9],
            (androidx.appcompat.widget.AppCompatTextView) objects[6],
            (androidx.appcompat.widget.AppCompatTextView) objects[7],
            (androidx.appcompat.widget.AppCompatTextView) objects[3],
            (androidx.appcompat.widget.AppCompatTextView) objects[4],
            (androidx.recyclerview.widget.RecyclerView) objects[8]
        );
        // Clears the binding tags that mapBindings used for lookup. setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.productView.setTag(null);
        this.productName.setTag(null);
        this.detailsLayout.setTag(null);
        this.optionsRecycler.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.addonsRecycler.setTag(null);
        setRootTag(view);
        // Queues the first full bind, so a row inflated before any product is set still gets a
        // pass with bit 0x4.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product id is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.product == variableId) {
            setProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable CartProduct Product) {
        // The field is written before the flag, so the rebind requested below reads the new
        // product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localField, Object object, int fieldId) {
        switch (localField) {
            case 0 :
                // Local field 0 is the included banner. Its bit 0x1 is never tested in
                // executeBindings, so such a change only reaches the executeBindingsOn call at the
                // end.
                return onChangeProductObservable((DraroVanBannerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProductObservable(DraroVanBannerBinding productObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setProduct arriving during the bind sets
            // its bit after the reset and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartProduct productObservable = mProduct;
        // 6 is 0x2 | 0x4, a new product or a full invalidation. When neither bit is set, every
        // derived value stays null or false and no view below is touched.
        long productDirtyFlags = dirtyFlags & 6L;
        Integer totalPrice = null;
        List<Fee> discountInfo = null;
        Integer totalDiscountPrice;
        boolean hasDiscountInfo;
        boolean showNotice;
        boolean hasCoupons;
        String notice;
        String specAttr;
        String name;
        String defaultImage;
        boolean freeGift;
        String totalPriceText;
        boolean showSpecAttr;
        String totalDiscountPriceText;
        boolean notFreeGift;

        if (productDirtyFlags != 0L) {
            List<UsedCouponInfo> coupons;
            // A null product binds as empty: all texts null, freeGift false and no coupons, so
            // both prices are formatted from null input.
            if (productObservable != null) {
                totalPrice = productObservable.getTotalPrice();
                notice = productObservable.getNotice();
                specAttr = productObservable.getSpecAttr();
                name = productObservable.getName();
                discountInfo = productObservable.getDiscountInfo();
                defaultImage = productObservable.getDefaultImage();
                freeGift = productObservable.isFreeGift();
                totalDiscountPrice = productObservable.getTotalDiscountPrice();
                coupons = productObservable.getCoupons();
            } else {
                coupons = null;
                notice = null;
                specAttr = null;
                name = null;
                discountInfo = null;
                defaultImage = null;
                totalDiscountPrice = null;
                freeGift = false;
            }
            totalPriceText = PriceFormatter.formatYuanInteger(totalPrice);
            boolean noticeEmpty = TextUtils.isEmpty(notice);
            boolean specAttrEmpty = TextUtils.isEmpty(specAttr);
            hasDiscountInfo = discountInfo != null;
            notFreeGift = !freeGift;
            totalDiscountPriceText = PriceFormatter.formatYuanInteger(totalDiscountPrice);
            // 0x40 / 0x20: discount info present / absent; 0x10 / 0x8: not a free gift / free gift
            if (productDirtyFlags != 0L) {
                if (hasDiscountInfo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (notFreeGift) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Null coupons count as zero, so the add-ons list is hidden for a missing list and for
            // an empty one alike.
            int couponCount = coupons != null ? coupons.size() : 0;
            showNotice = !noticeEmpty;
            hasCoupons = couponCount > 0;
            showSpecAttr = !specAttrEmpty;
        } else {
            specAttr = null;
            notice = null;
            totalPrice = null;
            totalDiscountPrice = null;
            name = null;
            totalDiscountPriceText = null;
            defaultImage = null;
            totalPriceText = null;
            hasCoupons = false;
            showNotice = false;
            hasDiscountInfo = false;
            freeGift = false;
            showSpecAttr = false;
            notFreeGift = false;
        }
        // Discount rows show only for a non-null, non-empty list. Null yields bit 0x20 and false;
        // an empty list yields 0x40 but size 0, so also false.
        boolean hasDiscountItems = (dirtyFlags & 0x40L) != 0L
                && (discountInfo != null ? discountInfo.size() : 0) > 0;
        // safeUnbox turns a null price into 0. For example, with no free gift, a total of 3200 and
        // a discounted 2800 make this true and show the original price. Equal prices or a free
        // gift hide it.
        boolean priceReduced = (dirtyFlags & 0x10L) != 0L
                && ViewDataBinding.safeUnbox(totalPrice) > ViewDataBinding.safeUnbox(totalDiscountPrice);
        long bindDirtyFlags = dirtyFlags & 6L;
        boolean showOriginalPrice;
        boolean showDiscountInfo;
        if (bindDirtyFlags != 0L) {
            showOriginalPrice = notFreeGift ? priceReduced : false;
            showDiscountInfo = hasDiscountInfo ? hasDiscountItems : false;
        } else {
            showDiscountInfo = false;
            showOriginalPrice = false;
        }
        // View writes sit behind the same mask as the reads, so the defaults from the else branch
        // are never written to a view.
        if (bindDirtyFlags != 0L) {
            // The root layout's visibility follows the spec attribute: null or empty hides it,
            // while quantityText receives that same text.
            app.blur.ViewExtensionsKt.setViewVisible(this.rootLayout, showSpecAttr);
            ProductViewBindingsKt.setProductView(this.productView, defaultImage);
            TextViewBindingAdapter.setText(this.productName, name);
            app.blur.ViewExtensionsKt.setViewVisible(this.bannerInclude.getRoot(), showNotice);
            this.bannerInclude.setImageUrl(notice);
            app.blur.ViewExtensionsKt.setViewVisible(this.optionsRecycler, showDiscountInfo);
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.optionsRecycler, discountInfo);
            TextViewBindingAdapter.setText(this.quantityText, specAttr);
            // For a free gift, totalText shows and priceText hides; otherwise the reverse applies.
            app.blur.ViewExtensionsKt.setViewVisible(this.totalText, freeGift);
            TextViewBindingAdapter.setText(this.originalPriceText, totalPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.originalPriceText, showOriginalPrice);
            TextViewBindingAdapter.setText(this.priceText, totalDiscountPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, notFreeGift);
            app.blur.ViewExtensionsKt.setViewVisible(this.addonsRecycler, hasCoupons);
        }
        // Bit 0x4 is set by invalidateAll and not by setProduct, so strike-through is applied on
        // full rebinds only.
        if ((dirtyFlags & 4L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.originalPriceText, true);
        }
        // Runs the included banner's pending bindings, including the image URL set above, within
        // this same pass.
        executeBindingsOn(bannerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts too, because this binding flushes it from
        // executeBindings.
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        bannerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData inside the included banner is observed under the same
        // lifecycle.
        bannerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
