/*
 * Concrete binding that maps nine views of an indicator layout into an array. It hands eight of
 * them to the ContentTextBinding superclass and keeps slot 0 as its own root layout. It accepts a
 * model variable but binds nothing from it: setViewModel is empty and executeBindings only clears
 * the dirty flags. The flag word starts at -1 and the constructor's invalidateAll sets it to 2. As
 * a result, hasPendingBindings reports true until the first executeBindings run.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

public class MemberCenterIndicatorBinding extends ContentTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Indices 1 to 8 give where each view lands in the array that mapBindings fills. Index 0
        // holds the root, which is why mapBindings is told there are 9 slots.
        viewIdToIndex.put(R.id.view_member_center_indicator_silver_star, 1);
        viewIdToIndex.put(R.id.view_member_center_indicator_silver_v, 2);
        viewIdToIndex.put(R.id.view_member_center_indicator_jade_star, 3);
        viewIdToIndex.put(R.id.view_member_center_indicator_jade_v, 4);
        viewIdToIndex.put(R.id.view_member_center_indicator_gold_star, 5);
        viewIdToIndex.put(R.id.view_member_center_indicator_silver_star_tv, 6);
        viewIdToIndex.put(R.id.view_member_center_indicator_jade_star_tv, 7);
        viewIdToIndex.put(R.id.view_member_center_indicator_gold_star_tv, 8);
    }

    /**
     * -1 sets every bit, so everything counts as dirty until the constructor's invalidateAll
     * narrows the value to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MemberCenterIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 9-element array, filled by id through
        // viewIdToIndex. The array constructor then takes over.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is accepted; any other id returns false. A value that is not a
        // MemberCenterViewModel makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setViewModel((MemberCenterViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty body: the model is neither stored nor marked dirty, so setting it never causes a
     * rebind.
     */
    public void setViewModel(@Nullable MemberCenterViewModel viewModel) {

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flags, under the same lock that
            // hasPendingBindings and invalidateAll use.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever treated as needing a
        // rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing into them. With nothing bound, its only
            // effect is to make hasPendingBindings true until the next executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public MemberCenterIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slots 4 and 2 are cast to
        // plain View and the other six to AppCompatTextView, so a layout with different view types
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
