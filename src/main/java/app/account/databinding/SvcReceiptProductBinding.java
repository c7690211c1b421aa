/*
 * Binds a service-order receipt card from an SvcOrderDetailProductV2 and an SvcReceiptViewModel.
 * Order numbers, time, payment method, status and cancel type come from the product. Cancel views
 * are shown for canceled orders and old-order views for old orders, and the fee text shows the pay
 * amount parsed by the view model. setViewModel and setProduct set their flag bits and request a
 * rebind. executeBindings takes and clears the flags under lock, derives every value, then writes
 * to the views in groups according to the inputs they depend on.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2;
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel;

import app.di.BR;

public class SvcReceiptProductBinding extends SvcReceiptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The label and layout ids use slots 12 to 19. Slots 1 to 11 come from layout tags and
        // slot 0 is the card root, giving 20 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderIdLabelTextView, 12);
        sViewsWithIds.put(R.id.copyOrderIdTextView, 13);
        sViewsWithIds.put(R.id.splitView, 14);
        sViewsWithIds.put(R.id.orderIdTextLayout, 15);
        sViewsWithIds.put(R.id.paymentLabelTextView, 16);
        sViewsWithIds.put(R.id.paymentTotalLabelTextView, 17);
        sViewsWithIds.put(R.id.orderingTimeLabelTextView, 18);
        sViewsWithIds.put(R.id.statusLabelTextView, 19);
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView orderIdTextView;


    public SvcReceiptProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SvcReceiptProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the order id text view, is kept in this class; every other view goes to the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.storeText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.cardView.setTag(null);
        this.orderIdTextView = (android.widget.TextView) bindings[1];
        this.orderIdTextView.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.feeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all and lies inside both the 0xe and 0xc masks, so the first
                // bind writes every view.
                mDirtyFlags = 0x8L;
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
        // Three variable ids are recognised; any other id returns false.
        if (BR.showDetails == variableId) {
            setShowDetails((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel) variable);
        }
        else if (BR.data == variableId) {
            setProduct((com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetails(@Nullable Boolean ShowDetails) {
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is inside 0xe but not 0xc, so a new view model refreshes only the fee text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2 Product) {
        this.product = Product;
        synchronized(this) {
            // Flag 2 is inside both masks, so a new product refreshes every text and visibility.
            mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a setter called during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SvcReceiptViewModel viewModel = this.viewModel;
        SvcOrderDetailProductV2 product = this.product;
        int canceledVisibility = 0;
        String orderTime;
        String statusString;
        String cancelTypeString;
        String paymentMethod;
        int oldOrderVisibility;
        String productPrice;
        String extChannelOrderNo;
        String omsOrderNo;
        String invoiceAuthCode;
        // 0xe means the view model, the product or invalidate-all changed.
        if ((dirtyFlags & 0xeL) != 0L) {
            long productFlags = dirtyFlags & 0xcL;
            // 0xc means the product or invalidate-all changed. A viewModel-only change (0x2) skips
            // every product field.
            if (productFlags != 0L) {
                boolean canceled;
                boolean oldOrder;
                if (product != null) {
                    orderTime = product.getOrderTime();
                    extChannelOrderNo = product.getExtChannelOrderNo();
                    // The status, cancel-type and payment strings are built with the root view's
                    // Context.
                    statusString = product.getStatusString(getRoot().getContext());
                    omsOrderNo = product.getOmsOrderNo();
                    cancelTypeString = product.getCancelTypeString(getRoot().getContext());
                    canceled = product.isCanceled();
                    oldOrder = product.isOldOrder();
                    invoiceAuthCode = product.getInvoiceAuthCode();
                    paymentMethod = product.getPaymentMethod(getRoot().getContext());
                } else {
                    // A null product counts as neither canceled nor old, so both view groups are
                    // hidden.
                    canceled = false;
                    oldOrder = false;
                    statusString = null;
                    paymentMethod = null;
                    cancelTypeString = null;
                    orderTime = null;
                    extChannelOrderNo = null;
                    omsOrderNo = null;
                    invoiceAuthCode = null;
                }
                if (productFlags != 0L) {
                    dirtyFlags |= canceled ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= oldOrder ? 0x80L : 0x40L;
                }
                // cancel info is shown only for canceled orders, old order info only for old orders
                canceledVisibility = canceled ? android.view.View.VISIBLE : android.view.View.GONE;
                oldOrderVisibility = oldOrder ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // These values are not written, because the view writes that use them are guarded
                // by the same 0xc mask, which is clear in this branch.
                oldOrderVisibility = View.VISIBLE;
                canceledVisibility = View.VISIBLE;
                statusString = null;
                paymentMethod = null;
                cancelTypeString = null;
                orderTime = null;
                extChannelOrderNo = null;
                omsOrderNo = null;
                invoiceAuthCode = null;
            }

            // The fee needs both inputs. With no view model the amount is 0.0f, and the fee text
            // shows delivery_cart_price formatted with 0.0.
            String payAmount = product != null ? product.getPayAmount() : null;
            float amount = viewModel != null ? viewModel.parseAmount(payAmount) : 0.0f;

            // The string resource is resolved through the fee text's resources, with the parsed
            // amount as its format argument.
            productPrice = feeText.getResources().getString(R.string.delivery_cart_price, amount);
        } else {
            // Neither input changed, so these placeholders are skipped by both write blocks below.
            oldOrderVisibility = View.VISIBLE;
            extChannelOrderNo = null;
            invoiceAuthCode = null;
            omsOrderNo = null;
            statusString = null;
            productPrice = null;
            paymentMethod = null;
            cancelTypeString = null;
            orderTime = null;
        }

        // Product-derived text and both visibility groups are written together under the same mask
        // that produced them.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.amountText.setVisibility(canceledVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, cancelTypeString);
            this.dateText.setVisibility(canceledVisibility);
            this.storeText.setVisibility(oldOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, extChannelOrderNo);
            this.timeText.setVisibility(oldOrderVisibility);
            this.statusText.setVisibility(oldOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, invoiceAuthCode);
            this.priceText.setVisibility(oldOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTextView, omsOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, statusString);
        }
        // The fee text depends on both the view model and the product, so it uses the wider 0xe
        // mask.
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, productPrice);
        }
    }
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): product
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
