/*
 * Binds a dark app bar's navigation, primary and secondary icon views to an app bar object set
 * through setAppBar. The primary and secondary icons are ObservableFields, watched as local fields
 * 0 and 1, while the navigation icon comes from a plain getter. Each change sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads only what those bits cover, and writes drawables and visibility to the
 * affected views.
 */
package app.baseui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.baseui.navigation.appbar.SbuxAppBarLayout;
import com.jaldara.cn.baseui.navigation.appbar.SbuxDarkAppBar;

public class DarkAppBarBinding extends DarkAppBarContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // With no include or id map, the four slots are filled from the views' binding tags alone, and
    // the constructor then clears those tags with setTag(null).
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public DarkAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DarkAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the registration slots used for the primary (0) and secondary
    // (1) icon fields.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        );
    this.navIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 primary field changed, 0x2 secondary field changed, 0x4 app bar
        // replaced, 0x8 full invalidation. Bits 0x10 to 0x80 only record which visibility branch
        // ran.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.appBar == variableId) {
            setAppBar((SbuxDarkAppBar) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setAppBar(@Nullable SbuxDarkAppBar AppBar) {
    this.mAppBar = AppBar;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.appBar);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches a change from a registered field by its local slot; returning true tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangePrimaryIcon((ObservableField<Drawable>) object, fieldId);
      case 1 :
        return onChangeSecondaryIcon((ObservableField<Drawable>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePrimaryIcon(ObservableField<Drawable> PrimaryIcon, int fieldId) {
    // Only the BR.all notification id marks the primary bit; any other id leaves the flags
    // untouched and returns false.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSecondaryIcon(ObservableField<Drawable> SecondaryIcon, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while views are being written
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SbuxAppBarLayout appBar = mAppBar;
    int primaryIconVisibility = 0;
    Drawable appBarPrimaryIconValue;
    Drawable appBarSecondaryIconValue;
    Drawable appBarNavIconValue;
    int secondaryIconVisibility;

    if ((dirtyFlags & 0xfL) != 0) {
        // The navigation icon is a plain value, so it is only re-read when the app bar is replaced
        // or everything is invalidated (mask 0xc); a null app bar clears it.
        if ((dirtyFlags & 0xcL) != 0 && appBar != null) {
            appBarNavIconValue = appBar.getNavIcon();
        }
        else {
            appBarNavIconValue = null;
        }
        long primaryIconFlags = dirtyFlags & 0xdL;
        if (primaryIconFlags != 0) {
                ObservableField<Drawable> appBarPrimaryIcon;
                if (appBar != null) {
                    appBarPrimaryIcon = appBar.getPrimaryIcon();
                }
                else {
                    appBarPrimaryIcon = null;
                }
                // Moves the slot-0 listener to the current app bar's field, so a replaced field
                // stops driving this binding and the new one starts.
                updateRegistration(0, appBarPrimaryIcon);
                if (appBarPrimaryIcon != null) {
                    appBarPrimaryIconValue = appBarPrimaryIcon.get();
                }
                else {
                    appBarPrimaryIconValue = null;
                }
                boolean hasPrimaryIcon = appBarPrimaryIconValue != null;
                if (primaryIconFlags != 0) {
                    dirtyFlags |= hasPrimaryIcon ? 0x80L : 0x40L;
                }
                // Example: a field holding null gives GONE, so the icon collapses; any drawable
                // gives VISIBLE.
                primaryIconVisibility = hasPrimaryIcon ? View.VISIBLE : View.GONE;
        }
        else {
                // This default is not applied because the primary block only runs under mask 0xd.
                primaryIconVisibility = View.VISIBLE;
                appBarPrimaryIconValue = null;
        }
        long secondaryIconFlags = dirtyFlags & 0xeL;
        if (secondaryIconFlags != 0) {
                ObservableField<Drawable> appBarSecondaryIcon;
                if (appBar != null) {
                    appBarSecondaryIcon = appBar.getSecondaryIcon();
                }
                else {
                    appBarSecondaryIcon = null;
                }
                updateRegistration(1, appBarSecondaryIcon);
                if (appBarSecondaryIcon != null) {
                    appBarSecondaryIconValue = appBarSecondaryIcon.get();
                }
                else {
                    appBarSecondaryIconValue = null;
                }
                boolean hasSecondaryIcon = appBarSecondaryIconValue != null;
                if (secondaryIconFlags != 0) {
                    dirtyFlags |= hasSecondaryIcon ? 0x20L : 0x10L;
                }
                secondaryIconVisibility = hasSecondaryIcon ? View.VISIBLE : View.GONE;
        }
        else {
                secondaryIconVisibility = View.VISIBLE;
                appBarSecondaryIconValue = null;
        }
    }
    else {
        secondaryIconVisibility = View.VISIBLE;
        appBarSecondaryIconValue = null;
        appBarPrimaryIconValue = null;
        appBarNavIconValue = null;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Example: setting the primary field alone raises 0x1. Since 0x1 & 0xc is 0, the nav icon
        // is left as it is, while 0x1 & 0xd is nonzero, so the primary icon's drawable and
        // visibility are rewritten.
        ImageViewBindingAdapter.setImageDrawable(this.navIcon, appBarNavIconValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.primaryIcon, appBarPrimaryIconValue);
        this.primaryIcon.setVisibility(primaryIconVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.secondaryIcon, appBarSecondaryIconValue);
        this.secondaryIcon.setVisibility(secondaryIconVisibility);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
