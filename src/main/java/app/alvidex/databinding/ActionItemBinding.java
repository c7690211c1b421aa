/*
 * Binds an ActionHolder to a title TextView and an icon ImageView in a layout with several root
 * views. setModel stores the holder, sets dirty bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, then writes only the
 * views whose bits are set. The class implements PositionClickCallback and passes itself to the
 * title's PositionClickListener. Its onClick calls dispatch on whichever holder is in viewModel at
 * that moment, the same field the setter writes.
 */
package app.alvidex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.floor.listener.PositionClickListener;
import app.callback.ActionDetail;
import app.callback.ActionHolder;
import app.ui.text.ImageLoadingKt;
import app.util2.ViewUtilsKt;

public class ActionItemBinding extends ImageTextBindingBase implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * The field is written before the flag and the rebind request, so the next executeBindings
     * reads the new holder. Bit 0x1 alone means only the model changed.
     */
    public void setModel(@Nullable ActionHolder Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.model is the only accepted id. Any other id returns false and leaves all state
        // unchanged.
        if (BR.model == variableId) {
            setModel((ActionHolder) variable);
            return true;
        }
        return false;
    }


    /**
     * mapBindings walks every root and fills an array of 2 slots from the layout's binding tags.
     * Both static tables are null, so no view is found by id and there are no includes.
     */
    public ActionItemBinding(@Nullable DataBindingComponent __bindingComponent, @NonNull View[] root) {
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * root[0] becomes the binding's root. bindings[1] is the title and bindings[0] the icon.
     */
    public ActionItemBinding(DataBindingComponent __bindingComponent, View[] root, Object[] bindings) {
        super(__bindingComponent, root[0], 0
            , (TextView) bindings[1]
            , (ImageView) bindings[0]
            );
        // Clears the binding tags that mapBindings read from the two views.
        this.title.setTag(null);
        this.icon.setTag(null);
        // Links the binding to every root. The click listener created next is final and never
        // replaced, which is why executeBindings attaches it only on a full invalidation.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Field initialisers run before this body, so the all-ones default is overwritten with 0x2
        // here. That makes the first pass set the text, the image call and the listener.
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
        // Either bit, 0x1 or 0x2, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and every change
        // notification is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionDetail viewModelDetail = null;
        String viewModelDetailTextViewModelTitle = null;
        String viewModelDetailText = null;
        ActionHolder viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;


        // Mask 0x3 is model change (0x1) or full invalidation (0x2). For example, flags 0x1 give
        // 0x1 & 0x3 = 1, so the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no holder, detail stays null and so does the text.
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // A null detail leaves the text null. The empty-string append that follows turns a
                // null String into the text "null", as StringBuilder does, while a non-null text
                // passes through unchanged.
                if (viewModelDetail != null) {
                    // read viewModel.detail.text
                    viewModelDetailText = viewModelDetail.getText();
                }


                // read viewModel.detail.text + ""
                viewModelDetailTextViewModelTitle = new StringBuilder().append(viewModelDetailText).append("").toString();
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Flags of 0x1 from setModel alone skip this step, since the listener never changes
            // after construction.
            this.title.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text, the helper called with false, and the image load with all-null arguments
            // are reapplied together whenever 0x1 or 0x2 is set.
            TextViewBindingAdapter.setText(this.title, viewModelDetailTextViewModelTitle);
            ViewUtilsKt.setInvisibleKeepSpace(this.title, false);
            ImageLoadingKt.loadImage(this.icon, (String) null, (Drawable) null, (Drawable) null);
        }
    }
    @Override
    public final void onClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ActionHolder viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no holder bound, a tap does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.dispatch();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
