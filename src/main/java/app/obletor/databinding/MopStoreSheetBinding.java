/*
 * Connects the store dialog layout to MopStoreDialogBinding. mapBindings finds the title bar,
 * close icon, recycler view and sure button by id in one pass, and the constructor passes them to
 * the superclass while keeping the root from slot 0. There are no variables or observable fields,
 * so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;
import com.jaldara.cn.obletor.R;

public class MopStoreSheetBinding extends MopStoreDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four ids fill slots 1 to 4 and slot 0 holds the root, so mapBindings is asked for 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public MopStoreSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MopStoreSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (title_bar) becomes the superclass's rootLayout, its fourth argument. It is not
        // the root view in slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SbuxRecyclerView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
