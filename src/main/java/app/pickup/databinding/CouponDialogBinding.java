package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.request.ViewExtensionsKt;
import app.ui.text.TextViewExtKt;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

/**
 * Binding for the coupon dialog. Its only expressions style the recycler view.
 */
public class CouponDialogBinding extends CouponDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        // Index 0 is the root and index 1 the recycler view, which is not in this table. That is
        // why the constructor clears its tag along with the root's. 8 slots cover the root, the
        // recycler and these six ids.
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.ivClose, 2);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvTitle, 3);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvResetStars, 4);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvUseNum, 5);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvSaveValue, 6);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvApply, 7);
    }

    public CouponDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must exceed the highest index used, which is 7. Adding an id at 8 or above needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CouponDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (MaxHeightRecyclerView) bindings[1], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // The recycler's plain tag is cleared along with the root's.
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags = 0L;
        synchronized (this) {
            // Copies and resets the flags under the lock, so an invalidate that arrives during
            // this pass is kept for the next one and not lost.
            currentDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll. The recycler styling therefore runs on the first
        // bind and after each invalidateAll, not on every pass.
        if ((1L & currentDirtyFlags) != 0L) {
            TextViewExtKt.setFixedSizeCompat(this.recyclerView, false);
            // The background color is resolved from resources against the recycler's own context.
            ViewExtensionsKt.setGradientBackground(this.recyclerView,
                    getColorFromResource(this.recyclerView, com.jaldara.cn.mop.R.color.appres_true_white),
                    0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
