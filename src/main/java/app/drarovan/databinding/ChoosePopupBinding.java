/*
 * Binds a popup layout of two text views, a list and a button to one popup info variable. Setting
 * the variable or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits under the lock and, when either bit is set, reads the title
 * and description once and writes them into the two text views. The list and button are found by
 * ID only, are passed to the base class, and get no bound values here.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupInfo;

public class ChoosePopupBinding extends SrKitChoosePopupBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list and button are found by ID, in slots 3 and 4. Slots 1 and 2 are the bound
        // text views and slot 0 is the root, hence five slots.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.button, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ChoosePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChoosePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SrKitChoosePopupInfo popupInfo = null;
        java.lang.String popupInfoDescription = null;
        java.lang.String popupInfoTitle = null;

        popupInfo = this.popupInfo;

        // Mask 0x3 covers the variable bit 0x1 and the full-rebind bit 0x2, so the first pass
        // after construction reads the info even if it was never set. With a null info both
        // strings stay null and are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (popupInfo != null) {
                    // read popupInfo.title
                    popupInfoTitle = popupInfo.getTitle();
                    // read popupInfo.description
                    popupInfoDescription = popupInfo.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The description goes into titleView as HTML through the extension, and the title
                // goes into messageView as plain text.
                app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.titleView, popupInfoDescription);
                TextViewBindingAdapter.setText(this.messageView, popupInfoTitle);
        }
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
        if (BR.popupInfo == variableId) {
            setPopupInfo((SrKitChoosePopupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupInfo(@Nullable SrKitChoosePopupInfo PopupInfo) {
        // The field is written before the lock is taken. The OR keeps any bits already pending, so
        // a queued full rebind is not lost.
        this.popupInfo = PopupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popupInfo);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
