/*
 * Binds a poster-sharing layout that has no bindable variables. The constructor locates the root
 * view and four views found by id, and passes those four to CardItemBinding. mDirtyFlags only
 * records whether a pass is pending: invalidateAll sets it to 1, and executeBindings clears it
 * without touching any view.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public class PosterShareBinding extends CardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // There are no included layouts. ivPoster, ivBack, btnShare and btnCratePoster are found
        // by id in slots 1 to 4, and the root is slot 0.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivPoster, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.btnShare, 3);
        VIEW_IDS.put(R.id.btnCratePoster, 4);
    }

    public PosterShareBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    public PosterShareBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 0 local fields, since nothing here is observed. The superclass arguments take slots 4,
        // 3, 2 and 1 in that order.
        super(component, view, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views; clearing the flag makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
