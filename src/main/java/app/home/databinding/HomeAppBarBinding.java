/*
 * Binds an app bar layout that has no data expressions. The two-argument constructor collects five
 * views through mapBindings, passes the four id-only views to the superclass and keeps the
 * CoordinatorLayout root itself. dirtyFlags is the only state. invalidateAll sets it and
 * requestRebind schedules executeBindings, which just clears it because there is nothing to bind.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public class HomeAppBarBinding extends LightAppBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CoordinatorLayout rootLayout27;
    public long dirtyFlags;

    public HomeAppBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 5 is the bindings array length: the root plus the four ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public HomeAppBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (SbuxLightAppBar) bindings[3], (FragmentContainerView) bindings[4],
                (View) bindings[2], (ConstraintLayout) bindings[1]);
        // All bits are set so nothing reads as clean before invalidateAll replaces the value with
        // 1 at the end of the constructor.
        this.dirtyFlags = -1;
        this.rootLayout27 = (CoordinatorLayout) bindings[0];
        // Clears the binding tag the root carried in the inflated layout once mapBindings has
        // found it.
        this.rootLayout27.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means invalidateAll ran since the last executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value, since this binding holds
        // no variable fields.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.room_fragment_container_view, 4);
    }
}
