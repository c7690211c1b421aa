/*
 * Binds the delivery item row layout to its views without binding any data. The constructor maps
 * the root and four id-registered children into a five-slot array, hands the typed views to
 * ProductCardBinding2 and marks the binding dirty. The dirty-flag methods only track whether a
 * rebind is pending, and executeBindings clears that flag without updating any view.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mod.R;

public class DeliveryItemBinding extends ProductCardBinding2 {

    public DeliveryItemBinding(@Nullable DataBindingComponent nonce, @NonNull View root) {
        // mapBindings puts the root in slot 0 and fills slots 1 to 4 from sViewsWithIds, so the
        // length 5 must stay one more than the highest index registered in the static block.
        this(nonce, root, mapBindings(nonce, root, 5, sIncludes, sViewsWithIds));
    }

    public DeliveryItemBinding(DataBindingComponent nonce, View root, Object[] bindings) {
        // Views are passed by slot, not by id: slot 3 is the deliveryDotLine view cast to
        // AppCompatImageView and slot 1 is the image view cast to SbuxProductView.
        super(nonce, root, 0, (AppCompatImageView) bindings[3], (SbuxProductView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class sets; executeBindings resets it to 0, and that zero
            // check is all hasPendingBindings looks at.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since no view here depends on a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.deliveryDotLine, 3);
        sViewsWithIds.put(R.id.qty, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any rebind runs.
     */
    public long dirtyFlags = -1;
}
