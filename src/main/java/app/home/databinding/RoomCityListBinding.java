/*
 * Binds a city list screen made of a search field, a list, a side bar and two included layouts. It
 * has no binding expressions of its own. Its job is to build the view tree, pass lifecycle,
 * invalidation and execution on to the two included bindings, and report pending work across all
 * three. Bit 0x8 marks a full invalidate; 0x1 and 0x2 mark changes reported by the included
 * bindings.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.citylist.RoomCityListViewModel;
import com.jaldara.cn.home.room.store.citylist.SideBar;

public class RoomCityListBinding extends RoomCityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 7 slots as mapBindings. Both includes hang under the root at index 0
        // and go into slots 1 and 2, in the order of the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_empty_state", "layout_network_exception"},
                new int[]{1, 2},
                new int[]{R.layout.layout_empty_state, R.layout.layout_network_exception});
        sViewsWithIds = new SparseIntArray();
        // Views used only by id get slots 3 to 6.
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.side_bar, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public RoomCityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RoomCityListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 2 observed fields, one per included binding, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ActionButtonBinding) objects[2]
                , (RecyclerView) objects[5]
                , (EditText) objects[4]
                , (FrameLayout) objects[3]
                , (SideBar) objects[6]
                , (RoomOrderButtonsBinding) objects[1]
        );
        // Slot 0 is the root view; it is kept here and not passed to the super constructor.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings can observe LiveData on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSideBar.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Work is pending if this binding has dirty bits or either included binding has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSideBar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates both included bindings, so one call here causes a full rebind of
            // all three.
            mDirtyFlags = 0x8L;
        }
        includedSideBar.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyState((RoomOrderButtonsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNetworkException((ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeEmptyState(
            RoomOrderButtonsBinding IncludeEmptyState, int fieldId) {
        // A whole-object change in the included binding sets 0x1 and returns true, which schedules
        // a rebind; any other property id is ignored.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeNetworkException(
            ActionButtonBinding IncludeNetworkException, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((RoomCityListViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RoomCityListViewModel Model) {
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because every pass does the same thing whatever
        // changed: it runs each included binding's pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedSideBar);
        executeBindingsOn(includedHeader);
    }
}
