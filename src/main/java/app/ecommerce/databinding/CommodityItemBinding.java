/*
 * Binds one Commodity to a card with a picture, name, price and action text, plus an included
 * price bar binding shown only for star-redeem items. Setters and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views those bits cover. Bit 0x1 marks a whole-object change reported
 * by the included bar, 0x2 a new commodity, and 0x4 a full refresh. The included bar is
 * invalidated, checked for pending work and given the lifecycle owner along with this binding.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.Commodity;

public class CommodityItemBinding extends CommodityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    static {
        // Seven binding slots in all: slot 1 holds the included price layout, and its binding
        // lands in slot 6.
        sIncludes = new IncludedLayouts(7); sIncludes.setIncludes(1, new String[] {"layout_star_redeem_commodity"}, new int[] {6}, new int[] {R.layout.layout_star_redeem_commodity});
        sViewsWithIds = null;
    }

    public CommodityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommodityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observed local fields, and onFieldChange handles only local id 0, the
        // included bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (CommodityPriceBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setContainedBinding(this.includedBar);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((Commodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored at once, but views change only when the requested rebind runs
     * executeBindings with bit 0x2 set.
     */
    @Override
    public void setCommodity(@Nullable Commodity Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced; 0x4 alone still triggers every
     * update block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included bar has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar((CommodityPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts; the 0x1 it sets misses both update masks, so that pass just
     * executes the included bar.
     */
    public final boolean onChangeIncludedBar(CommodityPriceBinding IncludedBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter called during the pass
        // sets a fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CommodityImageUrl = null;
        java.lang.String CommodityName = null;
        java.lang.Integer CommodityOutlinePriceInt = null;
        java.lang.Integer CommodityPriceInt = null;
        boolean isStarRedeemCommodityGetValueCommodityPriceLessThanZero1 = false;
        boolean isStarRedeemCommodityGetValueCommodityPriceLessThanZero = false;
        java.lang.Boolean isStarRedeemCommodity = null;
        Commodity commodity = mCommodity;
        java.lang.String redeemStarPoints = null;

        // The 0x6 mask matches a new commodity or a full refresh. For a null commodity every value
        // stays null, safeUnbox turns the null flag into false, and its negation is true. For a
        // star-redeem item the unboxed flag is true and the negation false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (commodity != null) {
                // read commodity.commodityPic
                CommodityImageUrl = commodity.getCommodityPic();
                // read commodity.isStarRedeemCommodity
                isStarRedeemCommodity = commodity.isStarRedeemCommodity();
                // read commodity.commodityPriceInt
                CommodityPriceInt = commodity.getCommodityPriceInt();
                // read commodity.commodityName
                CommodityName = commodity.getCommodityName();
                // read commodity.commodityOutlinePriceInt
                CommodityOutlinePriceInt = commodity.getCommodityOutlinePriceInt();
                // read commodity.redeemStarPoints
                redeemStarPoints = commodity.getRedeemStarPoints();
            }

            // read commodity.isStarRedeemCommodity
            isStarRedeemCommodityGetValueCommodityPriceLessThanZero1 = ViewDataBinding.safeUnbox(isStarRedeemCommodity);
            // read isStarRedeemCommodity == false
            isStarRedeemCommodityGetValueCommodityPriceLessThanZero = !isStarRedeemCommodityGetValueCommodityPriceLessThanZero1;
        }
        // priceText and actionText show only for non-star-redeem items and the bar only for
        // star-redeem ones; the bar gets the redeem points as subtitle.
        if ((dirtyFlags & 0x6L) != 0) {
            app.pay.view.ViewVisibilityUtils.setImageUrl(this.image, CommodityImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, CommodityName);
            ecommerce.card.CommodityViewBindings.bindPrice(this.priceText, CommodityPriceInt);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.priceText, isStarRedeemCommodityGetValueCommodityPriceLessThanZero);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.includedBar.getRoot(), isStarRedeemCommodity);
            this.includedBar.setSubtitle(redeemStarPoints);
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.actionText, isStarRedeemCommodityGetValueCommodityPriceLessThanZero);
            ecommerce.card.CommodityViewBindings.bindPriceWithVisibility(this.actionText, CommodityOutlinePriceInt);
        }
        // Constant settings applied only on a full refresh: the bar's rating, a 2 dp value
        // converted to pixels, and strike-through on actionText.
        if ((dirtyFlags & 0x4L) != 0) {
            // one-time setup after invalidateAll
            this.includedBar.setRating(12.0F);
            this.includedBar.setPrimaryValue(app.util3.DimensionUtils.dpToPx(2));
            app.pay.view.ViewVisibilityUtils.setStrikeThrough(this.actionText, true);
        }
        // Runs after the bar's values are set above, on every pass, including a bare 0x1 change.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }
}
