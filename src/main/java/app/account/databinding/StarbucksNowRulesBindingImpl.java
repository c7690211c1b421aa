/*
 * Fills RulesPickupBinding's app bar and body ConstraintLayout fields from the inflated rules
 * page, and keeps a reference to its LinearLayout root. mapBindings fills a three-slot array: slot
 * 0 is the root, and the two ids in sViewsWithIds take slots 1 and 2. The constructor casts those
 * slots and passes them to the superclass in that order. There are no variables or expressions, so
 * the dirty flag only marks whether a rebind is pending and executeBindings clears it.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

/**
 * Binding of activity_rules_starbucks_now: both views are found by id and there are no variables.
 */
public class StarbucksNowRulesBindingImpl extends RulesPickupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts below. Slot 1 must hold the app bar class and slot 2
        // a ConstraintLayout, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.activity_rules_starbucks_now_title_bar, 1);
        sViewsWithIds.put(R.id.constraint_starbucks_now, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // bit 0: invalidate all
    public long mDirtyFlags = -1L;

    public StarbucksNowRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StarbucksNowRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root LinearLayout from slot 0 is held here so its tag can be cleared before the
        // binding is recorded on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from -1, this leaves only bit 0 set, which is enough for
                // hasPendingBindings to return true until executeBindings runs.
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
