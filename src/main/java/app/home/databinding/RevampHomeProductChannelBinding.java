/*
 * Concrete binding for the revamped product-channel dialog. It wires a blur container and view, an
 * image view and an included dialog layout held as toolbar, and forwards its view model and
 * lifecycle owner to that include. Pending work is kept as bits in mDirtyFlags: 0x1 for a change
 * reported by the include, 0x2 for a new view model and 0x4 for a full invalidation. Setters mark
 * bits and request a rebind. executeBindings then clears the bits, pushes the view model down when
 * 0x2 or 0x4 is set, and always runs the include's own bindings.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogViewModel;

import eightbitlab.com.blurview.BlurView;

public class RevampHomeProductChannelBinding extends RevampHomeProductChannelDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, includes fragment_home_product_channel_dialog. That include becomes
        // slot 1, which is the toolbar field.
        sIncludes.setIncludes(0, new String[] {"fragment_home_product_channel_dialog"}, new int[] {1}, new int[] {R.layout.fragment_home_product_channel_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_root, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.new_product, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll() reduces it to 0x4 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;

    public RevampHomeProductChannelBinding(@Nullable androidx.databinding.DataBindingComponent __res_system, @NonNull View __res_view) {
        this(__res_system, __res_view, ViewDataBinding.mapBindings(__res_system, __res_view, 5, sIncludes, sViewsWithIds));
    }
    public RevampHomeProductChannelBinding(androidx.databinding.DataBindingComponent __res_system, View __res_view, Object[] __res_dataBindings) {
        // The 1 is the local field count. It covers only field id 0, which onFieldChange routes to
        // the included dialog binding.
        super(__res_system, __res_view, 1
            , (FrameLayout) __res_dataBindings[2]
            , (BlurView) __res_dataBindings[3]
            , (ProductChannelDialogBinding) __res_dataBindings[1]
            , (ConstraintLayout) __res_dataBindings[0]
            , (SbuxImageView) __res_dataBindings[4]
        );
        this.contentLayout.setTag(null);
        setRootTag(__res_view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so a full invalidation replaces any partial
            // bits. 0x4 alone is enough for executeBindings to push the view model again.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the include has work, so a caller that
        // flushes this binding flushes both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductChannelDialog((ProductChannelDialogBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProductChannelDialog(ProductChannelDialogBinding ProductChannelDialog, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((RevampHomeProductChannelDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this dialog.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable RevampHomeProductChannelDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RevampHomeProductChannelDialogViewModel viewModel = this.viewModel;
        // With 0x6, a new view model or a full invalidation sends the model to the include. For
        // example, after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero. A lone 0x1
        // skips this step, and only the include's own pending bindings run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(this.toolbar);
    }
}
