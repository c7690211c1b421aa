/*
 * Binds one sold-item row: the item's alternate description, its quantity prefixed with "x", and a
 * price view. The price view is shown only when the first sales discount has one of two discount
 * types, and it is colored by a member tier. setSoldItem and setDetail record separate dirty bits.
 * executeBindings takes and clears them under the object's lock, so an item change updates the
 * texts and visibility, while a tier change updates only the price color.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.common.model.SalesDiscount;
import com.jaldara.cn.common.model.SoldItem;

import java.util.List;

import app.di.BR;
import ui.binding.DeregisterBinding;
import app.service.config.MemberTierConfig.MemberTier;

/**
 * Dirty bits: 0x1 is the sold item, 0x2 is the member tier, and 0x4 is a full invalidation.
 */
public class SoldItemBinding2 extends SoldItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // totalPrice and star_image are not bound, so they are found by id at slots 4 and 5.
        sViewsWithIds.put(R.id.totalPrice, 4);
        sViewsWithIds.put(R.id.star_image, 5);
    }
    
    @NonNull
    public final ConstraintLayout mRootView;
    
    /**
     * invalidateAll in the constructor replaces the all-bits value with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    
    public SoldItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0, the three bound text views at 1 to 3, and the two
        // id views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public SoldItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for ids other than soldItem and detail.
        if (BR.soldItem == variableId) {
            setSoldItem((SoldItem) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((MemberTier) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setSoldItem(@Nullable SoldItem SoldItem) {
        this.mSoldItem = SoldItem;
        synchronized(this) {
            // 0x1 falls inside mask 0x5, which drives the texts and the price visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.soldItem);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable MemberTier Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x2 falls inside mask 0x6 only, so a new tier re-colors the price and leaves the
            // texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soldItemQuantity = null;
        List<SalesDiscount> soldItemSalesDiscount = null;
        SoldItem soldItem = this.mSoldItem;
        java.lang.String stringValueOfSoldItemQuantity = null;
        boolean setSalesDiscountIsRedeem = false;
        boolean setSalesDiscountIsMopDiscount = false;
        boolean CaseSoldItemSalesDiscountIsRedeemSalesDiscountIsRedeem0 = false;
        SalesDiscount setSalesDiscount = null;
        java.lang.String setSalesDiscountDiscountType = null;
        java.lang.String soldItemAlternateDescription = null;
        MemberTier detail = this.mDetail;

        // 0x5 = 0x1 | 0x4: a new item, or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
                if (soldItem != null) {
                    // read soldItem.quantity
                    soldItemQuantity = soldItem.getQuantity();
                    // read soldItem.salesDiscount
                    soldItemSalesDiscount = soldItem.getSalesDiscount();
                    // read soldItem.alternateDescription
                    soldItemAlternateDescription = soldItem.getAlternateDescription();
                }


                // Example: quantity "2" gives "x2". A null item or a null quantity gives "xnull",
                // because Java string concatenation turns null into "null".
                stringValueOfSoldItemQuantity = ("x") + (soldItemQuantity);
                if (soldItemSalesDiscount != null) {
                    // read soldItem.salesDiscount[0]
                    setSalesDiscount = getFromList(soldItemSalesDiscount, 0);
                }
                if((setSalesDiscount) != (null)) {
                    // read soldItem.salesDiscount[0].discountType
                    setSalesDiscountDiscountType = setSalesDiscount.getDiscountType();
                }
                if((setSalesDiscountDiscountType) != (null)) {
                    // Calling equals on the literal's other side is safe here, because this branch
                    // runs only when the type is non-null.
                    setSalesDiscountIsRedeem = setSalesDiscountDiscountType.equals("MSR-9SRedeem");
                }


                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x8 exists only in the local copy, and it gates the second type check
                    // below.
                    if(setSalesDiscountIsRedeem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // the "MSR-MOP Disc" check is only evaluated when the redeem check failed
        if ((dirtyFlags & 0x8L) != 0 && (setSalesDiscountDiscountType) != (null)) {
            setSalesDiscountIsMopDiscount = setSalesDiscountDiscountType.equals("MSR-MOP Disc");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: type "MSR-9SRedeem" shows the price. "MSR-MOP Disc" shows it through the
            // second check. Any other type, or no discount, hides it.
            CaseSoldItemSalesDiscountIsRedeemSalesDiscountIsRedeem0 = (setSalesDiscountIsRedeem) ? (true) : (setSalesDiscountIsMopDiscount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tier may be null here; how that case is drawn is left to setLevelTextColor.
            DeregisterBinding.setLevelTextColor(this.priceText, detail);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, soldItemAlternateDescription);
            // The item's visibility flag is applied here only, so a tier-only pass does not change
            // visibility.
            DeregisterBinding.setVisibleOrGone(this.priceText, CaseSoldItemSalesDiscountIsRedeemSalesDiscountIsRedeem0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, stringValueOfSoldItemQuantity);
        }
    }
}
