/*
 * Gives the subscription settings screen direct references to its app bar, subscription
 * SwitchButton and description text. The public constructor has mapBindings fill a four-slot array
 * from the inflated tree, with the root in slot 0 and the three ids in slots 1 to 3. The private
 * constructor casts each slot into a final field, untags the root and attaches this binding to it.
 * No variables are declared: setVariable rejects every id, and executeBindings only clears the
 * pending flag.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

/** Binding of activity_subscription: views by id only, no variables. */
public class SubscriptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_privacy_appbar, 1);
        sViewsWithIds.put(R.id.switch_subscription, 2);
        // Slots 1 to 3 must match the indices read in the private constructor, and the array size
        // of 4 passed below must exceed the highest one.
        sViewsWithIds.put(R.id.desc_tv, 3);
    }

    @NonNull
    public final SbuxLightAppBar messagePrivacyAppbar;
    @NonNull
    public final SwitchButton switchSubscription;
    @NonNull
    public final TextView descTv;

    private long mDirtyFlags = -1;

    public SubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messagePrivacyAppbar = (SbuxLightAppBar) bindings[1];
        this.switchSubscription = (SwitchButton) bindings[2];
        this.descTv = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write the flag, so a change made on another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
