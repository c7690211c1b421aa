package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

/**
 * Layout with no variables and no observed sources. Binding resolves its 6 views, and a bind pass
 * only clears the flags.
 */
public class PurchaseRecordItemBinding extends CoffeeSloganCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.separator, 1);
        viewsWithIds.put(R.id.cupImageView, 2);
        viewsWithIds.put(R.id.storeTextView, 3);
        viewsWithIds.put(R.id.dateTextView, 4);
        viewsWithIds.put(R.id.priceTextView, 5);
    }

    public PurchaseRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must exceed the highest index read by the three-argument constructor, which is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes f0() report one pending pass. I() writes nothing.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PurchaseRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 0 local field ids, consistent with m0 observing nothing.
        super(bindingComponent, root, 0
                , (AppCompatImageView) objects[2]
                , (TextView) objects[4]
                , (TextView) objects[5]
                , (View) objects[1]
                , (TextView) objects[3]
        );
        // Index 0 is the root; indices 1 to 5 come from viewsWithIds.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
