/*
 * Binds three nullable strings onto a dialog: subtitle becomes the icon's image source,
 * description chooses whether group or labelView is visible, and title is rendered as HTML into
 * both labelView and secondaryText. Each setter stores its value, sets one dirty bit under the
 * object lock and requests a rebind. executeBindings takes and clears all bits at once and updates
 * only the view blocks whose bits are set. Bit 0x8 stands for a full rebind and is the only bit
 * invalidateAll sets, so every block runs after construction.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.text.TextViewExtKt;
import com.jaldara.cn.drarovan.R;

public class CancelDialogBindingImpl extends LabelGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is found by its view id; slots 0 to 4 are found through binding tags, which the
        // constructor clears with setTag(null) once each view is captured.
        sViewsWithIds.put(R.id.tvCancel, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public CancelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CancelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.group.setTag(null);
        this.icon.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.labelView.setTag(null);
        this.container.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just the full-rebind bit, so the first
        // executeBindings applies every view block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids leave everything untouched and return false; a known id given a value of
            // the wrong type fails on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while views are being updated
            // sets its bit afresh and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = this.mSubtitle;
        java.lang.String itemDescription = this.mDescription;
        java.lang.String itemTitle = this.mTitle;
        boolean itemDescriptionJavaLangObjectNull = false;
        boolean itemDescriptionJavaLangObjectNull1 = false;

        // Mask 0xa is description (0x2) or full rebind (0x8). Example: setDescription(null) leaves
        // 0x2, so group gets false and labelView gets true.
        if ((dirtyFlags & 0xaL) != 0) {


                // read (description) == (null)
                itemDescriptionJavaLangObjectNull = (itemDescription) == (null);
                // read (description) != (null)
                itemDescriptionJavaLangObjectNull1 = (itemDescription) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.group, itemDescriptionJavaLangObjectNull1);
            app.blur.ViewExtensionsKt.setViewVisible(this.labelView, itemDescriptionJavaLangObjectNull);
        }
        // Mask 0x9 is subtitle or full rebind; the subtitle string is handed over as the icon
        // source with no placeholder drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewExtKt.setImageUrlOrDrawable(this.icon, itemSubtitle, null);
        }
        // Mask 0xc is title or full rebind; the same title reaches both text views.
        if ((dirtyFlags & 0xcL) != 0) {

            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.labelView, itemTitle);
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.secondaryText, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a count of 0), so there is
        // nothing to react to.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): description
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
