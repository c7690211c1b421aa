/*
 * Binds one refundable order item. setRefundOrder stores the order, sets bit 0x1 and requests a
 * rebind. executeBindings then copies eight values from the order and writes them to the check
 * box, the product image, four text views and the spec chip group. No fields are observed, so the
 * views change only when a new order is set or everything is invalidated; bit 0x2 is the full
 * refresh that invalidateAll sets. Of the 22 mapped views, only seven are written here; the rest
 * are only passed to the parent constructor.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;

import app.di.BR;
import app.ecommerce.refund.RefundViewBindingsKt;
import app.ecommerce.refund.SpecLabelBinder;

import java.util.List;

public class RefundItemBinding extends RefundOrderItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views at binding indexes 8 to 21 are found by resource id, and indexes 0 to 7 by layout
        // tags. The 22 passed to mapBindings must stay one more than the highest index used here.
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.tv_refund_count_layout, 8);
        viewIds.put(R.id.tv_refund_upload_image, 9);
        viewIds.put(R.id.tv_refund_count, 10);
        viewIds.put(R.id.tv_refund_reason_hint_image, 11);
        viewIds.put(R.id.tv_refund_reason, 12);
        viewIds.put(R.id.tv_refund_reason_detail, 13);
        viewIds.put(R.id.tv_refund_reason_arrow, 14);
        viewIds.put(R.id.tv_refund_upload_hint_image, 15);
        viewIds.put(R.id.tv_refund_upload, 16);
        viewIds.put(R.id.tv_refund_upload_suffix, 17);
        viewIds.put(R.id.tv_images_layout, 18);
        viewIds.put(R.id.purchase_price, 19);
        viewIds.put(R.id.detail_layout, 20);
        viewIds.put(R.id.upload_hint_view, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RefundItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public RefundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange has nothing to handle. The
        // arguments follow the parent's field order, not the index order; for example, index 18
        // comes fourth.
        super(bindingComponent, root, 0,
                (AppCompatCheckBox) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[6],
                (LinearLayoutCompat) bindings[18], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[10], (View) bindings[8], (AppCompatTextView) bindings[12],
                (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (View) bindings[9],
                (AppCompatTextView) bindings[17], (ChipGroup) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[19], (LinearLayoutCompat) bindings[20], (AppCompatTextView) bindings[21]
        );
        // Tags are cleared on the views bound below and on the root; the views found by id are
        // left as they are.
        this.selectCheckBox.setTag(null);
        this.productImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.optionGroup.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the constructor's call gives one full first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an ECommerceRefundOrder fails at the
        // cast.
        if (BR.refundOrder == variableId) {
            setRefundOrder((ECommerceRefundOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundOrder(@Nullable ECommerceRefundOrder RefundOrder) {
        this.mRefundOrder = RefundOrder;
        synchronized (this) {
            // Every view depends on this one bit, so setting an order, even the same instance
            // again, redoes the whole pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a bit set by a concurrent
            // setRefundOrder for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when refundOrder is null: an unchecked box, null
        // texts, a null spec list, no image URL and a height of 0.
        List<String> specInfoListStringList = null;
        String refundSkuPurchasePriceInfo = null;
        String refundOrderSkuImgUrlInfo = null;
        String qtyFormatInfo = null;
        boolean refundOrderCheckedValue = false;
        String refundOrderMenuSpuName = null;
        String skuPriceInfo = null;
        int refundOrderSkuImgHeight = 0;
        // field refundOrder
        ECommerceRefundOrder refundOrder = this.mRefundOrder;

        // 0x3 is the order bit 0x1 or the full refresh bit 0x2.
        if ((0x3L & dirtyFlags) != 0) {
                if (refundOrder != null) {
                    // read refundOrder.specInfoListStringList()
                    java.util.List<java.lang.String> refundOrderSpecInfoListStringInfoList = refundOrder.specInfoListStringList();
                    // read refundOrder.skuPurchasePriceFormat()
                    java.lang.String refundOrderSkuPurchasePriceFormatInfo = refundOrder.skuPurchasePriceFormat();
                    // read refundOrder.skuImgUrlValue()
                    java.lang.String refundOrderSkuImgUrlValueInfo = refundOrder.skuImgUrlValue();
                    // read refundOrder.qtyFormat()
                    java.lang.String refundOrderQtyFormatInfo = refundOrder.qtyFormat();
                    // read refundOrder.getChecked()
                    boolean refundOrderCheckedInfo = refundOrder.getChecked();
                    // read refundOrder.menuSpuNameValue()
                    java.lang.String refundOrderMenuSpuNameInfo = refundOrder.menuSpuNameValue();
                    // read refundOrder.skuPriceFormat()
                    java.lang.String refundOrderSkuPriceFormatInfo = refundOrder.skuPriceFormat();
                    // read refundOrder.getSkuImgHeight()
                    int refundOrderSkuImgHeightInfo = refundOrder.getSkuImgHeight();

                    // The values are copied out only inside the null check, so a null order leaves
                    // all eight at their defaults.
                    specInfoListStringList = refundOrderSpecInfoListStringInfoList;
                    refundSkuPurchasePriceInfo = refundOrderSkuPurchasePriceFormatInfo;
                    refundOrderSkuImgUrlInfo = refundOrderSkuImgUrlValueInfo;
                    qtyFormatInfo = refundOrderQtyFormatInfo;
                    refundOrderCheckedValue = refundOrderCheckedInfo;
                    refundOrderMenuSpuName = refundOrderMenuSpuNameInfo;
                    skuPriceInfo = refundOrderSkuPriceFormatInfo;
                    refundOrderSkuImgHeight = refundOrderSkuImgHeightInfo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, refundOrderCheckedValue);
            // The image height comes from the order; with a null order the URL is null and the
            // height is 0.
            RefundViewBindingsKt.loadSquareImage(this.productImage, refundOrderSkuImgUrlInfo, refundOrderSkuImgHeight);
            // The pairing as written: titleText gets the purchase price format, dateText the
            // quantity format, amountText the price format and actionText the menu name.
            TextViewBindingAdapter.setText(this.titleText, refundSkuPurchasePriceInfo);
            TextViewBindingAdapter.setText(this.dateText, qtyFormatInfo);
            TextViewBindingAdapter.setText(this.amountText, skuPriceInfo);
            // The spec strings go to the option group through SpecLabelBinder; a null list is
            // passed through unchanged.
            SpecLabelBinder.bind(this.optionGroup, specInfoListStringList);
            TextViewBindingAdapter.setText(this.actionText, refundOrderMenuSpuName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
