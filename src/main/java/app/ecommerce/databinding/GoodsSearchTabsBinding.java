/*
 * Binds a search bar with tabs, ten views rooted at an AppBarLayout, to the typed fields of its
 * superclass; it declares no variables, so its binding pass only clears a dirty flag. mapBindings
 * fills a ten-slot array from the root and the id table. The array constructor casts each slot,
 * hands them to the superclass in that class's order, tags the root and schedules a first pass
 * through invalidateAll. mDirtyFlags is read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.ecommerce.R;

public class GoodsSearchTabsBinding extends TabLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * -1 sets every bit, so a pending check made before invalidateAll runs still reports true.
     */
    public long mDirtyFlags = -1L;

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
            // Any nonzero value means a rebind is owed; executeBindings is the only method here
            // that clears it.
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

    static {
        // The ids take slots 1 to 9 and slot 0 holds the AppBarLayout root, which is why 10 is
        // passed as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.delivery_tab, 7);
        sViewsWithIds.put(R.id.pickup_tab, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public GoodsSearchTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GoodsSearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's order, not by number: 4, 5, 7, 3, 9, 8, 2, 1, 6. The two
        // TabItem casts, delivery_tab from slot 7 before pickup_tab from slot 8, compile in either
        // order, so a swap would only misplace the tabs.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TabItem) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (View) bindings[9]
            , (TabItem) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[6]
            );
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

}
