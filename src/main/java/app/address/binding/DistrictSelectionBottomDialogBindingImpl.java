/*
 * Fills DistrictSelectionBottomDialogBinding from the inflated view tree and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects. The ten views found by id go into slots 1 to 10, and
 * the root FrameLayout takes slot 0. The binding has no variables and no observed fields, so a
 * bind pass only clears mDirtyFlags and never writes to a view.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;
import com.weigan.loopview.LoopView;

public class DistrictSelectionBottomDialogBindingImpl extends DistrictSelectionBottomDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the eleven-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.province_city_district_linear_layout, 3);
        sViewsWithIds.put(R.id.province, 4);
        sViewsWithIds.put(R.id.city, 5);
        sViewsWithIds.put(R.id.district, 6);
        sViewsWithIds.put(R.id.province_loop_view, 7);
        sViewsWithIds.put(R.id.city_loop_view, 8);
        sViewsWithIds.put(R.id.district_loop_view, 9);
        sViewsWithIds.put(R.id.toast_text, 10);
    }
    // views

    @NonNull
    public final FrameLayout rootLayout;

    public DistrictSelectionBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DistrictSelectionBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (LoopView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatButton) bindings[2]
                , (TextView) bindings[6]
                , (LoopView) bindings[9]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LoopView) bindings[7]
                , (TextView) bindings[10]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping so the tag is free for other use.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough to make hasPendingBindings report work until the
                // next pass clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        // Only resets the flags; with no bound values there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
