/*
 * Binds the stored-value card rules screen, which has no variables or expressions. mapBindings
 * fills eight slots: the root at 0, and seven id-only views (coordinator, app bar, scroller, its
 * inner layout and three terms sections) at 1 to 7. The constructor passes these to the parent in
 * the parent's parameter order. A pass only clears the pending flag.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public class StoredValueCardRulesBinding extends EcommerceCache {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coordinator_root, 1);
        viewsWithIds.put(R.id.activity_rules_stored_value_card_title_bar, 2);
        viewsWithIds.put(R.id.scroller, 3);
        viewsWithIds.put(R.id.constraint_scroller, 4);
        viewsWithIds.put(R.id.constraint_stored_value_card_terms_one, 5);
        viewsWithIds.put(R.id.constraint_stored_value_card_terms_two, 6);
        viewsWithIds.put(R.id.constraint_stored_value_card_terms_three, 7);
    }

    public StoredValueCardRulesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view.
            this.dirtyFlags = 0L;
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
            // Bit 1 marks one pending pass; hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark work.
        return false;
    }

    public StoredValueCardRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Passes 0 local field ids. The slots are cast to the parent's view types in the parent's
        // parameter order, not slot order, so slot 7 comes before slot 6.
        super(bindingComponent, root, 0
                , (SbuxLightAppBar) objects[2]
                , (LinearLayout) objects[4]
                , (ConstraintLayout) objects[5]
                , (ConstraintLayout) objects[7]
                , (ConstraintLayout) objects[6]
                , (CoordinatorLayout) objects[1]
                , (NestedScrollView) objects[3]
        );
        // Keeps the root and clears its binding tag before setRootTag ties the binding to it;
        // invalidateAll then schedules the first pass.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
