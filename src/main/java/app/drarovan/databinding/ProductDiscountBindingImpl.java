/*
 * Binds a ProductDiscountModel to a discount section made of a coupon list, a star discount group
 * and a promotion discount group, each shown only when it has content. setDiscount sets bit 0x1
 * and invalidateAll sets 0x2, and no fields are observed, so any pass rewrites every view from the
 * current model. executeBindings records the outcome of each null check as extra bits in its local
 * copy of the flags and combines them into three visibility values.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.checkout.review.mapper.CouponRecyclerViewKt;

import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.baseui.product.model.ProductPromotionDiscountModel;
import com.jaldara.cn.baseui.product.model.ProductStarDiscountModel;

import java.util.List;

public class ProductDiscountBindingImpl extends ProductDiscountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView5;

    public ProductDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, two groups, the list and four text views, all located by their
        // binding tags.
        this(bindingComponent, root, ProductDiscountBindingImpl.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is registered, and onFieldChange returns false
        // unconditionally.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.discountList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with 0x1 forms mask 0x3, the only input test in executeBindings.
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
        if (BR.discount == variableId) {
            setDiscount((ProductDiscountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable ProductDiscountModel Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // Any pending 0x1 or 0x2 makes the next pass rewrite all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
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
        ProductDiscountModel discount = this.mDiscount;
        // Non-zero when the discount variable changed or a full refresh was requested.
        long discountDirty = dirtyFlags & 0x3L;
        String promotionDescription = null;
        boolean discountNotNull;
        boolean starAmountNotNull;
        boolean promotionDescriptionNotNull;
        CharSequence starDescription;
        String promotionAmount;
        List<ProductCouponDiscountModel> couponDiscounts;
        String starAmount;

        if (discountDirty != 0) {
            discountNotNull = discount != null;
            // 0x80/0x40, 0x20/0x10 and 0x8/0x4 record which side of each null check was taken
            if (discountNotNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            ProductStarDiscountModel starDiscount;
            ProductPromotionDiscountModel promotionDiscount;
            // A null model leaves every piece null, so all texts are cleared, the coupon list gets
            // null and all three containers are hidden.
            if (discount != null) {
                starDiscount = discount.getStarDiscount();
                promotionDiscount = discount.getPromotionDiscount();
                couponDiscounts = discount.getCouponDiscounts();
            }
            else {
                starDiscount = null;
                promotionDiscount = null;
                couponDiscounts = null;
            }
            if (starDiscount != null) {
                starAmount = starDiscount.getDiscountAmount();
                starDescription = starDiscount.getStarDescription();
            }
            else {
                starDescription = null;
                starAmount = null;
            }
            // When promotionDiscount is null, promotionDescription keeps its null start value.
            if (promotionDiscount != null) {
                promotionAmount = promotionDiscount.getDiscountAmount();
                promotionDescription = promotionDiscount.getDiscountDescription();
            }
            else {
                promotionAmount = null;
            }
            starAmountNotNull = starAmount != null;
            promotionDescriptionNotNull = promotionDescription != null;
            if (starAmountNotNull) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (promotionDescriptionNotNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        else {
            promotionDescription = null;
            couponDiscounts = null;
            starAmount = null;
            promotionAmount = null;
            starDescription = null;
            discountNotNull = false;
            starAmountNotNull = false;
            promotionDescriptionNotNull = false;
        }

        // 0x20 is set only for a non-null amount, so this is true only for a non-null, non-empty
        // string. For example, "8" gives true, while "" or null gives false.
        boolean starAmountNonEmpty = (dirtyFlags & 0x20L) != 0 && !(starAmount != null && starAmount.isEmpty());
        // discount.empty() is called only on a non-null model. A non-null model reporting empty
        // hides the whole root.
        boolean modelNonEmpty = (dirtyFlags & 0x80L) != 0 && !(discount != null && discount.empty());
        // The same rule applies to the promotion description, so "" or null hides the mboundView5
        // group.
        boolean promotionDescriptionNonEmpty = (dirtyFlags & 0x8L) != 0 && !(promotionDescription != null && promotionDescription.isEmpty());
        boolean discountVisible;
        if (discountDirty != 0) {
            if (!promotionDescriptionNotNull) {
                promotionDescriptionNonEmpty = false;
            }
            if (!starAmountNotNull) {
                starAmountNonEmpty = false;
            }
            // The root is visible only for a non-null model whose empty() returns false.
            discountVisible = discountNotNull ? modelNonEmpty : false;
        }
        else {
            discountVisible = false;
            promotionDescriptionNonEmpty = false;
            starAmountNonEmpty = false;
        }

        if (discountDirty != 0) {
            // The coupon list, which may be null, goes to the list through setDiscountAdapter.
            CouponRecyclerViewKt.setDiscountAdapter(this.discountList, couponDiscounts);
            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView0, discountVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView1, starAmountNonEmpty);
            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView5, promotionDescriptionNonEmpty);
            // The promotion amount goes to titleText, the promotion description as HTML to
            // amountText, the star amount to noteText and the star description to totalText.
            TextViewBindingAdapter.setText(this.titleText, promotionAmount);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.amountText, promotionDescription);
            TextViewBindingAdapter.setText(this.noteText, starAmount);
            TextViewBindingAdapter.setText(this.totalText, starDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
