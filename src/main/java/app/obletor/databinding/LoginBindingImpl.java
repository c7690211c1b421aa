/*
 * Creates a ButtonTextBinding for a layout with a title, a subtitle and a login button, all found
 * by id and none bound to data. Construction maps the views, marks the binding dirty and requests
 * a rebind. The rebind pass only clears the flag.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;

public class LoginBindingImpl extends ButtonTextBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3; slot 0 is the root.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_subtitle, 2);
        viewsWithIds.put(R.id.tv_login, 3);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: 3 (the tv_login button), 2 (tv_subtitle), then 1
        // (tv_title). Keep each cast with its slot if the id map changes.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, before setRootTag links the binding to
        // it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions, so a pass only resets the flags.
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
            // 0x1 is the single full-rebind bit, so hasPendingBindings is true until a pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no field change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
