/*
 * Binds a layout with an image, a button row and a close button and declares no data variables: it
 * exposes the views found by id plus root3, and executeBindings only clears the dirty flag.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;

public class ImageButtonLayoutBinding extends PaymentDonePromotionBinding {

    public ImageButtonLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ImageButtonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Slot 2 is the button row LinearLayout, slot 3 the
        // close ImageView and slot 1 the main ImageView, matching viewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // root3 holds the root LinearLayout from slot 0, and its tag is cleared once it is stored.
        this.root3 = ((android.widget.LinearLayout) bindings[0]);
        this.root3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id reports true without storing a value, since nothing is declared to bind.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag set by invalidateAll is all a pass does, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The ids image_view, button_layout and close_button map to slots 1 to 3; slot 0 is the
        // root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.button_layout, 2);
        viewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull
    public final android.widget.LinearLayout root3;


}
