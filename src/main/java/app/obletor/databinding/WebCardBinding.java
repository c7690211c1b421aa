/*
 * Maps a card layout's root, card, two text views and web view container into the fields of
 * TaskCenterItemBinding, and binds no data to them. Its flags only track whether a binding pass is
 * pending: invalidateAll sets the single bit and executeBindings clears it without touching any
 * view.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.webview.SbuxWebView;
import com.jaldara.cn.obletor.R;

public class WebCardBinding extends TaskCenterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by resource id into slots 1 to 4; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.webViewContainer, 4);
    }

    public WebCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, WebCardBinding.sIncludes, WebCardBinding.sViewsWithIds));
    }

    public WebCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 declares no observable fields, so onFieldChange has nothing to react to.
        super(dataBindingComponent, view, 0, (CardView) array[1], (AppCompatTextView) array[3], (AppCompatTextView) array[2], (SbuxWebView) array[4]);
        (this.mRootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so a pass only marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from construction or invalidateAll until the next executeBindings, since
            // nothing else sets the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
