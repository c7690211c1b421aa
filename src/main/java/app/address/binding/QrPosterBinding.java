/*
 * Binds a layout of ten id-mapped views plus a root ConstraintLayout. It passes the ten views to
 * the ActivityMaintenanceBinding constructor and keeps the root in its own container field. It
 * accepts any variable id without storing it, observes no fields, and a rebind only clears
 * mDirtyFlags. The constructor maps the views, clears the root's tag, attaches this binding to the
 * root and requests the first rebind.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QrPosterBinding extends ActivityMaintenanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root is slot 0 and these ids fill slots 1 to 10, so mapBindings is given eleven
        // slots.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.logo_bg_image, 1);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.content_container, 2);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.text_line_1, 3);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.text_line_2, 4);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.scan_qr_code_text, 5);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.maintain_image, 6);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.qr_container, 7);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.qr_image, 8);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.text_qr_first_line, 9);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.logo, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public long mDirtyFlags = -1L;

    public QrPosterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    public QrPosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order. Slot 2 (content_container)
        // comes first, then slot 10 (logo) and slot 1 (logo_bg_image), and the four TextViews
        // close the list as slots 5, 3, 4 and 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // The root is not passed to the parent; it is cast here and kept in container.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so a full refresh sets just 0x1.
                mDirtyFlags = 0x1L;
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
            // Any id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view changes; clearing the flags ends the pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
