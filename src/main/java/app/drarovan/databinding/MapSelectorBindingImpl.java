package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;

/**
 * A dialog layout with no variables or expressions. The three option rows at indices 1 to 3 are
 * found by id only, and nothing is ever bound to them.
 */
public class MapSelectorBindingImpl extends ExternalMapAppDialogBinding  {

    @Nullable
    public static final h_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_google_map, 1);
        sViewsWithIds.put(R.id.linear_autonavi, 2);
        sViewsWithIds.put(R.id.linear_baidu_map, 3);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;

    public MapSelectorBindingImpl(@Nullable j.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, k0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MapSelectorBindingImpl(j.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        z0(root);
        h0();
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
    public void h0() {
        synchronized(this) {
                // 0x1 is the only bit, and it only marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        q0();

    }

    @Override
    public boolean m0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean B0(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void I() {
        // With nothing to bind, a pass only clears the pending bits, after which f0 reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
