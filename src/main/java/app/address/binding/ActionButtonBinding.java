package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ViewUtilsKt;
import app.di.BR;
import app.listeners.ClickListener;

/**
 * Binding for a container with one action button. The button forwards its clicks through a
 * ClickListener with id 1 to onItemClick, which runs the current retry action.
 */
public class ActionButtonBinding extends RetryLayoutBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.Button actionButton;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the container and index 1 is the button. Neither is looked up by
        // id, because VIEWS_WITH_IDS is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.retryAction == variableId) {
            setRetryAction((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryAction(@Nullable java.lang.Runnable RetryAction) {
        this.mRetryAction = RetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryAction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit touches the views. The listener and background are set once
        // after construction or invalidateAll, not when only the retry action changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            ViewUtilsKt.setGradientBackground(this.actionButton, ViewUtilsKt.parseColor("#ff006241"), 0, 0, 0, 0, 0, 21, 0, 0, 0, 0);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        // mRetryAction != null
        boolean mRetryActionJavaLangObjectNull = false;
        // mRetryAction
        java.lang.Runnable mRetryAction = this.mRetryAction;

        mRetryActionJavaLangObjectNull = (mRetryAction) != (null);
        if (mRetryActionJavaLangObjectNull) {

            mRetryAction.run();
        }
    }
    /* flag mapping
        flag 0 (0x1L): retryAction
        flag 1 (0x2L): null
    flag mapping end*/
}
