/*
 * Data binding for an error view with an image, a message and a retry button, and no bound
 * variables. The constructor maps the view tree into four slots: slot 0 is the root, and slots 1
 * to 3 hold the views whose ids are listed in sViewsWithIds, which are handed to the parent.
 * mDirtyFlags holds pending work: invalidateAll sets it, and executeBindings clears it.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;

public class ErrorLayoutBinding extends ErrorRetryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_image, 1);
        sViewsWithIds.put(R.id.error_text, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first bind; the constructor's invalidateAll
     * then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ErrorLayoutBinding(@Nullable androidx.databinding.DataBindingComponent DataBindingComponent, @NonNull View View) {
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 4, sIncludes, sViewsWithIds));
    }
    public ErrorLayoutBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        // The 0 is the number of observed fields; with none, onFieldChange always returns false.
        super(DataBindingComponent, View, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(View);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
        // There are no variables, so every id is reported as set and the value is ignored.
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
            // With nothing to bind, this only clears the flags, and hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
