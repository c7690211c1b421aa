/*
 * Concrete poster share binding that finds its eleven views, the root in slot 0 and ten id-mapped
 * views in slots 1 to 10. It hands them to the parent in the parent's parameter order. It has no
 * variables and no observed fields, so mDirtyFlags only records that a rebind was requested and
 * executeBindings just clears it.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PosterShareFragmentBindingImpl extends PosterShareFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot numbers index the array mapBindings returns. The root takes slot 0, so eleven slots
        // are needed in all.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.popup_container, 1);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.share_image, 2);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.left_line, 3);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.share_text, 4);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.right_line, 5);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.share_icons, 6);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.wechat_share, 7);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.wechat_comment_share, 8);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.image_save, 9);
        VIEWS_WITH_IDS.put(com.jaldara.cn.services.R.id.icon_close, 10);
    }

    public long mDirtyFlags = -1L;

    public PosterShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for the root plus slots 1 to 10 from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    public PosterShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter of its view, not in slot order. For example, icon_close
        // is slot 10 and is passed second as iconClose, and image_save is slot 9 and is passed
        // third as imageSave.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // rootLayout is assigned by the parent constructor, so its tag can be cleared only after
        // super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id and stores nothing.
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
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
