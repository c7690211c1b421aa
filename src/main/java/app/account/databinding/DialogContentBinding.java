/*
 * Binds a dialog whose only bound view is an HTML text view that receives the invoiceText
 * variable. The close button, image and content container are captured by id and handed to the
 * superclass without bindings. setInvoiceText marks bit 0x1 and requests a rebind. executeBindings
 * passes the stored string to RewardsListBindings.setHtmlText when that bit or the
 * full-invalidation bit 0x2 is set.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.rewards.ui.binding.RewardsListBindings;
import com.jaldara.cn.account.R;
import com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView;

public class DialogContentBinding extends InvoiceSamplePreviewDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views sit in slots 2 to 4. Slots 0 and 1, the root and the content text, are
     * located by mapBindings through their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }
    
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final SbuxHtmlTextView mContentText;
    public long mDirtyFlags = -1L;
    
    public DialogContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. This layout watches no observables, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[3]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContentText = (com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView) bindings[1];
        this.mContentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not declare that
        // variable.
        if (BR.invoiceText == variableId) {
            setInvoiceText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceText(@Nullable String InvoiceText) {
        this.mInvoiceText = InvoiceText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoiceText);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String invoiceText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        invoiceText = this.mInvoiceText;

        // Mask 0x3 covers both a new invoiceText and full invalidation. A null string is passed on
        // unchanged to setHtmlText.
        if ((dirtyFlags & 0x3L) != 0) {

            RewardsListBindings.setHtmlText(mContentText, invoiceText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
