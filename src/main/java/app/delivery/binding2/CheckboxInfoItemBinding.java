/*
 * Binds four strings to an item with a checkbox, an info icon, a title view and a detail view.
 * Each setter stores its string, sets its own flag bit (description 1, subtitle 2, hint 4, title
 * 8) and requests a rebind, while invalidateAll sets bit 16 alone. executeBindings masks each bit
 * together with 16, so a full invalidation rewrites everything and a single setter touches only
 * the views that depend on its string. The checkbox and info icon are mapped but receive no values
 * here.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

import app.util2.ViewUtilsKt;
import app.di.BR;
import app.common.request.ViewExtensionsKtKt;

public class CheckboxInfoItemBinding extends ModConfirmOthersItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }

    public CheckboxInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CheckboxInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes checkBox, infoIcon, titleView and detailView in that order, so slot
        // 2 becomes titleView and slot 1 becomes detailView.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each accepted id casts the value to String, so a non-String value throws
        // ClassCastException; any other id returns false.
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 8 drives only the text and visibility of titleView in executeBindings.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized (this) {
            // The description is never shown as text; bit 1 makes executeBindings pass it to
            // setTextColorFromHex on titleView.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized (this) {
            // Like description, the hint goes to setTextColorFromHex, but on detailView.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The flags were cleared before these reads, so a setter that runs during this pass sets
        // its bit again and is picked up by the next pass.
        String description = this.description;
        String subtitle = this.subtitle;
        boolean hasTitle = false;
        String hint = this.hint;
        String title = this.title;
        // each variable's bit combined with the full-invalidation bit (16)
        long dirtyDescription = 0x11L & dirtyFlags;
        long dirtySubtitle = 0x12L & dirtyFlags;
        long dirtyHint = 0x14L & dirtyFlags;
        long dirtyTitle = dirtyFlags & 0x18L;
        if (dirtyTitle != 0L) {
            // Example: a title of "" or null gives hasTitle false, so titleView gets that text and
            // is hidden; "Notes" is shown.
            hasTitle = !TextUtils.isEmpty(title);
        }
        if (dirtyTitle != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            ViewUtilsKt.setVisible(this.titleView, hasTitle);
        }
        if (dirtyDescription != 0L) {
            ViewExtensionsKtKt.setTextColorFromHex(this.titleView, description);
        }
        if (dirtySubtitle != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, subtitle);
        }
        if (dirtyHint != 0L) {
            ViewExtensionsKtKt.setTextColorFromHex(this.detailView, hint);
        }
    }
}
