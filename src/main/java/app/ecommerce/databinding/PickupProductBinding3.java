/*
 * Binds an ECommercePickupProduct to three text views of a pickup product row. Setting the product
 * through setPickupProduct or setVariable marks dirty flag 0x1 and asks for a rebind.
 * executeBindings later takes and clears the flags under the instance lock. If flag 0x1 or the
 * full-refresh flag 0x2 is set, it passes the product to the ProductBindingsKt helpers for the
 * title, subtitle and count views. The constructor builds the view array, clears the bound views'
 * tags and forces a first full bind.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.productdetail.ProductBindingsKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;

public class PickupProductBinding3 extends PickupProductBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed id to a slot of the seven-entry bindings array; slots 4 to 6 hold the
        // icon and notification views that the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_icon, 4);
        sViewsWithIds.put(R.id.text_product_notification, 5);
        sViewsWithIds.put(R.id.goods_bag_icon, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PickupProductBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns seven entries: slot 0 is the root
        // layout, and the other slots feed the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PickupProductBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the views are filled on the first pass, even though no
        // product has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone is enough for
                // executeBindings to pass its 0x3 test.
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
        if (BR.pickupProduct == variableId) {
            setPickupProduct((ECommercePickupProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupProduct(@Nullable ECommercePickupProduct PickupProduct) {
        this.mPickupProduct = PickupProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupProduct);
        super.requestRebind();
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
        ECommercePickupProduct pickupProduct = mPickupProduct;
        // 0x3 covers the product flag 0x1 and the full refresh 0x2; a null product is still passed
        // on to the helpers.
        if ((dirtyFlags & 0x3L) != 0) {
            ProductBindingsKt.bindOutlineButton(this.titleView, pickupProduct);
            ProductBindingsKt.bindBuyButton(this.subtitleView, pickupProduct);
            ProductBindingsKt.bindBuyButton(this.countView, pickupProduct);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickupProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
