package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.model.InboxMessage;

/**
 * Dirty flag bit 0 marks a changed item and bit 1 marks the first full rebind. Only the item
 * variable is tracked.
 */
public class InboxMessageItemBinding extends ItemInboxMessagesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Indices 7 to 9 come after the root at 0
        // and the bound views at 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.show_tip, 8);
        sViewsWithIds.put(R.id.tip_icon, 9);
    }

    public InboxMessageItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 is the size of the bindings array: root at 0, six bound views at 1 to 6 and three
        // id-only views at 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, InboxMessageItemBinding.sIncludes, InboxMessageItemBinding.sViewsWithIds));
    }

    public InboxMessageItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Array indices must match the layout and sViewsWithIds. A wrong index casts, or binds,
        // the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[6], (EllipsizingTextView)bindings[3], (SbuxImageView)bindings[7], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[4], (AppCompatImageView)bindings[9], (AppCompatTextView)bindings[2]);
        // All bits are set until h0 below narrows the flags to the full-rebind bit, 2.
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observable fields, so a local field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object userVariable) {
        boolean variableSet = true;
        // Any id other than item returns false, so the caller can tell the variable was not taken.
        if (BR.item == variableId) {
            this.setItem((InboxMessage)userVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final InboxMessage item) {
        this.item = item;
        // I() reads and clears the flags under the same lock, so a bit set here is not lost
        // between that read and clear.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void I() {
        // The flags are copied and reset under the lock. The rest of the pass works on the copy
        // without holding it.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InboxMessage item = this.item;
        String content = null;
        String title = null;
        String ctaLabel = null;
        String createDate = null;
        String senderNameWithDefault = null;
        boolean visible = false;
        // bit 0: item changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null item every text stays null and visible stays false. After the inversion
            // below, the icon and CTA are shown with empty texts.
            if (item != null) {
                senderNameWithDefault = item.getSenderNameWithDefault();
                content = item.getContent();
                title = item.getTitle();
                ctaLabel = item.getCtaLabel();
                createDate = item.getCreateDate();
                visible = item.isHidden();
            }
            // icon and CTA are shown only for messages that are not hidden
            visible = !visible;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewExtensionsKt.setViewVisible(this.iconImage, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ctaLabel);
            ViewExtensionsKt.setViewVisible(this.timeText, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, senderNameWithDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, createDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, title);
        }
        // Max lines depend on no variable, so they are applied only on the full rebind and not on
        // each item change.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.descriptionText.setMaxLines(6);
        }
    }
}
