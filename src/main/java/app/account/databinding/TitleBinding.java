/*
 * Binds a layout that is a single text view and declares no variables. Construction collects that
 * view and tags the root, and each pass only clears the dirty flag.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The single slot, index 0, is both the root and the text view, found by its tag.
 */
public class TitleBinding extends SimpleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // No view is found by id, so the map is null.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    
    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1, matching the single view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    public TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view, before setRootTag ties this binding to
        // the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending pass, which has nothing to bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the pass's only effect; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
