/*
 * Binds a SKU order detail response to a price block. statusText shows the paid amount and
 * priceText the merchant discount, each passed to setPriceText with its own string resource.
 * titleText and priceText are hidden when the discount is not positive. setDetail marks flag 0 and
 * requests a rebind, and executeBindings takes and clears the flags before unpacking the nested
 * order detail.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2;
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailV2;

import app.di.BR;
import app.ui.ViewVisibilityUtilsKt;

public class SkuOrderDetailBinding4 extends SkuOrderDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The line and total-label views use slots 4 and 5. Slots 1 to 3 come from layout tags and
        // slot 0 is the content layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.totalLabelTextView, 5);
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout contentLayout;


    public SkuOrderDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SkuOrderDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so changes inside the detail object reach the views only through
        // another setDetail call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag, which the 0x3 mask in executeBindings includes.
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
        // Variable id BR.data is routed to setDetail; other ids return false.
        if (BR.data == variableId) {
            setDetail((SkuOrderDetailResponseV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable SkuOrderDetailResponseV2 Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SkuOrderDetailResponseV2 detail = this.detail;
        // 0x3 means detail changed or invalidate-all; either one forces a full re-read.
        long detailFlags = dirtyFlags & 0x3L;
        int discountVisibility = 0;
        int factAmount;
        int merchantDiscount;
        if (detailFlags != 0L) {
            Integer factAmountValue = null;
            SkuOrderDetailV2 orderDetail;
            if (detail != null) {
                orderDetail = detail.getOrderDetail();
            } else {
                orderDetail = null;
            }
            Integer merchantDiscountValue;
            if (orderDetail != null) {
                factAmountValue = orderDetail.getFactAmount();
                merchantDiscountValue = orderDetail.getMerchantDiscount();
            } else {
                merchantDiscountValue = null;
            }
            // safeUnbox maps null to 0, so a missing detail or order detail gives a paid amount
            // and discount of 0.
            factAmount = ViewDataBinding.safeUnbox(factAmountValue);
            merchantDiscount = ViewDataBinding.safeUnbox(merchantDiscountValue);
            // A zero or negative discount counts as none. For example, 0 hides the discount rows,
            // while 150 leaves them at 0, which is View.VISIBLE.
            boolean hasDiscount = merchantDiscount > 0;
            if (detailFlags != 0L) {
                dirtyFlags |= hasDiscount ? 0x8L : 0x4L;
            }
            // the discount row is only shown when there is a merchant discount
            if (!hasDiscount) {
                discountVisibility = android.view.View.GONE;
            }
        } else {
            // These zeros are never written to a view, because the write block below uses the same
            // 0x3 mask, which is clear here.
            merchantDiscount = 0;
            factAmount = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // The title row and the discount text share one visibility value.
            this.titleText.setVisibility(discountVisibility);
            this.priceText.setVisibility(discountVisibility);
            TextView discountView = this.priceText;
            // Each amount is passed as an int together with its label string, taken from the
            // target view's resources.
            ViewVisibilityUtilsKt.setPriceText(discountView, merchantDiscount, discountView.getResources().getString(R.string.delivery_cart_price_discount));
            TextView amountView = this.statusText;
            ViewVisibilityUtilsKt.setPriceText(amountView, factAmount, amountView.getResources().getString(R.string.delivery_cart_price));
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
