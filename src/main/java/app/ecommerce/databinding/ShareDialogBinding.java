/*
 * Binds a dialog layout whose six child views are found by id: a container, an image view and four
 * text views. They are handed to the superclass and the root is kept here. There are no variables
 * and no observed fields, so setVariable stores nothing and a binding pass only clears bit 0. The
 * constructor maps seven slots, passes slots 1 to 6 on, clears the root's tag and requests a first
 * pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class ShareDialogBinding extends ContentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Starts at -1 and is then set to 0x1 by invalidateAll. Bit 0 is the only bit in use.
     */
    public long dirtyFlags = -1;
    static {
        // Ids take slots 1 to 6 and the root takes slot 0, which is why mapBindings is asked for 7
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.tv_friend, 4);
        sViewsWithIds.put(R.id.tv_circle, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }


    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts follow the superclass parameter order, so the
        // slots are passed as 3, 2, 5, 1, 4, 6.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag is free for other
        // uses.
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only marks the binding as clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 and schedules a pass. hasPendingBindings reports true until that pass
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is never a field change to handle.
        return false;
    }
}
