/*
 * Binds an SvcReceiptViewModel, an SvcOrderDetailProductV2 and a Boolean flag to a receipt layout
 * that includes two child layouts, each with its own binding. Each setter sets one dirty bit (flag
 * 0x1, view model 0x2, product 0x4) and schedules a rebind, and invalidateAll sets 0x8, which
 * every mask includes. executeBindings derives the order time, order numbers, svc-number
 * visibility and formatted pay amount from the product, forwards the variables to both child
 * bindings and then runs the children's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to both children.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.R;

import app.di.BR;

public class SvcReceiptBinding3 extends SvcReceiptBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, includes activity_revamp_svc_receipt_account, whose
        // binding goes to slot 8; slot 1, a LinearLayout, includes
        // activity_svc_receipt_account_total in slot 7. mapBindings creates these child bindings,
        // and the casts below rely on them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_revamp_svc_receipt_account"},
            new int[] {8},
            new int[] {R.layout.activity_revamp_svc_receipt_account});
        sIncludes.setIncludes(1, 
            new String[] {"activity_svc_receipt_account_total"},
            new int[] {7},
            new int[] {R.layout.activity_svc_receipt_account_total});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.cv, 10);
        sViewsWithIds.put(R.id.inAppTitle, 11);
        sViewsWithIds.put(R.id.requestFapioTextView, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.img_sku_cover, 14);
        sViewsWithIds.put(R.id.text_sku_name, 15);
        sViewsWithIds.put(R.id.tv_line, 16);
        sViewsWithIds.put(R.id.tv_no, 17);
        sViewsWithIds.put(R.id.productsLayout, 18);
        sViewsWithIds.put(R.id.text_label, 19);
        sViewsWithIds.put(R.id.tv_copy, 20);
        sViewsWithIds.put(R.id.splitView, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final SvcReceiptBinding receiptAccountBinding;
    @Nullable
    public final SvcReceiptDetailBinding receiptTotalBinding;

    public SvcReceiptBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 to 21, the highest being splitView in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public SvcReceiptBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryLayout.setTag(null);
        // setContainedBinding links each included binding to this one as its containing binding,
        // so a rebind requested by a child is handled through this binding.
        this.receiptAccountBinding = (SvcReceiptBinding) bindings[8];
        setContainedBinding(this.receiptAccountBinding);
        this.receiptTotalBinding = (SvcReceiptDetailBinding) bindings[7];
        setContainedBinding(this.receiptTotalBinding);
        // rootLayout is bindings[5], a ConstraintLayout separate from the layout root in slot 0;
        // its visibility depends on whether the product has an svc number.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both children are invalidated too so that all their
                // views refresh when executeBindingsOn runs them at the end of executeBindings.
                mDirtyFlags = 0x8L;
        }
        receiptTotalBinding.invalidateAll();
        receiptAccountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (receiptTotalBinding.hasPendingBindings()) {
            return true;
        }
        if (receiptAccountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // Each setter stores the new value, sets its bit and schedules a pass, even when the
            // new value equals the old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2 Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner so any LiveData they observe follows the same
        // lifecycle.
        receiptTotalBinding.setLifecycleOwner(lifecycleOwner);
        receiptAccountBinding.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Boolean Flag = this.flag;
        com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel viewModel = this.viewModel;
        float defaultPrice = 0.0F;
        com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2 product = this.product;
        int customViewVisible = 0;
        // 0xd = 0x8 | 0x4 | 0x1: the flag is unboxed only when the flag, the product or the whole
        // binding is dirty, and a null Boolean becomes false. Example: if only the view model
        // changed (0x2), flag stays false here, but titleText is not written either, because its
        // mask is also 0xd.
        boolean flag = ((dirtyFlags & 0xdL) != 0) ? ViewDataBinding.safeUnbox(Flag) : false;
        java.lang.String customAmountSeparatorString = null;
        java.lang.String productGetTime = null;
        java.lang.String productOmsOrderNo = null;
        java.lang.String productSvcNoGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // The time string depends on both flag and product; a null product gives null,
                    // which clears titleText.
                    productGetTime = (((dirtyFlags & 0xdL) != 0) && ((product) != (null))) ? (product.getOrderTimeToShow(flag)) : (null);

            // The product alone (0xc) drives the order number, the svc number and rootLayout
            // visibility; with a null product hasSvcno stays false, so rootLayout is GONE and both
            // texts are set to null.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean productHasSvcno = false;

                if (product != null) {
                    productHasSvcno = product.hasSvcno();
                    productOmsOrderNo = product.getOmsOrderNo();
                    productSvcNoGet = product.svcNo();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(productHasSvcno) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                customViewVisible = ((productHasSvcno) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x8 | 0x4 | 0x2: the amount depends on the product's pay amount and the view
            // model's parser. customAmountSeparatorString first holds the raw pay amount, which is
            // null without a product, and is then replaced by delivery_cart_price formatted with
            // the parsed float; with no view model the price is 0.0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (product != null) {
                        customAmountSeparatorString = product.getPayAmount();
                    }
                    float price = (viewModel != null) ? viewModel.parseAmount(customAmountSeparatorString) : defaultPrice;

                    customAmountSeparatorString = this.amountText.getResources().getString(R.string.delivery_cart_price, Float.valueOf(price));
            }
        }
        // Children receive a variable only when its bit is dirty: flag under 0x9, view model under
        // 0xa, product under 0xc.
        if ((dirtyFlags & 0x9L) != 0) {

            this.receiptAccountBinding.setShowDetails(Flag);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.receiptAccountBinding.setViewModel(viewModel);
            this.receiptTotalBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.receiptAccountBinding.setProduct(product);
            this.receiptTotalBinding.setProduct(product);
            this.rootLayout.setVisibility(customViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, productOmsOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, productSvcNoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, customAmountSeparatorString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productGetTime);
        }
        // Runs each child's pending bindings after the values above have been passed to them, so
        // the children show the new flag, view model and product in this same pass.
        executeBindingsOn(receiptTotalBinding);
        executeBindingsOn(receiptAccountBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
