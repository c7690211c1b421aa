/*
 * Binds a show-more row that has no data variables. It maps a linear layout and one text view for
 * the base class and keeps one dirty flag so the data binding runtime's pending check and rebind
 * cycle still run. The constructor's invalidateAll marks the row dirty, and executeBindings only
 * clears the flag, because there are no expressions to evaluate.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class MoreTextBinding extends DraroVanShowMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMore, 1);
    }

    public long mDirtyFlags = -1L;

    public MoreTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the LinearLayout and 1 is the view found through the tvMore entry in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public MoreTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            0,
            (LinearLayout) objects[0],
            (AppCompatTextView) objects[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localField, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
