/*
 * Binds a coupon card layout with a ConstraintLayout root and twelve id-tagged child views
 * (images, text views and section layouts), and declares no binding variables. mapBindings places
 * each view into a 13-slot array according to the id table, the array constructor casts the slots
 * into the StarPresentItemBinding fields, and invalidateAll queues a first rebind. executeBindings
 * only resets the dirty flags, so this class writes nothing into the views itself.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CouponCardBinding extends app.home.databinding.StarPresentItemBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includes = null;
        @Nullable
        public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        static {
            // Slot numbers run from 1 to 12 in this table; slot 0 holds the root layout, which the
            // array constructor reads separately.
            viewsWithIds.put(com.jaldara.cn.home.R.id.ivBackground, 1);
            viewsWithIds.put(com.jaldara.cn.home.R.id.coupon_icon_view, 2);
            viewsWithIds.put(com.jaldara.cn.home.R.id.top_view, 3);
            viewsWithIds.put(com.jaldara.cn.home.R.id.ivLogo, 4);
            viewsWithIds.put(com.jaldara.cn.home.R.id.tvLogo, 5);
            viewsWithIds.put(com.jaldara.cn.home.R.id.middle_view, 6);
            viewsWithIds.put(com.jaldara.cn.home.R.id.tvTitle, 7);
            viewsWithIds.put(com.jaldara.cn.home.R.id.tvSubTitle, 8);
            viewsWithIds.put(com.jaldara.cn.home.R.id.bottom_view, 9);
            viewsWithIds.put(com.jaldara.cn.home.R.id.tvButton, 10);
            viewsWithIds.put(com.jaldara.cn.home.R.id.showDetailButton, 11);
            viewsWithIds.put(com.jaldara.cn.home.R.id.desc_view, 12);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public CouponCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 13 is one more than the highest slot in viewsWithIds (12), so every mapped view has
            // a place in the array.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
        }
        public CouponCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts follow the superclass constructor's parameter order, not slot order: for
            // example bottom_view in slot 9 is passed first and desc_view in slot 12 third. A cast
            // type that does not match the view found in that slot fails here with a
            // ClassCastException.
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
            // Slot 0 is the root, the only view this class keeps in a field of its own.
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Field initializers ran before this body, so this replaces the all-ones start value
            // with 0x1, and hasPendingBindings stays true until the first executeBindings.
            invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // The flags are reset under the same lock that invalidateAll and
                // hasPendingBindings use.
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
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and any value; nothing is stored.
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
