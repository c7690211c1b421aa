/*
 * Binds a static success screen with no variables or binding expressions. The root linear layout
 * and sixteen views found by id are passed to the superclass for direct access. The dirty-flag
 * cycle does no view work: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * only clears it.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class InvoiceSuccessBinding extends ToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot in the array built by mapBindings. Slot 0 is left for the root,
     * so the 17 slots requested are the root plus these 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.invoice_success_appbar, 3);
        sViewsWithIds.put(R.id.checked, 4);
        sViewsWithIds.put(R.id.success, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.ball_1, 7);
        sViewsWithIds.put(R.id.line_v1, 8);
        sViewsWithIds.put(R.id.invoice_status1, 9);
        sViewsWithIds.put(R.id.invoice_status_detail1, 10);
        sViewsWithIds.put(R.id.ball_2, 11);
        sViewsWithIds.put(R.id.invoice_status2, 12);
        sViewsWithIds.put(R.id.invoice_status_detail2, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    
    @NonNull
    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;
    
    public InvoiceSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public InvoiceSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must match the id mapped to it above. Reordering either side can hand a view to
        // the wrong field, and a mismatched type fails its cast at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since the layout has no variables.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
