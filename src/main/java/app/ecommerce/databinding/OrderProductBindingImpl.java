/*
 * Binds an order product row that embeds a star-redeem price layout held as starRedeemPrice.
 * setOrderProduct sets bit 1, and a BR.all notice from the embedded binding arrives through
 * onFieldChange as local field 0 and sets bit 0. executeBindings shows either the star-redeem
 * block or the subtotal and note views according to product.isStarRedeemCommodity, then always
 * runs the embedded binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to starRedeemPrice, so parent and embedded binding rebind, report
 * and observe together.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

public class OrderProductBindingImpl extends OrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The included star-redeem layout inside the root (index 0) lands at bindings[3] and
        // becomes starRedeemPrice.
        sIncludes.setIncludes(0, new String[]{"layout_star_redeem_commodity"}, new int[]{3},
                new int[]{R.layout.layout_star_redeem_commodity});
        // Views that only need references are mapped to slots 4 through 13, which the constructor
        // hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rv_new, 7);
        sViewsWithIds.put(R.id.tv_color, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.tv_fail_name, 10);
        sViewsWithIds.put(R.id.tv_refund, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_customize, 13);
    }

    public OrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the product id is accepted; every other id returns false.
        if (BR.product == variableId) {
            setOrderProduct((ECommerceOrderProduct) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setOrderProduct(@Nullable ECommerceOrderProduct product) {
        mOrderProduct = product;
        synchronized (this) {
            // Value 2 (bit 1) marks the product changed; it lies inside mask 6 in executeBindings.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    public final boolean onChangeProductStarRedeem(CommodityPriceBinding starRedeem, int fieldId) {
        // Only BR.all sets bit 0; other field ids return false. Bit 0 is outside mask 6, so it
        // does not rerun the product-driven writes.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bit 0: included star redeem layout, bit 1: product, bit 2: invalidate all
        ECommerceOrderProduct product = mOrderProduct;
        boolean regularInfoVisible = false;
        // Mask 6 is product or invalidate-all; a pass caused only by the embedded binding (flags
        // 1) leaves all locals at their defaults and skips the writes.
        long changedFlags = dirtyFlags & 6L;
        Boolean isStarRedeemCommodity = null;
        String redeemStarPoints;
        if (changedFlags != 0L) {
            if (product != null) {
                redeemStarPoints = product.getRedeemStarPoints();
                isStarRedeemCommodity = product.isStarRedeemCommodity();
            } else {
                redeemStarPoints = null;
            }
            // safeUnbox maps null to false, so a null product or a null flag makes
            // regularInfoVisible true and shows the subtotal and note.
            regularInfoVisible = !ViewDataBinding.safeUnbox(isStarRedeemCommodity);
        } else {
            redeemStarPoints = null;
        }
        if (changedFlags != 0L) {
            // The boxed flag is passed unconverted and may be null when the product or its flag is
            // null.
            ViewExtensionKt.setVisibleOrGone(starRedeemPrice.getRoot(), isStarRedeemCommodity);
            starRedeemPrice.setSubtitle(redeemStarPoints);
            ViewExtensionKt.setVisibleOrGone(subtotalView, regularInfoVisible);
            ViewExtensionKt.setVisibleOrGone(noteView, regularInfoVisible);
        }
        // Sits outside any mask so the embedded binding flushes its own changes on every pass,
        // including a bit-0-only pass.
        ViewDataBinding.executeBindingsOn(starRedeemPrice);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending if either this binding or the embedded one is dirty.
        if (starRedeemPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the embedded binding too means a full rebind covers both layouts.
        starRedeemPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot (count 1 passed to super); any other id returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProductStarRedeem((CommodityPriceBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starRedeemPrice.setLifecycleOwner(lifecycleOwner);
    }

    public OrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the casts follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (CardView) bindings[4]
            , (ChipGroup) bindings[7]
            , (CommodityPriceBinding) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Makes starRedeemPrice part of this binding so it is bound through it.
        setContainedBinding(starRedeemPrice);
        // Clears the tags that mapBindings used to find these views.
        subtotalView.setTag(null);
        noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
