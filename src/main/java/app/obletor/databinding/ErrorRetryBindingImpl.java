/*
 * Creates the ErrorRetryBinding for a layout whose image, text and button are all found by id,
 * with no variables to bind. The constructor maps the views, then invalidateAll flags the binding
 * and requests a rebind. executeBindings only clears that flag.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;

public class ErrorRetryBindingImpl extends ErrorRetryBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3, in the same order the constructor passes them to the
        // superclass.
        viewsWithIds.put(R.id.error_image, 1);
        viewsWithIds.put(R.id.error_text, 2);
        viewsWithIds.put(R.id.retry_button, 3);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public ErrorRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ErrorRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then links this binding to the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to apply, so a pass just resets the flags under the lock.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks a full rebind, so hasPendingBindings stays true until the next
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since no variable is held here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the constructor, so any id gives false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
