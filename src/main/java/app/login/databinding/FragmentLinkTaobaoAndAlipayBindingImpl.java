/*
 * Pushes an SsoLinkResponse into the link-Taobao-and-Alipay layout: the avatar URL goes to
 * logoImage and the masked name to maskNameText. mDirtyFlags carries the pending work. The setter
 * ORs in 1 and invalidateAll writes 2, and both then request a rebind. executeBindings takes and
 * zeroes the flags under the lock and refreshes the two views when either value is present.
 * Because the constructor ends with invalidateAll, the views are bound once even if no response is
 * ever set.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.LoginBindingIds;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.common.model.LoginAvatar;
import com.jaldara.cn.common.model.SsoLinkResponse;
import com.jaldara.cn.login.R;

public class FragmentLinkTaobaoAndAlipayBindingImpl extends FragmentLinkTaobaoAndAlipayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its bindings-array index. Indices 0 to 2 have no entry and are found by
     * their layout tags during mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = ((long) -1);

    public FragmentLinkTaobaoAndAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, which makes the next executeBindings refresh both views
            // regardless of the response.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until bindings first execute, and after each setter
            // call until the next pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        // The binding observes no fields (the count is 0), so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than ssoLinkId is reported as not set. A value of another type fails the
        // cast with ClassCastException.
        if (LoginBindingIds.ssoLinkId == variableId) {
            setSsoLinkResponse((SsoLinkResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSsoLinkResponse(@Nullable SsoLinkResponse ssoLinkResponse) {
        this.ssoLinkResponse = ssoLinkResponse;
        synchronized (this) {
            // OR keeps any full-rebind bit already pending.
            this.mDirtyFlags |= 1;
        }
        // Tells Observable listeners on this binding that ssoLinkId changed.
        notifyPropertyChanged(LoginBindingIds.ssoLinkId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and resetting the flags together means a setter call during this pass leaves
            // its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String maskName = null;
        LoginAvatar avatar = null;
        String url = null;
        String maskName2 = null;
        SsoLinkResponse ssoLinkResponse = this.ssoLinkResponse;
        // Bits of the variable flag and the initial full-rebind flag
        long changed = dirtyFlags & 3;
        // Example: right after construction dirtyFlags is 2, and 2 & 3 = 2, so both views are set
        // even with a null response. After setSsoLinkResponse alone it is 1, and 1 & 3 = 1.
        if (changed != 0) {
            // A null response leaves both name and avatar null, and a null avatar leaves the URL
            // null.
            if (ssoLinkResponse != null) {
                maskName2 = ssoLinkResponse.getMaskName();
                avatar = ssoLinkResponse.getAvatar();
            }
            if (avatar != null) {
                // The URL depends on a Context, taken from the root view.
                url = avatar.getUrl(getRoot().getContext());
            }
            String url2 = url;
            maskName = maskName2;
            // After this shuffle maskName holds the masked name and maskName2 holds the avatar
            // URL, which is what loadImage receives below.
            maskName2 = url2;
        }
        if (changed != 0) {
            // avatar_placeholder fills both drawable arguments of loadImage.
            ImageLoadingKt.loadImage(this.logoImage, maskName2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.avatar_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.avatar_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskNameText, maskName);
        }
    }

    public FragmentLinkTaobaoAndAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1 and 2 come from tags; slots 3 to 7 come from the id
        // table.
        super(bindingComponent, root, 0, (SbuxLightAppBar) bindings[3], (AppCompatImageView) bindings[1], (AppCompatCheckBox) bindings[5], (TextView) bindings[4], (AppCompatButton) bindings[7], (TextView) bindings[2], (ConstraintLayout) bindings[0], (SbuxHyperlinkTextView) bindings[6]);
        // Drops the tags that located these views during mapping.
        this.logoImage.setTag(null);
        this.maskNameText.setTag(null);
        this.contentLayout.setTag(null);
        // Ties this binding to the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.button_subscribe, 5);
        sViewsWithIds.put(R.id.text_terms, 6);
        sViewsWithIds.put(R.id.frap, 7);
    }

}
