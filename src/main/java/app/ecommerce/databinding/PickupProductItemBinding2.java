/*
 * Binds an ECommercePickupProduct to a layout rooted in a ConstraintLayout, driving the root's
 * enabled state and the title text through ProductBindingsKt. setProduct sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * flags under the object lock and runs both helpers when either bit is set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.productdetail.ProductBindingsKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;

public class PickupProductItemBinding2 extends PickupProductCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions; slots 2 and 3 are the indices the array
        // constructor casts to CardView and AppCompatImageView.
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.success_img, 3);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long mDirtyFlags = -1L;


    public PickupProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings builds a four-slot array, covering indices 0 to 3, which the next
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public PickupProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first binding pass, so the helpers run once even while mProduct is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.product == variableId) {
            setProduct((ECommercePickupProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ECommercePickupProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setProduct that arrives during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECommercePickupProduct product = this.mProduct;
       // The 0x3 mask covers 0x1 from setProduct and 0x2 from invalidateAll; for example, flags
       // 0x1 & 0x3 = 0x1 is nonzero, so both helpers run with the current product.
       if ((dirtyFlags & 0x3L) != 0) {
            ProductBindingsKt.bindViewEnabled(this.mRootLayout, product);
           

            ProductBindingsKt.bindStockStatus(this.titleText, product);
       }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
