/*
 * Binds one product row of a pickup order. setOrderProduct sets bit 0 and requests a rebind.
 * executeBindings then copies the image URL, name, quantity, refund information and spec name into
 * the row's views and leaves total and underlined price formatting to PickupOrderBindings. Nothing
 * inside the product is observed, so a change to the product object appears only after
 * setOrderProduct or invalidateAll runs again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct;

import app.di.BR;
import app.ecommerce.pickup.orderlist.PickupOrderBindings;
import app.pay.view.ViewVisibilityUtils;

public class PickupProductBindingImpl extends PickupOrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView mboundView1;

    static {
        sViewsWithIds.put(R.id.icon, 8);
    }

    public PickupProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // The variable id is pickupProduct; it is the only id accepted, and the value goes to
        // setOrderProduct.
        if (BR.pickupProduct == variableId) {
            setOrderProduct((ECommercePickupOrderProduct) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setOrderProduct(@Nullable ECommercePickupOrderProduct product) {
        mOrderProduct = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.pickupProduct);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bit 0: product, bit 1: invalidate all
        ECommercePickupOrderProduct product = mOrderProduct;
        // Mask 3 is product or invalidate-all; outside it every local stays null and nothing is
        // written.
        long changedFlags = 3L & dirtyFlags;
        String refundInformation;
        String name;
        String imgUrl;
        String specName;
        String quantityLabel;
        if (changedFlags != 0L) {
            String qty;
            if (product != null) {
                refundInformation = product.getRefundInformation();
                name = product.getName();
                qty = product.getQty();
                imgUrl = product.getImgUrl();
                specName = product.getSpecName();
            } else {
                refundInformation = null;
                name = null;
                qty = null;
                imgUrl = null;
                specName = null;
            }
            // Example: qty "3" becomes "x3"; a null qty stays null rather than becoming "xnull".
            quantityLabel = qty == null ? null : "x" + qty;
        } else {
            refundInformation = null;
            name = null;
            quantityLabel = null;
            imgUrl = null;
            specName = null;
        }
        if (changedFlags != 0L) {
            ViewVisibilityUtils.setImageUrl(mboundView1, imgUrl, null);
            TextViewBindingAdapter.setText(nameText, name);
            // The whole product, possibly null, goes to both price helpers, which read the fields
            // they need themselves.
            PickupOrderBindings.bindProductPrice(totalText, product);
            PickupOrderBindings.bindUnderlinePrice(priceText, product);
            TextViewBindingAdapter.setText(quantityText, quantityLabel);
            // statusText shows the refund information and dateText the spec name.
            TextViewBindingAdapter.setText(statusText, refundInformation);
            TextViewBindingAdapter.setText(dateText, specName);
        }
        // Bit 1 is set only by invalidateAll, so the strike-through is applied on the first pass
        // and after each invalidateAll, not on every product change.
        if ((dirtyFlags & 2L) != 0L) {
            ViewVisibilityUtils.setStrikeThrough(priceText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Value 2 (bit 1) falls inside mask 3 as well, so one invalidation runs both blocks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public PickupProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
        );
        // rootLayout is slot 0, already assigned by the superclass constructor.
        rootLayout.setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        nameText.setTag(null);
        totalText.setTag(null);
        priceText.setTag(null);
        quantityText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
