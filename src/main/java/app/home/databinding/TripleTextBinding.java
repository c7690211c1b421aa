/*
 * Maps a constraint-layout root and three text views found by id (tvCenter, tvRight, tvBottom),
 * and binds no data. setVariable accepts every id and no field is observed, so executeBindings
 * only clears the flag set by invalidateAll.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class TripleTextBinding extends RoomDateSelectItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the text views and slot 0 is the root, which makes 4 slots for
        // mapBindings.
        sViewsWithIds.put(R.id.tvCenter, 1);
        sViewsWithIds.put(R.id.tvRight, 2);
        sViewsWithIds.put(R.id.tvBottom, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    
    public TripleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange never has an observed object to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the text views were found through the id table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but stores nothing, so callers setting a variable on this layout
        // see success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to refresh; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
