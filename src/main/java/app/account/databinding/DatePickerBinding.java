/*
 * Binds the date-picker layout, which has no variables or expressions. The constructor maps ten
 * slots and passes slots 1 to 9 to the parent: the close icon, the confirm button, the row, and a
 * text view and LoopView for each of year, month and day. It keeps slot 0 as the root FrameLayout.
 * The dirty flag only records whether a rebind is pending. executeBindings clears it and changes
 * no view.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class DatePickerBinding extends BirthdaySelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are the slots the constructor casts. The parent receives them in a
        // different order (day, month and year pairs, then the row), so the casts must keep
        // matching these numbers.
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.year_month_date_linear_layout, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.year_loop_view, 7);
        sViewsWithIds.put(R.id.month_loop_view, 8);
        sViewsWithIds.put(R.id.date_loop_view, 9);
    }
    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final FrameLayout rootLayout;

    public DatePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.weigan.loopview.LoopView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.weigan.loopview.LoopView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.weigan.loopview.LoopView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Setting it makes hasPendingBindings return true until
                // the next pass.
                mDirtyFlags = 1;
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
            // There is no variable branch, so every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
