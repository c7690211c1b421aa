/*
 * Binds a card layout that has no data variables. It maps the card view and one text view out of
 * the inflated hierarchy and hands the text view to the base class. It keeps a dirty flag so the
 * data binding runtime's pending check and rebind cycle still work. The constructor ends in
 * invalidateAll, so the first executeBindings call only clears that flag.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class CardTextBinding extends DraroVanDevToolsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv, 1);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array: slot 0 is the card view and slot 1 is the view found
        // through the tv entry in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public CardTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            0,
            (android.widget.TextView) objects[1]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) objects[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is reported as set and nothing is stored.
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
