/*
 * Binds a single-message notice. setMessage stores the text in mErrorMessage, sets bit 0x1 and
 * requests a rebind. executeBindings then shows the message and its FrameLayout root only when the
 * text is non-empty. Bit 0x2 comes from invalidateAll, which the constructor calls; it rewrites
 * everything and is the only trigger for applying the root's gradient background.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.drarovan.R;

/**
 * The superclass holds messageView; this class adds only the root FrameLayout, mboundView0.
 */
public class CartNoticeBinding extends MessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * With no included layouts and no id-only views, mapBindings fills a two-slot array: slot 0 is
     * the root FrameLayout and slot 1 is the TextView.
     */
    public CartNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CartNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of both masks in executeBindings, so one full invalidation rewrites
                // the text, both visibilities and the background.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.message is accepted. Any other id returns false, and a non-String value throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value goes into mErrorMessage, which executeBindings reads after taking the flags.
     */
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mErrorMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a message set during the pass sets 0x1
        // again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mErrorMessage;
        boolean messageNotEmpty = false;

        // Example: null or "" gives false and hides both the root and messageView. "Out of stock"
        // gives true and shows both.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read !(TextUtils.isEmpty(mErrorMessage))
                    messageNotEmpty = !android.text.TextUtils.isEmpty(message);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // The root container is hidden along with the text, so an empty notice takes no
                // visible space through setViewVisible.
                ViewExtensionsKt.setViewVisible(this.mboundView0, messageNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
                ViewExtensionsKt.setViewVisible(this.messageView, messageNotEmpty);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The background is applied only on a full rebind, so a message change does not
                // reapply it. The numeric arguments are passed as they stand.
                app.util2.ViewUtilsKt.setGradientBackground(mboundView0, ViewDataBinding.getColorFromResource(mboundView0, R.color.appres_light_goad), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
