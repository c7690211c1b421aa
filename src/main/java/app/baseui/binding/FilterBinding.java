/*
 * Concrete data binding for the filter layout: the constructor maps the root and its text view
 * into slots, builds the base class from them and schedules a first rebind. It declares no
 * variables and binds no expressions, so a pass of executeBindings only clears the dirty flags.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;

public class FilterBinding extends ConstraintBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.filter_name, 1);
    }


    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root layout, and slot 1 is the text view
        // found through the filter_name id registered in VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                INCLUDES, VIEW_INDEXES));

    }
    public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );



        // Removes the tag from the root layout once its slot has been filled.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor narrows it
     * to 0x1.
     */
    public long dirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything and reports success.
        boolean variableSet = true;
        return variableSet;

    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
