/*
 * Binds a search-result screen whose only bound work is giving the included empty-result layout
 * its message string. That string is read from resources on a full invalidate. The include in
 * includedLayout is kept in step with the outer binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to it. mDirtyFlags uses bit 0x1 for
 * include changes and 0x4 for a full invalidate.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.mod.R;

import app.di.BR;

@SuppressWarnings("unchecked")
public class SearchResultBinding extends DeliveryListHeaderBinding {

    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public SearchResultBinding(@Nullable DataBindingComponent defaultComponent, @NonNull View root) {
        // The six slots are filled as follows: 0 and 1 are the scroll view and the constraint
        // root, 2 is the include, and 3 to 5 come from sViewsWithIds.
        this(defaultComponent, root, ViewDataBinding.mapBindings(defaultComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding(DataBindingComponent defaultComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, which watches the included
        // binding.
        super(defaultComponent, root, 1
            , (app.drarovan.databinding.SearchResultEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the only bit that executeBindings tests for its own work, so only
                // construction or an explicit invalidateAll sets the message.
                mDirtyFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the include still has work, even when its own flags
        // are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for count, so callers see the variable as accepted even though setCount
        // stores nothing.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so anything it observes follows the screen's
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included empty-result binding; every other id is ignored.
                return onChangeViewModel((app.drarovan.databinding.SearchResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(app.drarovan.databinding.SearchResultEmptyBinding ViewModel, int fieldId) {
        // Only BR._all records bit 0x1, which hasPendingBindings sees, while executeBindings runs
        // the include on every pass regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The message is a fixed resource string, so it is set only on a full invalidate, with
        // getRoot() supplying the Resources.
        if ((dirtyFlags & 0x4L) != 0) {
        app.drarovan.databinding.SearchResultEmptyBinding includedLayout = this.includedLayout;
                includedLayout.setMessage(getRoot().getResources().getString(R.string.delivery_menu_search_result_no_result));
        }
            // Runs whatever the flags are, so the message set above and any pending change in the
            // include are applied in the same pass.
            ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The empty-result include lives in view 1 and takes index 2, the includedLayout slot. Its
        // layout id comes from the drarovan R class, not the mod one.
        sIncludes.setIncludes(1
            , new String[]{"layout_drarovan_search_result_empty"}
            , new int[]{2}
            , new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_search_result_empty});
        // Views that have ids but no expressions get slots 3 to 5, so the superclass constructor
        // can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.view, 3);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvNearbyStoreProducts, 4);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.productRecyclerView, 5);
    }

    // The count variable is accepted but not bound to any view.
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
    }
}
