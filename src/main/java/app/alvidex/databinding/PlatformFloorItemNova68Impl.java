/*
 * Writes a ListVerticalItemNova6 into the nova 68 card: icon corner radius, button background
 * colour and text, description, title and two tag texts. Dirty bits are 0x1 and 0x2 for changes
 * reported by the first and second tag bindings, 0x4 for a new item and 0x8 for invalidateAll.
 * executeBindings rewrites the views only when 0x4 or 0x8 is set, then hands both nested tag
 * bindings to executeBindingsOn on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into both tag bindings as well as this one.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ui.text.TextViewExtKt;
import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6.ContentBean;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6.ListVerticalItemNova6;

public class PlatformFloorItemNova68Impl extends PlatformFloorItemNova68Binding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView5;
    public long mDirtyFlags;
    
    static {
        // Eleven view slots in total. The includes table tells mapBindings which slots hold nested
        // layouts instead of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // both tag slots inside view 6 include the platformui_tag layout
        PlatformFloorItemNova68Impl.sIncludes.setIncludes(6, new String[] { "platformui_tag", "platformui_tag" }, new int[] { 7, 8 }, new int[] { R.layout.platformui_tag, R.layout.platformui_tag });
        // The artwork image and the tag list carry ids but no bindings, so they get slots 9 and
        // 10, after the included tags at 7 and 8.
        sViewsWithIds = new SparseIntArray();
        PlatformFloorItemNova68Impl.sViewsWithIds.put(R.id.image_srkit_artwork, 9);
        PlatformFloorItemNova68Impl.sViewsWithIds.put(R.id.srkit_tags, 10);
    }
    
    public PlatformFloorItemNova68Impl(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, PlatformFloorItemNova68Impl.sIncludes, PlatformFloorItemNova68Impl.sViewsWithIds));
    }
    
    public PlatformFloorItemNova68Impl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 2 tells the base class to track two local observable fields, indices 0 and 1.
        // onFieldChange maps these to the first and second tag binding.
        super(dataBindingComponent, view, 2, (CardView)array[5], (ImageView)array[9], (CardView)array[3], (TextView)array[4], (TextView)array[2], (StringBindingBase)array[7], (StringBindingBase)array[8], (RecyclerView)array[10], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.iconCard.setTag(null);
        // The root at slot 0 and the container at slot 6 are kept as fields here only, because the
        // base constructor takes no parameter for them.
        this.mboundView3 = (ConstraintLayout)array[0];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout)array[6];
        this.mboundView5.setTag(null);
        this.backgroundCard.setTag(null);
        this.buttonText.setTag(null);
        this.description.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean item = true;
        if (BR.item == n) {
            this.setItem((ListVerticalItemNova6)o);
        }
        else {
            item = false;
        }
        return item;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListVerticalItemNova6 mItem = this.mItem;
        // Mask 0xC combines the item bit 0x4 and the full-refresh bit 0x8. The tag bits 0x1 and
        // 0x2 alone do not cause these views to be rewritten.
        final long itemDirty = mDirtyFlags & 0xCL;
        int iconCornerRadius = 0;
        String buttonTitle = null;
        int buttonBgColor;
        String title;
        String description;
        String tag2;
        String tag;
        if (itemDirty != 0x0L) {
            ContentBean contentBean;
            if (mItem != null) {
                iconCornerRadius = mItem.getIconCornerRadius();
                tag = mItem.getTag1();
                contentBean = mItem.getContent();
                buttonBgColor = mItem.getButtonBgColor();
                tag2 = mItem.getTag2();
            }
            else {
                // With a null item every value falls back to 0 or null. The corner radius and
                // background colour become 0, and the texts are cleared.
                buttonBgColor = 0;
                tag = null;
                tag2 = null;
                contentBean = null;
            }
            if (contentBean != null) {
                description = contentBean.getDescription();
                title = contentBean.getTitle();
                buttonTitle = contentBean.getButtonTitle();
            }
            else {
                // buttonTitle keeps its initial null here, so a missing content bean clears the
                // button text along with the title and description.
                title = null;
                description = null;
            }
        }
        else {
            buttonBgColor = 0;
            description = null;
            tag = null;
            tag2 = null;
            title = null;
        }
        if (itemDirty != 0x0L) {
            // setCardRadius and setStarDescriptionText receive the raw values, including 0 and
            // null.
            TextViewExtKt.setCardRadius(this.iconCard, iconCornerRadius);
            this.backgroundCard.setCardBackgroundColor(buttonBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, buttonTitle);
            TextViewExtKt.setStarDescriptionText(this.description, description);
            // The tag texts go through the nested bindings' setText rather than straight to a text
            // view.
            this.tagOne.setText(tag);
            this.tagTwo.setText(tag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Nested bindings are handed over on every pass, even when this binding's own item bits
        // were clear. A tag binding with its own pending change therefore still gets applied.
        ViewDataBinding.executeBindingsOn(this.tagOne);
        ViewDataBinding.executeBindingsOn(this.tagTwo);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either nested tag binding counts as pending for this binding too.
        if (this.tagOne.hasPendingBindings()) {
            return true;
        }
        if (this.tagTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating also resets both nested bindings, so a full refresh reaches the tag views.
        this.tagOne.invalidateAll();
        this.tagTwo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Index 0 is the first tag binding and 1 the second. Any other index is ignored and
        // returns false.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            return this.onChangeTagTwo((StringBindingBase)o, n2);
        }
        else {
            return this.onChangeTagOne((StringBindingBase)o, n2);
        }
    }
    
    public final boolean onChangeTagOne(final StringBindingBase stringBindingBase, final int n) {
        // Only a change to all properties (BR._all) marks the tag dirty. A single named property
        // change returns false and is not recorded.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeTagTwo(final StringBindingBase stringBindingBase, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setItem(@Nullable final ListVerticalItemNova6 mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both nested bindings so they follow the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.tagOne.setLifecycleOwner(lifecycleOwner);
        this.tagTwo.setLifecycleOwner(lifecycleOwner);
    }
}
