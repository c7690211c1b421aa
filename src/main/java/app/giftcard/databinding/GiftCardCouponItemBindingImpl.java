/*
 * Binds the coupon row by resolving the layout's views from the inflated root, tracking changed
 * inputs in a bit mask, and writing the offering's name as HTML into the description view.
 * setOfferings and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the mask in one locked step and touches the view only when
 * bit 0x1 or 0x2 is set.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

import app.di.BR;

public class GiftCardCouponItemBindingImpl extends GiftCardCouponItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids name slots 2 to 4 of the array that mapBindings fills. Slot 0 holds the root,
        // and slot 1 holds the description view, which is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiplication_symbol, 2);
        sViewsWithIds.put(R.id.gift_card_coupon_number, 3);
        sViewsWithIds.put(R.id.gift_card_coupon_more_information, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GiftCardCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GiftCardCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find the description and root views are cleared once
        // their slots are filled.
        this.giftCardCouponDescribe.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty guarantees a first pass even if no variable is ever set, so the
        // description is written once with a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones start value and any earlier bits, and 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // Any other variable id returns false, which tells the caller the id does not belong to
        // this layout.
        if (BR.offerings == variableId) {
            setOfferings((com.jaldara.cn.giftcard.ui.srkit.Offerings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferings(@Nullable com.jaldara.cn.giftcard.ui.srkit.Offerings Offerings) {
        this.offerings = Offerings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offerings);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offeringsName = null;
        com.jaldara.cn.giftcard.ui.srkit.Offerings offerings = this.offerings;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null offerings leaves offeringsName null, and the description is still rebound
            // with that null.
            if (offerings != null) {
                // read offerings.name
                offeringsName = offerings.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.text.TextViewExtKt.setHtmlText(this.giftCardCouponDescribe, offeringsName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: offerings
        0x2L: invalidate all
    */
}
