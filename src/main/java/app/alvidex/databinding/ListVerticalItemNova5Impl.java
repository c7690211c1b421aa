/*
 * Binds a ListVerticalItemNova5 and a click listener onto a card holding a title text, an icon
 * image and a subtitle text. Each setter sets its own dirty bit (item 0x1, listener 0x2) and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings snapshots the bits and reattaches
 * the listener only when 0x2 or 0x4 is set. It rereads the item's content only when 0x1 or 0x4 is
 * set, so a new listener alone leaves the texts and image untouched.
 */
package app.alvidex.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5.Content;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5.ListVerticalItemNova5;

public class ListVerticalItemNova5Impl extends VerticalItemNova5BaseBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because no view here needs an id-only slot or an included layout. All
     * four mapped views come from bound tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MaterialCardView mboundView0;
    public long mDirtyFlags;
    
    public ListVerticalItemNova5Impl(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Four slots are filled: 0 is the card root, 1 the icon, 2 the subtitle and 3 the title,
        // as the cast order in the next constructor shows.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ListVerticalItemNova5Impl.sIncludes, ListVerticalItemNova5Impl.sViewsWithIds));
    }
    
    public ListVerticalItemNova5Impl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (TextView)array[3], (ImageView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (MaterialCardView)array[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts item and clickListener. Any other variable id returns false without touching
        // state.
        if (BR.item == n) {
            this.setItem((ListVerticalItemNova5)o);
        }
        else {
            if (BR.clickListener != n) {
                return false;
            }
            this.setClickListener((View.OnClickListener)o);
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListVerticalItemNova5 item = this.mItem;
        final View.OnClickListener clickListener = this.mClickListener;
        String buttonTitle = null;
        String imageUrl = null;
        Spanned fromHtml = null;
        // Mask 0x5 is the item bit plus the full-refresh bit. A null item or null content leaves
        // every value null, so the views are cleared rather than keeping old data.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            Content content;
            if (item != null) {
                content = item.getContent();
            }
            else {
                content = null;
            }
            String title = null;
            if (content != null) {
                buttonTitle = content.getButtonTitle();
                title = content.getTitle();
                imageUrl = content.getImageUrl();
            }
            // The content title is parsed as HTML into styled text. For example, "<b>New</b>"
            // shows as a bold "New". A null title skips parsing and clears the subtitle view.
            fromHtml = title != null ? Html.fromHtml(title) : null;
        }
        // Mask 0x6 is the listener bit plus full refresh, so setting only the item does not
        // reattach the listener.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.titleView.setOnClickListener(clickListener);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // The title view shows the content's button title, while the HTML-parsed title goes to
            // the subtitle view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, buttonTitle);
            // loadImage receives the URL with its last two arguments null. A null URL is passed
            // through as is.
            ImageLoadingKt.loadImage(this.iconView, imageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, fromHtml);
        }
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
            // Sets only the full-refresh bit, which both masks in executeBindings include, so the
            // next pass rewrites every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setClickListener(@Nullable final View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    
    @Override
    public void setItem(@Nullable final ListVerticalItemNova5 mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
