/*
 * Holds references to the views of a parcel and express layout without binding any data to them.
 * The constructor maps eight views into the fields of ListLayoutBinding. executeBindings only
 * clears the dirty flags, so hasPendingBindings reports true just between invalidateAll and the
 * next pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.R;

public class ParcelExpressBinding extends ListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root2;

    static {
        // Each view listed here has an id and no binding expression, so mapBindings finds it by id
        // and places it at the given slot of the bindings array.
        VIEWS_WITH_IDS.put(R.id.rv_parcel, 1);
        VIEWS_WITH_IDS.put(R.id.cl_id, 2);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 3);
        VIEWS_WITH_IDS.put(R.id.tv_no, 4);
        VIEWS_WITH_IDS.put(R.id.division, 5);
        VIEWS_WITH_IDS.put(R.id.tv_copy, 6);
        VIEWS_WITH_IDS.put(R.id.rv_express, 7);
    }

    public ParcelExpressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots: 0 is the root and 1 to 7 are the views listed above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public ParcelExpressBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observable slots are registered, so onFieldChange has nothing to route.
        super(component, root, 0, (ConstraintLayout) bindings[2], (View) bindings[5], (AppCompatImageView) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.root2 = (ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and stores nothing, since no variable affects these views.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so zeroing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until the rebind runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
