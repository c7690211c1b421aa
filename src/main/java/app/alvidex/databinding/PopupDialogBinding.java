/*
 * Binds a PopupDialogContent onto a popup layout. The content's title goes to the title view and
 * its content text to the description view. setContent stores the value in the inherited field,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings writes
 * both texts when either bit is set, and the OK button is found by id and receives no bound
 * values.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent;

import app.di.BR;

public class PopupDialogBinding extends BottomButtonDialogBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.popup_ok is mapped to slot 3, so mapBindings locates the button by id rather than
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_ok, 3);
    }

    @Override
    public void setContent(@Nullable PopupDialogContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.content, the only id setVariable accepts.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.content == variableId) {
            setContent((PopupDialogContent) variable);
            return true;
        }
        return false;
    }


    public PopupDialogBinding(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container layout, 1 and 2 are the two tagged TextViews, and 3 is
        // the OK button.
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopupDialogBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        super(__bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tags of the three tagged views. The button came from the id table.
        this.description.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings fills both
        // texts.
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
        // The flags are copied and reset under the lock, so a setContent during binding sets a new
        // bit that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupDialogContent content = this.mContent;
        CharSequence contentContentTranslator = null;
        String contentOkButtonText = null;

        // Flags of 0x1 or 0x2 both pass the 0x3 mask. With content null, both locals stay null and
        // null is passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.title
                    contentOkButtonText = content.getTitle();
                    // read content.content
                    contentContentTranslator = content.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The description gets the CharSequence content and the title gets the String title,
            // both through TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.description, contentContentTranslator);
            TextViewBindingAdapter.setText(this.title, contentOkButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
