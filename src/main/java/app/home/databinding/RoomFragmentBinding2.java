/*
 * Binds a layout that holds a FragmentContainerView inside a ConstraintLayout and has no
 * variables. The container is found by its room_fragment_container_view id at index 1 and passed
 * to the superclass, and the root comes from its binding tag at index 0. With nothing to bind,
 * invalidateAll sets only bit 0x1 and executeBindings just clears the flags.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.home.R;

public class RoomFragmentBinding2 extends FragmentContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_fragment_container_view, 1);
    }
    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings runs once.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RoomFragmentBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Two slots: the tagged root at 0 and the container at 1 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    public RoomFragmentBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    // the layout has no variables; every id is reported as set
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
            // Clearing the flags is the whole pass; without it hasPendingBindings would keep
            // returning true.
            mDirtyFlags = 0;
        }
    }
}
