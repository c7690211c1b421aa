/*
 * Binds the pickup receipt title: an icon image view and two text views (the text and its detail),
 * each found by id. The constructor maps four slots and passes slots 1 to 3 to the superclass in
 * that order. There are no variables and no watched fields, so each bind only resets the dirty
 * flag and the views are left for other code to fill.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/layout_pickup_receipt_title: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class LayoutPickupReceiptTitleBinding extends app.ecommerce.databinding.ECommerceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so the three views come from the id table below.
        sIncludes = null;
        // Maps icon to slot 1, text to slot 2 and detailText to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.detailText, 3);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutPickupReceiptTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutPickupReceiptTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AppCompatImageView and slots 2 and 3 to AppCompatTextView; a view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding through its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the bind, which only clears the flag.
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
        // No variable is accepted, so false is always returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing is changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written during the bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
