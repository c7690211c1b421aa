/*
 * Binds a light app bar model onto a constraint layout holding a back icon, title, subtitle, badge
 * text, two more icons and two included filter layouts. setAppBar, or a change in one of the
 * model's observable fields, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and writes only the groups of views whose bits are
 * set. Each observable field is registered again whenever its group is re-read, so onFieldChange
 * can turn its change back into a bit. The two included filter bindings share this binding's
 * invalidation, lifecycle owner and pending checks, and are executed at the end of every pass.
 */
package app.baseui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import app.soldelio.style.NotificationAlignment;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public class AppBarContentBindingImpl extends LightAppBarContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are used. Slot 2 includes the filter layout as slot 9 and slot 4
        // includes it as slot 10; the constructor casts both to ConstraintBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            2, new String[] {"baseui_app_bar_content_filter"}, new int[] {9}, new int[] {R.layout.baseui_app_bar_content_filter});
        sIncludes.setIncludes(
            4, new String[] {"baseui_app_bar_content_filter"}, new int[] {10}, new int[] {R.layout.baseui_app_bar_content_filter});
        sViewsWithIds = new SparseIntArray();
        // The multi-action layout has an id but no bound values, so it only gets slot 11 for the
        // constructor to pick up.
        sViewsWithIds.put(R.id.multi_action_layout, 11);
    }
    // One bit per observed field and the app bar variable; 0x80 requests a full rebind.
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AppBarContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-entry array by slot, turning the two
        // includes into child bindings; the other constructor casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppBarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches localFieldId 0 to 5 in
        // onFieldChange; each array index here must match the slot numbers fixed in the static
        // block.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (app.baseui.binding.ConstraintBaseBinding) bindings[9]
            , (app.baseui.binding.ConstraintBaseBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views.
        this.backIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.badgeText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass, which writes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the app bar variable is accepted; any other id returns false so the caller can tell
        // it was not set.
        if (BR.appBar == variableId) {
            setAppBar((SbuxLightAppBar) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SbuxLightAppBar appBar = mAppBar;
        String primaryLinkText = null;
        Integer barBackground = null;
        int secondaryIconVisibility = 0;
        String title;
        Drawable primaryLinkIcon;
        Drawable primaryIcon;
        Drawable secondaryIcon;
        int primaryTextColor;
        int primaryIconVisibility;
        Drawable navIcon;
        int centerFilterVisibility;
        int endFilterVisibility;
        String primaryText;
        // 0xde covers every bit except the two filter bits 0x1 and 0x20. A change inside a filter
        // alone skips all model reads here, and since no view block below tests those bits, only
        // the included bindings are run.
        if ((0xdeL & dirtyFlags) != 0L) {
            // 0xc0 means the app bar variable or a full rebind; only then are the plain,
            // non-observable getters read again.
            long appBarDirtyFlags = dirtyFlags & 0xc0L;
            if (appBarDirtyFlags != 0L) {
                Integer primaryTextColorValue;
                int filterPosition;
                if (appBar != null) {
                    primaryTextColorValue = appBar.getPrimaryTextColor();
                    navIcon = appBar.getNavIcon();
                    barBackground = appBar.getBarBackground();
                    filterPosition = appBar.getFilterPosition();
                    title = appBar.getTitle();
                    primaryText = appBar.getPrimaryText();
                } else {
                    title = null;
                    primaryTextColorValue = null;
                    navIcon = null;
                    barBackground = null;
                    primaryText = null;
                    filterPosition = 0;
                }
                // safeUnbox turns a missing color into 0, so the subtitle color is 0 when the bar
                // or its color is null.
                primaryTextColor = ViewDataBinding.safeUnbox(primaryTextColorValue);
                // The position is compared with enum ordinals. A position equal to CENTER shows
                // leftButton, one equal to END shows rightButton, and any other value hides both
                // with GONE. With no bar, position 0 is compared in the same way.
                boolean filterAtCenter = filterPosition == NotificationAlignment.CENTER.ordinal();
                boolean filterAtEnd = filterPosition == NotificationAlignment.END.ordinal();
                if (appBarDirtyFlags != 0L) {
                    dirtyFlags |= filterAtCenter ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    dirtyFlags |= filterAtEnd ? 512L : 256L;
                }
                centerFilterVisibility = filterAtCenter ? View.VISIBLE : View.GONE;
                endFilterVisibility = filterAtEnd ? View.VISIBLE : View.GONE;
            } else {
                title = null;
                navIcon = null;
                barBackground = null;
                primaryText = null;
                // These defaults apply when only observable fields changed. The 0xc0 view block
                // below is skipped then, so they are never written to a view.
                centerFilterVisibility = View.VISIBLE;
                endFilterVisibility = View.VISIBLE;
                primaryTextColor = 0;
            }
            // 0xc2 means the link icon is read again when its own field fired or when the bar was
            // replaced.
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<Drawable> primaryLinkIconField;
                if (appBar != null) {
                    primaryLinkIconField = appBar.getPrimaryLinkIcon();
                } else {
                    primaryLinkIconField = null;
                }
                // updateRegistration moves the slot 1 listener to the current field, or removes it
                // when the field is null, so a field on a replaced bar stops causing rebinds.
                updateRegistration(1, primaryLinkIconField);
                if (primaryLinkIconField != null) {
                    primaryLinkIcon = primaryLinkIconField.get();
                } else {
                    primaryLinkIcon = null;
                }
            } else {
                primaryLinkIcon = null;
            }
            long primaryIconDirtyFlags = dirtyFlags & 0xc4L;
            // Example: when the bar's primary icon field holds null, primaryIconVisibility is GONE
            // and endIcon takes no space. Setting a drawable fires slot 2, which sets 0x4, and the
            // next pass makes the icon VISIBLE.
            if (primaryIconDirtyFlags != 0L) {
                ObservableField<Drawable> primaryIconField;
                if (appBar != null) {
                    primaryIconField = appBar.getPrimaryIcon();
                } else {
                    primaryIconField = null;
                }
                updateRegistration(2, primaryIconField);
                if (primaryIconField != null) {
                    primaryIcon = primaryIconField.get();
                } else {
                    primaryIcon = null;
                }
                boolean hasPrimaryIcon = primaryIcon != null;
                if (primaryIconDirtyFlags != 0L) {
                    dirtyFlags |= hasPrimaryIcon ? 8192L : 4096L;
                }
                if (!hasPrimaryIcon) {
                    primaryIconVisibility = View.GONE;
                } else {
                    primaryIconVisibility = View.VISIBLE;
                }
            } else {
                primaryIcon = null;
                primaryIconVisibility = View.VISIBLE;
            }
            long secondaryIconDirtyFlags = dirtyFlags & 0xc8L;
            if (secondaryIconDirtyFlags != 0L) {
                ObservableField<Drawable> secondaryIconField;
                if (appBar != null) {
                    secondaryIconField = appBar.getSecondaryIcon();
                } else {
                    secondaryIconField = null;
                }
                updateRegistration(3, secondaryIconField);
                if (secondaryIconField != null) {
                    secondaryIcon = secondaryIconField.get();
                } else {
                    secondaryIcon = null;
                }
                boolean hasSecondaryIcon = secondaryIcon != null;
                if (secondaryIconDirtyFlags != 0L) {
                    dirtyFlags |= hasSecondaryIcon ? 2048L : 1024L;
                }
                // secondaryIconVisibility keeps its initial 0, which is View.VISIBLE, unless the
                // icon is missing.
                if (!hasSecondaryIcon) {
                    secondaryIconVisibility = View.GONE;
                }
            } else {
                secondaryIcon = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<String> primaryLinkTextField;
                if (appBar != null) {
                    primaryLinkTextField = appBar.getPrimaryLinkText();
                } else {
                    primaryLinkTextField = null;
                }
                updateRegistration(4, primaryLinkTextField);
                // With no field, primaryLinkText stays at its initial null, and the title text is
                // cleared.
                if (primaryLinkTextField != null) {
                    primaryLinkText = primaryLinkTextField.get();
                }
            }
        } else {
            // Reached only when 0x1 or 0x20 are the only bits set. None of these defaults reach a
            // view, because each block below needs a bit outside those two.
            navIcon = null;
            primaryText = null;
            primaryLinkText = null;
            title = null;
            primaryIcon = null;
            primaryLinkIcon = null;
            secondaryIcon = null;
            centerFilterVisibility = View.VISIBLE;
            endFilterVisibility = View.VISIBLE;
            primaryTextColor = 0;
            secondaryIconVisibility = View.VISIBLE;
            primaryIconVisibility = View.VISIBLE;
        }
        // Each block writes only the views fed by the bits it tests; the 0x80 bit in every mask
        // makes a full rebind write them all.
        if ((dirtyFlags & 0xc0L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(backIcon, navIcon);
            leftButton.getRoot().setVisibility(centerFilterVisibility);
            rightButton.getRoot().setVisibility(endFilterVisibility);
            // barBackground holds a color int, which is turned into a drawable for the root
            // background.
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(barBackground));
            TextViewBindingAdapter.setText(subtitleText, primaryText);
            subtitleText.setTextColor(primaryTextColor);
            TextViewBindingAdapter.setText(badgeText, title);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(endIcon, primaryIcon);
            endIcon.setVisibility(primaryIconVisibility);
        }
        // titleText gets its end drawable and its text from two separate fields, so either one can
        // change without rewriting the other.
        if ((0xc2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(titleText, primaryLinkIcon);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, primaryLinkText);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconImage, secondaryIcon);
            iconImage.setVisibility(secondaryIconVisibility);
        }
        // The included filters are executed on every pass, after this binding's own views, so
        // their pending changes are flushed even when no bit here was set.
        ViewDataBinding.executeBindingsOn(leftButton);
        ViewDataBinding.executeBindingsOn(rightButton);
    }

    @Override
    public void setAppBar(@Nullable SbuxLightAppBar appBar) {
        // The reference is stored before the bit is raised, so a pass that picks up the bit reads
        // the new bar.
        mAppBar = appBar;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.appBar);
        super.requestRebind();
    }

    /**
     * A change in an included layout counts only when it is reported for all properties. Any other
     * property id returns false, which tells the base class not to schedule a rebind.
     */
    public final boolean onChangeSecondFilter(ConstraintBaseBinding filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstFilter(ConstraintBaseBinding filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each observable field has its own bit. Here it is 0x4, which selects the end icon block on
     * the next pass.
     */
    public final boolean onChangeAppBarPrimaryIcon(ObservableField<Drawable> primaryIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAppBarPrimaryLinkIcon(ObservableField<Drawable> primaryLinkIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAppBarPrimaryLinkText(ObservableField<String> primaryLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAppBarSecondaryIcon(ObservableField<Drawable> secondaryIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        if (rightButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        leftButton.invalidateAll();
        rightButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstFilter((ConstraintBaseBinding) object, fieldId);
            case 1:
                return onChangeAppBarPrimaryLinkIcon((ObservableField) object, fieldId);
            case 2:
                return onChangeAppBarPrimaryIcon((ObservableField) object, fieldId);
            case 3:
                return onChangeAppBarSecondaryIcon((ObservableField) object, fieldId);
            case 4:
                return onChangeAppBarPrimaryLinkText((ObservableField) object, fieldId);
            case 5:
                return onChangeSecondFilter((ConstraintBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftButton.setLifecycleOwner(lifecycleOwner);
        rightButton.setLifecycleOwner(lifecycleOwner);
    }

}
