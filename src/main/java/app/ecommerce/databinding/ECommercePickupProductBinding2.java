/*
 * Binds a pickup product to a small layout whose only data-driven view is the title text, which
 * shows the product's name. setProduct stores the product, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears the bits and writes the name when
 * the product bit or the full-refresh bit is set. The constructor maps six view slots from the
 * root, clears their tags and forces one full pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;

import app.di.BR;

public class ECommercePickupProductBinding2 extends ECommercePickupProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            INCLUDES = null;
    /**
     * Views without binding expressions, keyed by id to their slot in the bindings array. They
     * take slots 2 to 5, after the root in 0 and the title in 1, which is why mapBindings is asked
     * for 6 slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.back_button, 2);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.text_product_notification, 3);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.bag_button, 4);
        VIEW_IDS.put(com.jaldara.cn.ecommerce.R.id.share_button, 5);
    }
    /**
     * Bit 0x1 marks a new product and 0x4 a full refresh; executeBindings tests both through the
     * mask 0x5.
     */
    public long mDirtyFlags = -1L;
    public ECommercePickupProductBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    /**
     * Returns true for the product and viewModel ids. The view model is accepted, but its setter
     * stores nothing and sets no bit, so it never triggers a pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((ECommercePickupProduct) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ECommercePickupProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ECommercePickupProduct Product) {
        this.mProduct = Product;
        // The bit is ORed under the same lock executeBindings uses to take and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing the flags in one locked step means the pass works on a
        // fixed set of bits while new changes keep accumulating.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ECommercePickupProduct product = this.mProduct;
        String productName = null;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x5 is nonzero, so the name
        // is read. A null product leaves productName null, and the title is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending product bit is dropped, but 0x4 alone
                // already makes the next pass reread the product.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ECommercePickupProductBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate these views, then stores this binding on the
        // root and schedules the first full pass.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ECommercePickupProductDetailViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
