/*
 * Binding for the rewards rules instructions block: a root constraint layout holding a view, a
 * title text and an HTML description text, all found by id. No data reaches these views:
 * setViewModel stores nothing and executeBindings only clears the dirty bits. The views therefore
 * keep whatever the layout itself sets.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;
import com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView;

import app.di.BR;

public class ViewRewardsRulesInstructionsBinding extends RevampRewardsRulesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1, 2 and 3 are found through these ids; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_rewards_rules_instructions_v, 1);
        viewsWithIds.put(R.id.view_rewards_rules_instructions_title, 2);
        viewsWithIds.put(R.id.view_rewards_rules_instructions_desc, 3);
    }

    public ViewRewardsRulesInstructionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ViewRewardsRulesInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundFields) {
        // Slot 3 goes to the HTML text, slot 2 to the title text and slot 1 to the plain view, in
        // the order the superclass constructor takes them.
        super(bindingComponent, root, 0, (ConstraintLayout) boundFields[0], (SbuxHtmlTextView) boundFields[3], (AppCompatTextView) boundFields[2], (View) boundFields[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.viewModel, even though setViewModel below keeps nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RevampRewardsRulesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevampRewardsRulesViewModel viewModel) {

    }


    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false; no view is touched.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The rebind this requests only clears the bits again.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
