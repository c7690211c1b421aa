/*
 * Binds two nullable Boolean variables to the web screen views through a dirty-flag cycle.
 * setVariable routes a variable id to one of two setters; each setter stores a value, sets a bit
 * under the object lock and schedules a rebind. executeBindings later reads and clears the bits
 * and updates only the views whose inputs changed. Bits 0x1 and 0x2 belong to the setters and bit
 * 0x4 is the full-refresh bit, so the masks 0x5 and 0x6 fire either for their own setter or for a
 * full refresh.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.ViewBindingAdapters;
import app.di.BR;

import com.jaldara.cn.services.R;

public class ActivityWebViewBindingImpl extends WebActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.star_loading_view, 5);
    }

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jaldara.cn.services.webview.SbuxJsBridgeWebView) bindings[2]
            , (com.jaldara.cn.baseui.loading.star.StarLoadingView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags mapBindings matched on; the two id-located views carry no such tag.
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.webView.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: a full refresh replaces any pending bits with 0x4, which
            // both masks in executeBindings include, so every bound view is updated.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loadingVisible == variableId) {
            setLoadingVisible((Boolean) variable);
        }
        else if (BR.errorVisible == variableId) {
            setErrorVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingVisible(@Nullable Boolean LoadingVisible) {
        this.errorVisible = LoadingVisible;
        // Bit 0x1 makes the next executeBindings update only the app bar, the block masked by 0x5.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingVisible);
        super.requestRebind();
    }
    @Override
    public void setErrorVisible(@Nullable Boolean ErrorVisible) {
        this.loadingVisible = ErrorVisible;
        // Bit 0x2 limits the next pass to the web view and content frame, the block masked by 0x6.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorVisible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running meanwhile sets a
        // bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean errorVisible = this.errorVisible;
        Boolean loadingVisible = this.loadingVisible;
        boolean loadingVisibleErrorVisible = false;
        boolean loadingVisibleErrorVisible4 = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // read errorVisible
            loadingVisibleErrorVisible = ViewDataBinding.safeUnbox(errorVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // read loadingVisible
            loadingVisibleErrorVisible4 = ViewDataBinding.safeUnbox(loadingVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingVisibleErrorVisible4) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setVisible(this.appBar, loadingVisibleErrorVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after construction the flags are 0x4 and both fields are null, so the value
            // unboxes to false, making the web view VISIBLE and the content frame GONE; a true
            // loadingVisible field swaps the two.
            this.webView.setVisibility(((boolean)loadingVisibleErrorVisible4) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.contentFrame.setVisibility(((boolean)loadingVisibleErrorVisible4) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
