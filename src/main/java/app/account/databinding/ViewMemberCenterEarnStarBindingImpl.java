/*
 * Maps the earn-star section's title, promotion layout, sign-up button and list into the fields of
 * ViewMemberCenterEarnStarBinding, and keeps the MemberCenterViewModel handed to it. mapBindings
 * fills a five-slot array: slot 0 is the ConstraintLayout root, and sViewsWithIds places the four
 * ids in slots 1 to 4. The constructor reorders those slots to match the superclass parameters.
 * setVariable routes BR.viewModel to setViewModel, which only stores the model. executeBindings
 * takes and clears the dirty flags under the lock and writes nothing to the views.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

import app.di.BR;

/**
 * Generated-style implementation of ViewMemberCenterEarnStarBinding for layout
 * view_member_center_earn_star: maps the four views found by id and holds the viewModel variable
 * that the member center screen's binding passes down.
 */
public class ViewMemberCenterEarnStarBindingImpl extends ViewMemberCenterEarnStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table rather than the superclass field order, so earn_star_list
        // ends up in slot 4 although it is the first view the superclass takes.
        sViewsWithIds.put(R.id.earn_star_title, 1);
        sViewsWithIds.put(R.id.limit_promotion_layout, 2);
        sViewsWithIds.put(R.id.sign_up_button, 3);
        sViewsWithIds.put(R.id.earn_star_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMemberCenterEarnStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMemberCenterEarnStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, so slot 4 is passed ahead of slots 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is invalidate-all and bit 0 belongs to viewModel, as the mapping at the
                // end of the class lays out. A new binding therefore holds 0x2.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.viewModel. Any other id returns false, so callers can see that
        // the variable is not part of this layout. A model of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberCenterViewModel ViewModel) {
        // The model is stored in the inherited field that getViewModel returns, and mDirtyFlags is
        // left as it is.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen together under the lock, so a flag set during binding
            // starts a fresh pending state instead of being overwritten mid-read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
