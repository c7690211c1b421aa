package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;

public class ProductItemBinding extends ProductItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.h_2 includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // There are no included layouts, so this table is null.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.receipt, 3);
    }
    @NonNull
    public final LinearLayout root;

    /**
     * Starts with every bit set; the constructor's call to h0 replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding(@Nullable j.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k0(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ProductItemBinding(j.k.e bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there are no field ids to handle, and m0 returns false for any of
        // them.
        super(bindingComponent, root, 0
            , (SbuxProductView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        z0(root);
        h0();
    }

    @Override
    public void h0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q0();
    }

    @Override
    public boolean f0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean B0(int variableId, @Nullable Object variable)  {
        // Returns true for every id, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean m0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void I() {
        // Only resets the flag; there are no variables to compute or write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
