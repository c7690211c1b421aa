/*
 * Binds a refund order row: the product image, name, quantity and spec chips follow the refund
 * order, and two refund-reason click targets call into the refund view model. The setters for the
 * order and the view model store the value, set their dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and rewrites the order views when the order bit
 * or the full-invalidation bit is set. It attaches the click listeners only on full invalidation.
 * Clicks arrive through ClickListenerAdapter as onItemClick with source id 1 or 2, and read the
 * fields as they are at click time.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import ecommerce.ui.listener.ClickListenerAdapter;
import app.ecommerce.refund.RefundViewBindingsKt;
import app.ecommerce.refund.SpecLabelBinder;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

import java.util.List;

public class RefundOrderBinding4 extends RefundOrderBinding3 implements ClickListenerAdapter.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 7 to 12 are found by view id, and slots 1 to 6 are the views whose tags the
        // constructor clears. All of them must agree with the casts passed to the parent
        // constructor.
        VIEW_IDS.put(R.id.cny_symbol, 7);
        VIEW_IDS.put(R.id.price, 8);
        VIEW_IDS.put(R.id.purchase_price_symbol, 9);
        VIEW_IDS.put(R.id.purchase_price, 10);
        VIEW_IDS.put(R.id.must_symbol, 11);
        VIEW_IDS.put(R.id.refund_reason, 12);
    }

    /**
     * Listener for source id 2, attached to the refund reason arrow.
     */
    @Nullable
    public final View.OnClickListener clickCallback2;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Listener for source id 1, attached to the refund reason entry.
     */
    @Nullable
    public final View.OnClickListener clickCallback1;

    // bit 0: refund order, bit 1: view model, bit 2: everything
    public long mDirtyFlags = -1L;

    public RefundOrderBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    public RefundOrderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[5],
                (ChipGroup) bindings[3]);
        this.skuImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spuName.setTag(null);
        this.quantity.setTag(null);
        this.refundReasonArrow.setTag(null);
        this.refundReasonEntry.setTag(null);
        this.specChipGroup.setTag(null);
        setRootTag(root);
        // Both listeners are assigned before invalidateAll, so they exist by the time the first
        // pass attaches them.
        clickCallback1 = new ClickListenerAdapter(this, 1);
        clickCallback2 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this full-invalidation bit attaches the click listeners, so they are set once
            // per full invalidation rather than on every order change.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than refundOrder and viewModel returns false.
        if (BR.refundOrder == variableId) {
            setRefundOrder((ECommerceRefundOrder) variable);
        } else if (BR.viewModel == variableId) {
            setFoPaidViewModel((ECommerceFoPaidRefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundOrder(@Nullable ECommerceRefundOrder refundOrder) {
        this.mRefundOrder = refundOrder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundOrder);
        super.requestRebind();
    }

    @Override
    public void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel) {
        this.fopaidViewModel = fopaidViewModel;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, because the view model is read from the
            // field directly when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skuImgHeight = 0;
        ECommerceRefundOrder refundOrder = this.mRefundOrder;
        // 0x5 is the order bit or full invalidation. For example, a new order gives 0x1, so the
        // four order views are rewritten while the listeners are left as they are.
        long orderChanged = dirtyFlags & 0x5L;
        String skuImgUrl = null;
        List<String> specInfoList;
        String menuSpuName;
        String qty;
        // A null order leaves the text, spec list and URL null and the height 0, and those values
        // are passed on to the views.
        if (orderChanged != 0 && refundOrder != null) {
            qty = refundOrder.qtyFormat();
            menuSpuName = refundOrder.menuSpuNameValue();
            skuImgHeight = refundOrder.getSkuImgHeight();
            specInfoList = refundOrder.specInfoListStringList();
            skuImgUrl = refundOrder.skuImgUrlValue();
        } else {
            menuSpuName = null;
            qty = null;
            specInfoList = null;
        }
        if (orderChanged != 0) {
            RefundViewBindingsKt.loadSquareImage(this.skuImage, skuImgUrl, skuImgHeight);
            TextViewBindingAdapter.setText(this.spuName, menuSpuName);
            TextViewBindingAdapter.setText(this.quantity, qty);
            SpecLabelBinder.bind(this.specChipGroup, specInfoList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.refundReasonArrow.setOnClickListener(clickCallback2);
            this.refundReasonEntry.setOnClickListener(clickCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both source ids behave the same way. With a view model present, they ask it to fetch
        // refund reasons for this row's order, which may itself be null. Without a view model, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                ECommerceRefundOrder refundOrder = this.mRefundOrder;
                ECommerceFoPaidRefundViewModel fopaidViewModel = this.fopaidViewModel;
                if (fopaidViewModel != null) {
                    fopaidViewModel.fetchRefundReason(refundOrder);
                }
                break;
            }
            case 2: {
                ECommerceRefundOrder refundOrder = this.mRefundOrder;
                ECommerceFoPaidRefundViewModel fopaidViewModel = this.fopaidViewModel;
                if (fopaidViewModel != null) {
                    fopaidViewModel.fetchRefundReason(refundOrder);
                }
                break;
            }
        }
    }
}
