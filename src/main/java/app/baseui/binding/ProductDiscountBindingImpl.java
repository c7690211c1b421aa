/*
 * Shows a product's star, promotion and coupon discounts, hiding each section, or the whole
 * layout, when its data is missing or empty. setProductDiscount stores the model, sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and, when the
 * model bit or the full-rebind bit is set, writes every view at once. The model is read through
 * plain getters with no observable fields, so a change inside the model shows only after
 * setProductDiscount or invalidateAll is called again.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.blur.ViewExtensionsKt;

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
        // No included layouts, and no views that have an id without bound values.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 marks the product discount variable; 0x2 requests a full rebind.
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group starGroup;
    @NonNull
    public final Group promotionGroup;

    public ProductDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array, one slot per bound view, which the other constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the product discount id is accepted; other ids return false.
        if (BR.productDiscount == variableId) {
            setProductDiscount((ProductDiscountModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductDiscount(@Nullable ProductDiscountModel productDiscount) {
        // The model is stored before the bit is raised, so the pass that picks up the bit reads
        // it.
        mProductDiscount = productDiscount;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.productDiscount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes made during the pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDiscountModel productDiscount = mProductDiscount;
        // The mask 3 selects the model bit or the full-rebind bit; with neither bit set, every
        // view write below is skipped.
        long productDiscountDirtyFlags = dirtyFlags & 3L;
        String promotionDescriptionText = null;
        boolean hasStarAmount;
        boolean hasPromotionDescription;
        CharSequence starDescriptionText;
        boolean hasProductDiscount;
        String promotionAmountText;
        List<ProductCouponDiscountModel> couponDiscounts;
        String starAmountText;
        if (productDiscountDirtyFlags != 0L) {
            hasProductDiscount = productDiscount != null;
            if (productDiscountDirtyFlags != 0L) {
                if (hasProductDiscount) {
                    // 0x80 and 0x40 record whether a model exists; 0x80 is read below to decide
                    // whether empty() is called.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            ProductStarDiscountModel starDiscount;
            ProductPromotionDiscountModel promotionDiscount;
            if (productDiscount != null) {
                starDiscount = productDiscount.getStarDiscount();
                promotionDiscount = productDiscount.getPromotionDiscount();
                couponDiscounts = productDiscount.getCouponDiscounts();
            } else {
                starDiscount = null;
                promotionDiscount = null;
                couponDiscounts = null;
            }
            if (starDiscount != null) {
                starAmountText = starDiscount.getDiscountAmount();
                starDescriptionText = starDiscount.getStarDescription();
            } else {
                starDescriptionText = null;
                starAmountText = null;
            }
            if (promotionDiscount != null) {
                promotionAmountText = promotionDiscount.getDiscountAmount();
                promotionDescriptionText = promotionDiscount.getDiscountDescription();
            } else {
                promotionAmountText = null;
            }
            // Whether the star amount and the promotion description exist is stored in bits
            // 0x20/0x10 and 8/4, which gate the isEmpty checks below.
            hasStarAmount = starAmountText != null;
            hasPromotionDescription = promotionDescriptionText != null;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasStarAmount) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPromotionDescription) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            promotionDescriptionText = null;
            couponDiscounts = null;
            starAmountText = null;
            promotionAmountText = null;
            starDescriptionText = null;
            hasProductDiscount = false;
            hasStarAmount = false;
            hasPromotionDescription = false;
        }
        // Example: a star amount such as "12" sets 0x20, and this gives true. An empty amount
        // gives false because isEmpty is true. A null amount leaves 0x20 clear and also gives
        // false.
        boolean starGroupVisible = (0x20L & dirtyFlags) != 0L
                ? !(starAmountText != null ? starAmountText.isEmpty() : false) : false;
        // true only when a model exists and its empty() returns false; with no model the root is
        // hidden.
        boolean productDiscountNotEmpty = (0x80L & dirtyFlags) != 0L
                ? !(productDiscount != null ? productDiscount.empty() : false) : false;
        boolean promotionGroupVisible = (8L & dirtyFlags) != 0L
                ? !(promotionDescriptionText != null ? promotionDescriptionText.isEmpty() : false) : false;
        long bindingDirtyFlags = dirtyFlags & 3L;
        boolean rootVisible;
        // The presence checks override the gated results, so a null text or a missing model ends
        // hidden whatever the bits above chose.
        if (bindingDirtyFlags != 0L) {
            if (!hasPromotionDescription) {
                promotionGroupVisible = false;
            }
            if (!hasStarAmount) {
                starGroupVisible = false;
            }
            rootVisible = hasProductDiscount ? productDiscountNotEmpty : false;
        } else {
            // These values are never written, because the write block below is skipped as well.
            rootVisible = false;
            promotionGroupVisible = false;
            starGroupVisible = false;
        }
        if (bindingDirtyFlags != 0L) {
            // With no model a null list is passed. The star and promotion sections are shown
            // through Group views, which set the visibility of every view they reference.
            ProductViewBindingsKt.setCouponDiscounts(couponList, couponDiscounts);
            ViewExtensionsKt.setViewVisible(rootLayout, rootVisible);
            ViewExtensionsKt.setViewVisible(starGroup, starGroupVisible);
            ViewExtensionsKt.setViewVisible(promotionGroup, promotionGroupVisible);
            TextViewBindingAdapter.setText(this.promotionAmount, promotionAmountText);
            // The promotion description goes through setHtmlText, while the other texts are set as
            // plain text.
            TextViewExtensionsKt.setHtmlText(promotionDescription, promotionDescriptionText);
            TextViewBindingAdapter.setText(starAmount, starAmountText);
            TextViewBindingAdapter.setText(starDescription, starDescriptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's bits count.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the mask 3 tested by executeBindings, so a full rebind writes all
            // views even with a null model, which hides the root.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public ProductDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, then links the root and schedules
        // the first full pass.
        this.couponList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.starGroup.setTag(null);
        this.promotionGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.promotionGroup.setTag(null);
        this.promotionAmount.setTag(null);
        this.promotionDescription.setTag(null);
        this.starAmount.setTag(null);
        this.starDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is scheduled for any reported change.
        return false;
    }

}
