package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * A layout with no bound variables: its views are only mapped. setVariable reports every id as
 * handled and ignores the value.
 */
public class MyOrderBinding extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final CardView root;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        (viewsWithIds = new SparseIntArray()).put(com.jaldara.cn.mod.R.id.myOrderText, 1);
        MyOrderBinding.viewsWithIds.put(com.jaldara.cn.mod.R.id.myOrderDivider, 2);
        MyOrderBinding.viewsWithIds.put(com.jaldara.cn.mod.R.id.myOrderRecyclerView, 3);
    }

    public MyOrderBinding(@Nullable final j.k.e dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, MyOrderBinding.includedLayouts, MyOrderBinding.viewsWithIds));
    }

    public MyOrderBinding(final j.k.e dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (View) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        (this.root = (CardView) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag only ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit ever used. It is set here and cleared in executeBindings.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
