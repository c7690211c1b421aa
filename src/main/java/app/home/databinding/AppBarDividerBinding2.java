/*
 * Binds a layout whose ConstraintLayout root holds an app bar, a divider and a container, and
 * which declares no binding variables. The static id table tells mapBindings which array slot each
 * found view goes into, and the array constructor casts those slots into the superclass fields.
 * Construction ends with invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings then only clears the flags, since there is nothing to write into the views.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppBarDividerBinding2 extends app.home.databinding.AppBarDividerBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includes = null;
        @Nullable
        public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        static {
            // Each value is a slot in the array that mapBindings fills; slot 0 is kept for the
            // root layout, so these ids use slots 1 to 3.
            viewsWithIds.put(com.jaldara.cn.home.R.id.appbar, 1);
            viewsWithIds.put(com.jaldara.cn.home.R.id.divider, 2);
            viewsWithIds.put(com.jaldara.cn.home.R.id.container, 3);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public AppBarDividerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The count 4 must stay one above the highest slot in viewsWithIds: the root in slot 0
            // plus slots 1, 2 and 3.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        }
        public AppBarDividerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots go in the superclass's parameter order, app bar then container then divider,
            // so slot 3 is passed before slot 2; the 0 means no observable fields are watched.
            super(bindingComponent, root, 0
                , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[2]
                );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Field initializers have already run here, so the all-ones start value of mDirtyFlags
            // is replaced by 0x1 before the first pass.
            invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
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
                // True from construction until executeBindings resets the flags to 0.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
