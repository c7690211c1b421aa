/*
 * Holds the views of a customer-info form layout and binds no variables or observed fields. The
 * static table gives each view id a slot in the array that mapBindings fills from the root view.
 * The second constructor passes those slots to the superclass in the order it expects. Dirty-flag
 * handling comes down to one bit: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because nothing is read or written.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class CustomerInfoBinding extends app.home.databinding.FragmentRoomCustomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        bindingIncludes = null;
        // Slot 0 is kept for the root layout and the ids listed here take slots 1 to 15, which is
        // why mapBindings is asked for 16 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.customer_info, 2);
        viewsWithIds.put(R.id.description, 3);
        viewsWithIds.put(R.id.nick_name_input, 4);
        viewsWithIds.put(R.id.gender, 5);
        viewsWithIds.put(R.id.female, 6);
        viewsWithIds.put(R.id.male, 7);
        viewsWithIds.put(R.id.divider_under_name_input, 8);
        viewsWithIds.put(R.id.phone_number_input, 9);
        viewsWithIds.put(R.id.divider_under_phone_number_input, 10);
        viewsWithIds.put(R.id.describe_input, 11);
        viewsWithIds.put(R.id.time_picker, 12);
        viewsWithIds.put(R.id.period, 13);
        viewsWithIds.put(R.id.arrow, 14);
        viewsWithIds.put(R.id.submit_button, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomerInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the three-argument
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, bindingIncludes, viewsWithIds));
    }
    public CustomerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed fields, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaldara.cn.baseui.input.SbuxMultilineInputView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[8]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then stores this binding on
        // the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so it narrows mDirtyFlags from all bits to 0x1 and
        // queues the first, empty rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when they write
        // the long, so the value is seen consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
            // Nothing is bound, so consuming the bit is all there is to do; hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
