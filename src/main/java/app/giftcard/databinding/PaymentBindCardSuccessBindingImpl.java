/*
 * Maps the success layout's views into the base class fields and carries no bound data.
 * executeBindings only clears the dirty flags, so a binding pass changes no view. The single flag
 * 0x1 exists so that hasPendingBindings reports work after invalidateAll until the next pass.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public class PaymentBindCardSuccessBindingImpl extends PaymentBindCardSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id in slots 1 to 5, and slot 0 is the root, so six slots
        // are mapped below.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.got_it_button, 5);
    }


    public PaymentBindCardSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, 
        root, 6, sIncludes, sViewsWithIds));
    }

    public PaymentBindCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the close button (slot 2) comes first and the
        // title container (slot 1) last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (Button) bindings[5], (ImageView) bindings[3],
                (TextView) bindings[4], (ConstraintLayout) bindings[1]);
         this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with flag 0x1 and requests a pass that only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, and the call returns true regardless.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does; it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
