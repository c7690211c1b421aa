/*
 * Copies the title and message of a PopupDialogContent into the dialog's two text views.
 * setContent stores the content, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later snapshots and clears the dirty bits under the object's lock,
 * and updates the views only if one of those two bits was set. The button views are mapped, but no
 * values are bound to them.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent;

public class LayoutAlertDialogImpl extends LayoutAlertDialogBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.bottomButtons, 3);
        LayoutAlertDialogImpl.sViewsWithIds.put(R.id.negativeButton, 4);
        LayoutAlertDialogImpl.sViewsWithIds.put(R.id.positiveButton, 5);
    }
    
    public LayoutAlertDialogImpl(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated tree and fills an array of six views, one more than the
        // highest slot index used.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, LayoutAlertDialogImpl.sIncludes, LayoutAlertDialogImpl.sViewsWithIds));
    }
    
    public LayoutAlertDialogImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayout)array[3], (ConstraintLayout)array[0], (TextView)array[2], (AppCompatButton)array[4], (AppCompatButton)array[5], (TextView)array[1]);
        // -1 marks every flag dirty until invalidateAll below narrows it to the full-refresh bit
        // 2.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views, so they hold no stray value after
        // mapping.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean setContent = true;
        // Only the dialogContent variable is accepted. Any other id returns false, so the caller
        // knows it was not handled.
        if (BR.dialogContent == n) {
            this.setContent((PopupDialogContent)o);
        }
        else {
            setContent = false;
        }
        return setContent;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and reset happen under the same lock the setter uses. A setContent on another
        // thread therefore either lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PopupDialogContent mContent = this.mContent;
        CharSequence content = null;
        String title = null;
        // Mask 0x3 covers the content bit 0x1 and invalidateAll's bit 0x2. With null content, both
        // texts stay null and the views are cleared.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (mContent != null) {
                title = mContent.getTitle();
                content = mContent.getContent();
            }
        }
        else {
            title = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setContent(@Nullable final PopupDialogContent mContent) {
        this.mContent = mContent;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change before the views are refreshed, because
        // requestRebind defers executeBindings to a later pass.
        this.notifyPropertyChanged(BR.dialogContent);
        super.requestRebind();
    }
}
