/*
 * Binds a settings card layout whose only runtime effect is hiding the debugUtil row. mapBindings
 * fills a 15-slot array from the inflated root, and the second constructor hands the entries to
 * the parent in the parent's parameter order. invalidateAll replaces the dirty flags with the
 * full-refresh bit and schedules a rebind. executeBindings then consumes the flags under the lock
 * and calls setViewVisible with false on debugUtil. Setting the view model changes no flags, so
 * only a full invalidation leads to that hide.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

public class AccountSettingsBinding extends AccountBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 are not
        // listed, so those views are found through tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.settings_icon, 3);
        sViewsWithIds.put(R.id.settings_text, 4);
        sViewsWithIds.put(R.id.settings_arrow, 5);
        sViewsWithIds.put(R.id.terms_and_certificates, 6);
        sViewsWithIds.put(R.id.divider_line_1, 7);
        sViewsWithIds.put(R.id.terms_and_certificates_icon, 8);
        sViewsWithIds.put(R.id.terms_and_certificates_text, 9);
        sViewsWithIds.put(R.id.terms_and_certificates_arrow, 10);
        sViewsWithIds.put(R.id.divider_line, 11);
        sViewsWithIds.put(R.id.debug_util_icon, 12);
        sViewsWithIds.put(R.id.debug_util_text, 13);
        sViewsWithIds.put(R.id.debug_util_arrow, 14);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public AccountSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots covers index 14, the highest one in the table; a smaller count leaves no
        // room for the last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[11]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // debugUtil and the root card carry the binding tags used to locate them, and those tags
        // are cleared once the views are found.
        this.debugUtil.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any leftover bits are dropped and only the 0x2
                // full-refresh bit remains.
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BR.accountViewModel == variableId) {
            setViewModel((com.jaldara.cn.account.me.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.me.AccountViewModel ViewModel) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the view
            // updates marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            if ((dirtyFlags & 0x2L) != 0) {
                if ((dirtyFlags & 0x2L) != 0) {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only after a full invalidation, and debugUtil is hidden with no further
        // condition.
        if ((dirtyFlags & 0x2L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.debugUtil, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): firstItem hidden
    flag mapping end*/
}
