/*
 * Binds one JoinToGroupEntry onto a card made of one image and three text views. setEntry stores
 * the entry, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2, the full rebind run
 * from the constructor. executeBindings reads the entry's button, title, icon and content only
 * when either bit is set, then pushes all four to the views together.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.drarovan.R;

public class JoinToGroupBindingImpl extends DrarovanLayoutJoinToGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id: all five slots are found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public JoinToGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four child views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public JoinToGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x2, so the first pass binds every view.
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
        if (BR.entry == variableId) {
            setEntry((com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry) variable);
        }
        else {
            // Any other id returns false and leaves the entry as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry Entry) {
        this.entry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setEntry made during binding
            // schedule a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String entryButton = null;
        java.lang.String entryTitle = null;
        java.lang.String entryIcon = null;
        com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry entry = this.entry;
        java.lang.String entryContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entry all four strings stay null, so the texts are cleared and the
                // icon is loaded from a null source with the default product drawable passed for
                // both drawable arguments.
                if (entry != null) {
                    // read entry.button
                    entryButton = entry.getButton();
                    // read entry.title
                    entryTitle = entry.getTitle();
                    // read entry.icon
                    entryIcon = entry.getIcon();
                    // read entry.content
                    entryContent = entry.getContent();
                }
        }
        // Both masks equal 0x3 (entry or full rebind), so every view is rewritten whenever either
        // bit is set; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // Field names and view names differ: titleText shows the button text, subtitleText the
            // title and actionText the content.
            TextViewBindingAdapter.setText(this.titleText, entryButton);
            ImageLoadingKt.loadImage(this.icon, entryIcon, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_product_default), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_product_default));
            TextViewBindingAdapter.setText(this.subtitleText, entryTitle);
            TextViewBindingAdapter.setText(this.actionText, entryContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
