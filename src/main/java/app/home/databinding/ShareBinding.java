/*
 * Binds an invitation string into a share dialog layout. setInvitationText stores the value, sets
 * bit 0x1 and requests a rebind. executeBindings passes the string to loadImage for the
 * close-button image view whenever that bit or the 0x2 full-invalidation bit is pending. The share
 * and save views are only mapped by id and carry no bindings.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.text.ImageLoadingKt;


public class ShareBinding extends InvitationDialogBinding {
    // included layouts
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slots 2 to 7 are id-only views. Slot 0 is the root and slot 1 is the tagged close
        // button.
        VIEW_ID_MAP.put(R.id.share_view, 2);
        VIEW_ID_MAP.put(R.id.share, 3);
        VIEW_ID_MAP.put(R.id.share_friends, 4);
        VIEW_ID_MAP.put(R.id.save_view, 5);
        VIEW_ID_MAP.put(R.id.save, 6);
        VIEW_ID_MAP.put(R.id.save_poster, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 is the invitation text and 0x2 is a full invalidation. The field starts at -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ShareBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public ShareBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(component, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.invitationText is recognised, and a non-String value fails at the cast.
        if (BR.invitationText == variableId) {
            setInvitationText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInvitationText(@Nullable String invitationText) {
        this.invitationText = invitationText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invitationText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. setInvitationText assigns the field before raising its bit, so a
        // pass triggered by that bit sees the new string.
        String invitationText = this.invitationText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null string is passed on unchanged, with null for both remaining arguments.
            ImageLoadingKt.loadImage(this.closeButton, invitationText, null, null);
        }
    }
}
