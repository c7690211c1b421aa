/*
 * Binds one DeliveryCalleVioProduct to a meal row whose only bound behavior is showing
 * subtitleText when the product is customizable. setCalleVioProduct sets bit 1 and asks for a
 * rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock
 * before applying them. No observable fields are tracked, so only those two calls schedule work.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct;
import com.jaldara.cn.mod.R;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a DeliveryCalleVioProduct to a meal row. Only the subtitle's visibility depends on the
 * model; every other view is only looked up.
 */
public class DeliveryMealProductBinding extends CalleVioProductBinding {

    /**
     * No includes; all seventeen slots come from the tagged root, the tagged subtitle and the
     * fifteen id lookups below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 2 to 16; slot 0 is the root and slot 1 the subtitle, both found through
        // binding tags.
        sViewsWithIds.put(R.id.product_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.unavailableMask, 4);
        sViewsWithIds.put(R.id.unavailableGroup, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.operation, 9);
        sViewsWithIds.put(R.id.reduction, 10);
        sViewsWithIds.put(R.id.qty, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.more_customization, 13);
        sViewsWithIds.put(R.id.unavailable_now, 14);
        sViewsWithIds.put(R.id.card, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 2. Bit 1 marks a new
     * calleVioProduct and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public DeliveryMealProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public DeliveryMealProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[12], (CardView) bindings[15], (SbuxProductView) bindings[3], (AppCompatButton) bindings[13], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[8], (LinearLayout) bindings[7], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[11], (RecyclerView) bindings[16], (AppCompatImageView) bindings[10], (Group) bindings[5], (View) bindings[4], (IconicsTextView) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int varId, @Nullable Object variable) {
        // Any id but calleVioProduct is rejected with false.
        boolean variableSet = true;
        if (BR.calleVioProduct == varId) {
            setCalleVioProduct((DeliveryCalleVioProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalleVioProduct(@Nullable DeliveryCalleVioProduct calleVioProduct) {
        // Stored before the flag is set, so the pass started by requestRebind reads the new
        // product.
        this.calleVioProduct = calleVioProduct;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1);
        }
        notifyPropertyChanged(BR.calleVioProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during the pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryCalleVioProduct calleVioProduct = this.calleVioProduct;
        boolean calleVioProductCustomize = false;
        // Mask 3 runs on a new product or a full rebind. A null product leaves customizable false,
        // so the subtitle is hidden; a customizable product shows it.
        if ((dirtyFlags & 3) != 0) {
            
                if (calleVioProduct != null) {
                    // read calleVioProduct.customizable
                    calleVioProductCustomize = calleVioProduct.customizable();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setViewVisible(this.subtitleText, calleVioProductCustomize);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll leaves bit 2
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bit 1, but bit 2 alone still satisfies mask 3, so the product
            // is read again anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
