/*
 * Binds a layout of 24 indexed views, passing 23 of them to MainTabBinding and keeping one
 * ConstraintLayout itself, with no variables or observed fields. The static viewIdValues table
 * tells mapBindings which array slot each view id fills, and the second constructor hands those
 * slots to the superclass in a fixed order. Rebinding tracks a single dirty bit: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class BagCouponBinding extends MainTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdValues;
    static {
        // Ids fill slots 2 to 23. Slots 0 and 1 are not listed here, and the constructor reads
        // them as the CoordinatorLayout and rootLayout.
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.layout_bag_error, 2);
        viewIdValues.put(R.id.cl_content, 3);
        viewIdValues.put(R.id.cl_top, 4);
        viewIdValues.put(R.id.tv_title, 5);
        viewIdValues.put(R.id.tv_manage, 6);
        viewIdValues.put(R.id.tv_coupon, 7);
        viewIdValues.put(R.id.iv_gif, 8);
        viewIdValues.put(R.id.tab, 9);
        viewIdValues.put(R.id.line, 10);
        viewIdValues.put(R.id.viewpager, 11);
        viewIdValues.put(R.id.bottom_layout, 12);
        viewIdValues.put(R.id.cb_total, 13);
        viewIdValues.put(R.id.cb_total_disabled, 14);
        viewIdValues.put(R.id.tv_all, 15);
        viewIdValues.put(R.id.tv_total, 16);
        viewIdValues.put(R.id.tv_price, 17);
        viewIdValues.put(R.id.tv_discount, 18);
        viewIdValues.put(R.id.iv_down, 19);
        viewIdValues.put(R.id.tv_delete, 20);
        viewIdValues.put(R.id.tv_pay, 21);
        viewIdValues.put(R.id.cldialog, 22);
        viewIdValues.put(R.id.discount_fragment, 23);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BagCouponBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, which is 23 for discount_fragment, so a view added at a
        // higher index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIdValues));
    }
    public BagCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which observes nothing. Each argument casts a
        // fixed slot; for example, slot 12 (bottom_layout) is cast to CardView, so slots and casts
        // must agree with viewIdValues.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.jaldara.cn.mop.core.custom.UnswipeableViewPager) bindings[11]
            );
        this.coordinator.setTag(null);
        // Slot 1 is not passed to the superclass, so it is kept in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns and sets all 64 bits. This
        // call narrows them to 0x1, so a new binding reports one pending bit until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all lock on this before touching
        // mDirtyFlags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no binding expressions;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
