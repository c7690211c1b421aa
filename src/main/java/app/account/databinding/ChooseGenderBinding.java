/*
 * Binds the gender-choice dialog layout, which declares no variables and observes nothing. The
 * static id table and mapBindings fill an 11-slot view array that the second constructor passes to
 * the superclass. mDirtyFlags only records whether a bind is pending, and executeBindings clears
 * it without touching any view.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class ChooseGenderBinding extends ChooseGenderDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot in the bindings array. Slots 1 to 10 are exactly the
        // indices the second constructor casts, and slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.choose_gender_title, 2);
        sViewsWithIds.put(R.id.save_button, 3);
        sViewsWithIds.put(R.id.choose_gender_male, 4);
        sViewsWithIds.put(R.id.male_radio, 5);
        sViewsWithIds.put(R.id.choose_gender_female, 6);
        sViewsWithIds.put(R.id.female_radio, 7);
        sViewsWithIds.put(R.id.choose_gender_prefer_not_to_say, 8);
        sViewsWithIds.put(R.id.prefer_not_to_say_radio, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ChooseGenderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root at slot 0 plus the ten id slots from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChooseGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located this view through its tag, so the tag is reset once the field holds
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 0 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind was requested that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no views to update, a bind just clears the pending state so hasPendingBindings
            // turns false.
            mDirtyFlags = 0L;
        }
    }
    /* flag mapping
    flag 0 (0x1L): invalidate all
    flag mapping end*/
}
