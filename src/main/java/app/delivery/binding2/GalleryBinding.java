/*
 * Data binding for a gallery layout made of a root FrameLayout, an action pill and a ViewPager,
 * driven by GalleryViewModel. Setting the view model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * same lock. Clicks on the pill pass through PositionClickListener back into onClicked, which
 * forwards them to the view model.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.di.BR;
import app.gallery.listener.PositionClickListener;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.delivery.ui.GalleryViewModel;

import androidx.databinding.DataBindingComponent;

public class GalleryBinding extends DeliveryGalleryBinding implements PositionClickListener.ClickHandler {
    @Nullable
    public final View.OnClickListener actionClickListener;
    // 0x1: view model changed, 0x2: all bindings invalidated
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * The result is true only for BR.viewModel, which tells the binding framework whether this
     * class accepted the variable.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewModel == i) {
            setViewModel((GalleryViewModel)obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable GalleryViewModel galleryViewModel) {
        // The view model is stored before the flag is set, so a rebind triggered by requestRebind
        // sees the new model.
        this.mViewModel = galleryViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending view-model bit is replaced by the
            // full-invalidation bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public GalleryBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 is the count of views to collect, giving an array of root, action pill and the
        // ViewPager found via sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    public GalleryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        super(dataBindingComponent, view, 0,
                (FloatingResizableActionPillCompact) objArray[1],
                (ViewPager) objArray[2]);
        this.mboundView0 = (FrameLayout) objArray[0];
        this.mboundView0.setTag(null);
        this.actionPill.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll() marks everything dirty, so the listener exists when I() attaches
        // it.
        this.actionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Flags are copied and cleared in one locked step, so a change made during binding sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the full-invalidation bit leads to work here, so the listener is attached after
        // invalidateAll and not when only the view model changes.
        if ((j & 2) != 0) {
            actionPill.setOnClickListener(actionClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    static {
        // Maps the ViewPager's id to slot 2 of the array built by mapBindings, which the
        // constructor then casts to ViewPager.
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.viewPager, 2);
    }

    @Override
    public final void onClicked(int position, View view) {
        boolean hasViewModel;
        GalleryViewModel galleryViewModel = this.mViewModel;
        hasViewModel = galleryViewModel != null;
        if (hasViewModel) {
            galleryViewModel.selectCurrent();
        }
    }
}
