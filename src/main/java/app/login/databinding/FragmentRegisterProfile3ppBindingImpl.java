/*
 * Concrete binding for the register-profile-3pp layout, which has no bound expressions. It maps
 * the fourteen views, tags the root and hands the views to the base class. mDirtyFlags only
 * records that a pass is pending: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings just clears it. As a result hasPendingBindings turns false after the first pass,
 * and no view is changed by binding.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.custom.CircleImageView;
import com.jaldara.cn.login.R;
import com.jaldara.cn.ui.signIn.view.RegisterProfileView;
import com.jaldara.uikit.widget.SBToggleButton;

public class FragmentRegisterProfile3ppBindingImpl extends FragmentRegisterProfile3ppBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Index table in which every view but the root (index 0) has an entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = ((long) -1);

    public FragmentRegisterProfile3ppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per view index 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding uses; it just marks the pending pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which reads the same field under
        // the same lock.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FragmentRegisterProfile3ppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 are filled through the id table below; slot 0 is the root, which has no id
        // entry.
        super(bindingComponent, root, 0, (TextView) bindings[9], (AppCompatImageView) bindings[2], (SbuxLightAppBar) bindings[1], (CircleImageView) bindings[3], (SBToggleButton) bindings[8], (SBToggleButton) bindings[6], (AppCompatButton) bindings[13], (RegisterProfileView) bindings[5], (LinearLayout) bindings[0], (AppCompatImageView) bindings[4], (TextView) bindings[11], (TextView) bindings[10], (SbuxHyperlinkTextView) bindings[7], (TextView) bindings[12]);
        // Clears the root's tag after mapping, then setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.appCompatImageView8, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.sso_site_icon, 4);
        sViewsWithIds.put(R.id.registerProfileView, 5);
        sViewsWithIds.put(R.id.button_subscribe, 6);
        sViewsWithIds.put(R.id.subscribeTextView, 7);
        sViewsWithIds.put(R.id.button_agree, 8);
        sViewsWithIds.put(R.id.agree_text_view, 9);
        sViewsWithIds.put(R.id.starbucks_terms, 10);
        sViewsWithIds.put(R.id.starbucks_sso_terms, 11);
        sViewsWithIds.put(R.id.text_platform_term, 12);
        sViewsWithIds.put(R.id.create_account_button, 13);
    }

}
