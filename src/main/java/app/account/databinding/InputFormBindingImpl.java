/*
 * Binds an input form layout that declares no variables. The root FrameLayout is kept here, while
 * the scroller, an email-or-phone input view and a button are mapped by id and passed to the
 * InputFormBinding base. Binding only toggles one dirty bit, because no data flows into the views.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class InputFormBindingImpl extends InputFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 3 of a 4-slot bindings array, with slot 0 as the root; the
        // constructor casts each slot to the type the base expects, so a layout change to any of
        // these views must keep these types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 1);
        sViewsWithIds.put(R.id.form_email_or_phone, 2);
        sViewsWithIds.put(R.id.frap, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // bit 0: invalidate all
    public long mDirtyFlags = -1L;

    public InputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2, then 3, then 1.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id, known or not, because there are no variables to check or
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag lets hasPendingBindings report false until invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
