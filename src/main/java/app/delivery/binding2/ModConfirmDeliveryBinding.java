/*
 * Binds a confirm-delivery layout that holds two included delivery-mode item rows beside a title,
 * a line, a guideline, a bubble and an outer-operation text. Its own dirty flags record a modelId
 * change on either included row, plus a full rebind. Executing, checking for pending work and
 * invalidating are each passed on to both rows, so this binding counts as pending while either row
 * still has work.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.ui.view.BubbleLayout;

public class ModConfirmDeliveryBinding extends OrderBubbleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // Bit 0: first included item, bit 1: second included item, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public ModConfirmDeliveryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight binding slots from the root view: slot 0 is the root, slots 1 and 2 are the
        // included rows, and slots 3 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two observed included rows; any other id reports no change
        // and leaves the flags as they are.
        switch(localFieldId) {
            case 0:
                return onChangePrimaryModel((DeliveryProductItemBinding)object, fieldId);
            case 1:
                return onChangeSecondaryModel((DeliveryProductItemBinding)object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included rows so that their own bindings follow this
        // lifecycle too.
        bottomItem.setLifecycleOwner(lifecycleOwner);
        topItem.setLifecycleOwner(lifecycleOwner);

    }

    public final boolean onChangePrimaryModel(DeliveryProductItemBinding PrimaryModel, int fieldId) {
        // Only a modelId change marks the row dirty; other field ids leave the flags untouched and
        // return false.
        if (fieldId == BR.modelId) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSecondaryModel(DeliveryProductItemBinding SecondaryModel, int fieldId) {
        // Same rule as the primary row, but sets the next bit up (value 2).
        if (fieldId == BR.modelId) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression here writes to a view, so the flags are only cleared before each
            // included row runs its own pending bindings.
            mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(bottomItem);
        ViewDataBinding.executeBindingsOn(topItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // The own flags are not the whole answer: a row with pending work also counts, checked
        // bottom row first, then top.
        if (bottomItem.hasPendingBindings()) {
            return true;
        } else if (topItem.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them, so the -1 from the field
            // initialiser becomes 4 once the constructor calls this.
            mDirtyFlags = 4L;
        }

        bottomItem.invalidateAll();
        topItem.invalidateAll();
        requestRebind();
    }

    // Two included delivery-mode rows plus the views looked up by id
    static {
        // Eight slots; setIncludes on slot 0 places the two copies of the item layout at slots 1
        // and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] _includes4 = new String[]{"item_mod_confirm_delivery_mode", "item_mod_confirm_delivery_mode"};
        int[] _includes5 = new int[]{1, 2};
        int[] _includes6 = new int[]{R.layout.item_mod_confirm_delivery_mode, R.layout.item_mod_confirm_delivery_mode};
        sIncludes.setIncludes(0, _includes4, _includes5, _includes6);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeliveryTitle, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.bubble, 6);
        sViewsWithIds.put(R.id.tvOuterOperation, 7);
    }

    public ModConfirmDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is told of two local field ids, matching cases 0 and 1 in onFieldChange;
        // the row at slot 2 is passed before the row at slot 1.
        super(bindingComponent, root, 2, (BubbleLayout) bindings[6], (Guideline) bindings[5], (View) bindings[4],
                (DeliveryProductItemBinding) bindings[2], (DeliveryProductItemBinding) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout, then tags the root with
        // this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and requests the first rebind.
        invalidateAll();
    }
}
