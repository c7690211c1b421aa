/*
 * Binds the message-privacy switch layout, which has no bound expressions. The constructor
 * collects five views through mapBindings, passes four of them to SwitchSettingBinding and keeps
 * the root LinearLayout itself. No observable is registered and executeBindings only clears the
 * dirty flag, so invalidateAll and hasPendingBindings track nothing more than whether an empty
 * pass is scheduled.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

public class MessagePrivacyBinding extends SwitchSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the app bar, subscribe layout, description text and switch go to
        // slots 1 to 4, which is why mapBindings is sized 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_privacy_appbar, 1);
        sViewsWithIds.put(R.id.subscribe_layout, 2);
        sViewsWithIds.put(R.id.desc_tv, 3);
        sViewsWithIds.put(R.id.switch_subscription, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MessagePrivacyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MessagePrivacyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no registered
        // id to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; nothing is read from or written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
