/*
 * Copies a PopupDialogContent's title and content into two TextViews. setContent stores the value,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads
 * both values and writes both views when either bit is set. The close icon is located through its
 * id and receives no bound values.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent;

import app.di.BR;

public class BottomDialogBinding extends BottomDialogBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.closed_icon to slot 3 of the bindings array, so mapBindings finds the icon by
        // id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closed_icon, 3);
    }

    @Override
    public void setContent(@Nullable PopupDialogContent DialogContent) {
        // The field is set before the flag, so the rebind reads the new content.
        this.dialogContent = DialogContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogContent);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dialogContent is handled. Other ids return false.
        if (BR.dialogContent == variableId) {
            setContent((PopupDialogContent) variable);
            return true;
        }
        return false;
    }


    public BottomDialogBinding(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the content text, 2 the title text and 3 the close
        // icon.
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BottomDialogBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        super(__bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );

        // Only tagged views are cleared. The icon in slot 3 came from the id table.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds both texts.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any setContent made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupDialogContent dialogContent = this.dialogContent;
        CharSequence contentContentTranslator = null;
        String contentOkButtonText = null;

        // After setContent the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values are reread.
        // With a null content both locals stay null, and null is what gets passed to both
        // TextViews.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialogContent != null) {
                    // read dialogContent.title
                    contentOkButtonText = dialogContent.getTitle();
                    // read dialogContent.content
                    contentContentTranslator = dialogContent.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view gets the String title and the content view the CharSequence content.
            TextViewBindingAdapter.setText(this.titleView, contentOkButtonText);
            TextViewBindingAdapter.setText(this.contentView, contentContentTranslator);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
