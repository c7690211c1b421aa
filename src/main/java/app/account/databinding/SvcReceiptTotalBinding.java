/*
 * Binds the total line of a receipt: the view model parses the product's pay amount string, and
 * the result is formatted into the status text with a string resource. setViewModel marks 0x1,
 * setProduct 0x2 and full invalidation 0x4. Any of them reruns the same computation, because the
 * text needs both objects. The other four views are captured by id for the superclass and are not
 * bound.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2;
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel;

public class SvcReceiptTotalBinding extends SvcReceiptDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are filled by id. Slot 0, the root, and slot 1, the status text, are found by
     * tag, for six slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paymentDiscountLabelTextView, 2);
        sViewsWithIds.put(R.id.paymentDiscountTextView, 3);
        sViewsWithIds.put(R.id.paymentDiscountDotsLineImageView, 4);
        sViewsWithIds.put(R.id.totalLabelTextView, 5);
    }
    
    @NonNull
    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;
    
    public SvcReceiptTotalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SvcReceiptTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.svcViewModel == variableId) {
            setViewModel((SvcReceiptViewModel) variable);
        }
        else if (BR.product == variableId) {
            setProduct((SvcOrderDetailProductV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable SvcOrderDetailProductV2 Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SvcReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.svcViewModel);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTotalTextResourcesGetStringRImportantPriceProductPayAmountR = null;
        com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel viewModel = this.mViewModel;
        float viewModelParseAmountProductPayAmount = 0f;
        com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2 product = this.mProduct;
        java.lang.String productPayAmount = null;

        // Mask 0x7 covers every bit, so any change recomputes the text. With a null product, null
        // is passed to parseAmount. With a null view model the amount stays 0f, so the text is
        // formatted with 0 even if the product has an amount.
        if ((dirtyFlags & 0x7L) != 0) {
            if (product != null) {
                productPayAmount = product.getPayAmount();
            }
            if (viewModel != null) {
                viewModelParseAmountProductPayAmount = viewModel.parseAmount(productPayAmount);
            }

                // Boxed to Float because getString takes object format arguments. Example: if
                // parseAmount returns 12.5f, the format receives Float 12.5, and the resource's
                // own pattern decides the output.
                java.lang.Float valueViewModelParseAmountProductPayAmountF = (java.lang.Float) viewModelParseAmountProductPayAmount;


            // The format is resolved through statusText's resources, so it follows that view's
            // configuration.
            javaLangStringTotalTextResourcesGetStringRImportantPriceProductPayAmountR = statusText.getResources().getString(R.string.delivery_cart_price, valueViewModelParseAmountProductPayAmountF);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, javaLangStringTotalTextResourcesGetStringRImportantPriceProductPayAmountR);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
