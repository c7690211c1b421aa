/*
 * Binds a product detail top bar whose text view at slot 1 shows the name of the bound product.
 * setProduct stores the product, sets dirty bit 1 and schedules a rebind; invalidateAll sets bit
 * 4. executeBindings takes and clears the flags under the lock, then writes the name only when bit
 * 1 or bit 4 is set (mask 5). Two image buttons, a share button, a second bag button and two
 * notification texts come from the id table and receive no bound values.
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

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

public class ECommerceProductDetailBarBinding extends ProductDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7; slot 0 is the root and slot 1, the description text, has no id entry but
        // is still found by mapBindings.
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.bag_button, 3);
        sViewsWithIds.put(R.id.text_product_notification, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.bag_end_button, 6);
        sViewsWithIds.put(R.id.text_end_product_notification, 7);
    }

    public ECommerceProductDetailBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ECommerceProductDetailBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // Slot 0 goes to the parent as rootLayout and slot 1 as descriptionText, which the lines
        // below and executeBindings use.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) object[0],
                (AppCompatImageView) object[2],
                (AppCompatImageView) object[3],
                (AppCompatImageView) object[6],
                (AppCompatImageView) object[5],
                (AppCompatTextView) object[7],
                (AppCompatTextView) object[4],
                (AppCompatTextView) object[1]
        );
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for product and viewModel ids and false for any other id, so callers can
        // tell whether this layout knows the variable.
        if (BR.product == variableId) {
            setProduct((ECommerceProduct) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ECommerceProductDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProduct(@Nullable ECommerceProduct product) {
        // The product field is written outside the lock; only the flag update is synchronized.
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 marks the product as changed; 1 & 5 is non-zero, so the next executeBindings
            // rewrites the text.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that the product property changed before the views
        // are redrawn.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * The view model is neither stored nor flagged, so it has no effect on executeBindings.
     */
    @Override
    public void setViewModel(@Nullable ECommerceProductDetailViewModel viewModel) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full refresh; 4 & 5 = 4, so the name is rewritten even if
            // setProduct was never called.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String productName = null;

        synchronized (this) {
            // Reading and clearing in one synchronized block means that a setProduct arriving
            // during the binding pass sets a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ECommerceProduct product = this.mProduct;
        if ((dirtyFlags & 5) != 0) {
            // A null product leaves productName null, so the text view is set to null.
            if (product != null) {
                // read product.getName()
                productName = product.getName();
            }
        }

        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, productName);
        }
    }
}
