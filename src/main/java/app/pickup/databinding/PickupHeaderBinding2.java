/*
 * Binds the pickup header: a background image driven by the group-order icon, a tab layout styled
 * from three theme LiveData values, a title with a fixed gradient background, and an included
 * menu-header layout. Two setters, reached directly or through setVariable, store the pickup and
 * menu-header view models, set their dirty bit and request a rebind. LiveData changes come back
 * through onFieldChange, which routes each local field id to a handler that sets that field's bit.
 * executeBindings takes the bits, re-reads and re-registers only the sources whose masks they hit,
 * updates those views, and always flushes the included binding last.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.tracking.ThemeBindingsKtKt;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.mop.group.entry.PickupGroupOrderConfig;
import com.jaldara.cn.mop.group.entry.PickupGroupOrderEntry;
import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;
import com.jaldara.cn.mop.ui.pickup.PickupViewModel;
import com.jaldara.cn.services.startup.ThemeEntity;

@SuppressWarnings("unchecked")
public class PickupHeaderBinding2 extends PickupHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root (slot 0) includes the menu-header layout, which is mapped into slot 4; no other
    // view is found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"mop_layout_menu_header_expend"}, new int[]{4},
        new int[]{com.jaldara.cn.mop.R.layout.mop_layout_menu_header_expend});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // pending binding flags: 0x1-0x10 observed fields, 0x20 viewModel, 0x40 menuHeader, 0x80 all
  public long dirtyFlags = -1L;

  public PickupHeaderBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  public PickupHeaderBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observed fields, one for each local field id handled in
    // onFieldChange.
    super(bindingComponent, root, 5, (AppCompatImageView) bindings[2],
        (PickupMenuHeaderBinding4) bindings[4],
        (SbuxTabLayout) bindings[1],
        (AppCompatTextView) bindings[3]);
        this.backgroundImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false so the caller knows the variable does not belong here; a value
    // of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setPickupViewModel((PickupViewModel) variable);
    } else if (BR.menuHeader == variableId) {
      setHeaderViewModel((PickupMenuHeaderViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setHeaderViewModel(@Nullable PickupMenuHeaderViewModel menuHeader) {
    this.mHeaderViewModel = menuHeader;
    synchronized (this) {
      // Setting the bit under the lock and then requesting a rebind means executeBindings will
      // pass the new view model on to the included binding.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.menuHeader);
    super.requestRebind();
  }

  @Override
  public void setPickupViewModel(@Nullable PickupViewModel viewModel) {
    this.mPickupViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are taken and cleared together under the lock, so a setter called during this pass
      // marks a fresh bit for the next one instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PickupViewModel viewModel = this.mPickupViewModel;
    PickupMenuHeaderViewModel menuHeader = this.mHeaderViewModel;
    boolean hasGroupOrderIcon = false;
    String groupOrderIcon;
    String headerTextColor;
    String orderBackgroundColor;
    String fallbackTextColor;
    // 0xbb is every bit except the menu-header ones (0x4 and 0x40), so any other change reaches
    // the view-model reads below.
    if ((0xbbL & dirtyFlags) != 0L) {
      // 0xa1 covers the group-config field, the pickup view model and a full invalidate; for
      // example, setPickupViewModel sets 0x20 and so re-reads the config.
      if ((dirtyFlags & 0xa1L) != 0L) {
        LiveData groupOrderConfigData;
        if (viewModel != null) {
          groupOrderConfigData = viewModel.getGroupOrderConfigState();
        } else {
          groupOrderConfigData = null;
        }
        // Re-registering with slot 0 swaps the observer to the view model's current LiveData, or
        // drops it when that is null, so later changes arrive as local field 0.
        updateLiveDataRegistration(0, groupOrderConfigData);
        PickupGroupOrderConfig groupOrderConfig;
        if (groupOrderConfigData != null) {
          groupOrderConfig = (PickupGroupOrderConfig) groupOrderConfigData.getValue();
        } else {
          groupOrderConfig = null;
        }
        PickupGroupOrderEntry groupOrderEntry;
        if (groupOrderConfig != null) {
          groupOrderEntry = groupOrderConfig.getGroupOrderEntry();
        } else {
          groupOrderEntry = null;
        }
        if (groupOrderEntry != null) {
          groupOrderIcon = groupOrderEntry.getIcon();
        } else {
          groupOrderIcon = null;
        }
        // An empty or missing icon leaves this false, which hides the background image below.
        hasGroupOrderIcon = !TextUtils.isEmpty(groupOrderIcon);
      } else {
        groupOrderIcon = null;
      }
      // 0xba covers the three theme fields, the view model and a full invalidate; a change that
      // only sets 0x2, from the header theme, enters here but skips the icon block above.
      if ((dirtyFlags & 0xbaL) != 0L) {
        LiveData<ThemeEntity> headerThemeData;
        LiveData<ThemeEntity> fallbackThemeData;
        LiveData<ThemeEntity> orderThemeData;
        if (viewModel != null) {
          headerThemeData = viewModel.getTabSelectedTextTheme();
          orderThemeData = viewModel.getTabLineTheme();
          fallbackThemeData = viewModel.getTabNormalTextTheme();
        } else {
          fallbackThemeData = null;
          orderThemeData = null;
          headerThemeData = null;
        }
        // The slot numbers must match the onFieldChange cases: 1 for the header theme, 3 for the
        // order theme, 4 for the fallback theme.
        updateLiveDataRegistration(1, headerThemeData);
        updateLiveDataRegistration(3, orderThemeData);
        updateLiveDataRegistration(4, fallbackThemeData);
        ThemeEntity headerTheme;
        if (headerThemeData != null) {
          headerTheme = headerThemeData.getValue();
        } else {
          headerTheme = null;
        }
        ThemeEntity orderTheme;
        if (orderThemeData != null) {
          orderTheme = orderThemeData.getValue();
        } else {
          orderTheme = null;
        }
        ThemeEntity fallbackTheme;
        if (fallbackThemeData != null) {
          fallbackTheme = fallbackThemeData.getValue();
        } else {
          fallbackTheme = null;
        }
        // A missing LiveData, value or theme gives a null color for that argument.
        headerTextColor = headerTheme != null ? headerTheme.getTextColor() : null;
        orderBackgroundColor = orderTheme != null ? orderTheme.getBackgroundColor() : null;
        fallbackTextColor = fallbackTheme != null ? fallbackTheme.getTextColor() : null;
      } else {
        fallbackTextColor = null;
        orderBackgroundColor = null;
        headerTextColor = null;
      }
    } else {
      fallbackTextColor = null;
      groupOrderIcon = null;
      orderBackgroundColor = null;
      headerTextColor = null;
    }
    // 0xc0 is the menu-header setter plus a full invalidate.
    long menuHeaderDirty = 0xc0L & dirtyFlags;

    if ((0xa1L & dirtyFlags) != 0L) {
      // Visibility and image are both driven from the same icon, so a null icon hides the view and
      // also passes null to the loader.
      ViewExtensionsKt.setViewVisible(this.backgroundImage, hasGroupOrderIcon);
      ImageLoadingKt.loadImage(this.backgroundImage, groupOrderIcon, null, null);
    }
    if (menuHeaderDirty != 0L) {
      this.headerBinding.setViewModel(menuHeader);
    }
    if ((0xbaL & dirtyFlags) != 0L) {
      ThemeBindingsKtKt.bindTabIndicator(this.tabLayout, orderBackgroundColor, fallbackTextColor, headerTextColor);
    }
    // Only a full invalidate, bit 0x80, styles the title, because this block reads nothing that
    // can change.
    if ((dirtyFlags & 0x80L) != 0L) {
      AppCompatTextView titleText = this.titleView;
      app.common.request.ViewExtensionsKtKt.setGradientBackground(titleText, ViewDataBinding.getColorFromResource(titleText, com.jaldara.cn.mop.R.color.baseui_natural_gray),
          0, 0, 0, 0, 0, 16, 0, 0, 0, 0);
    }
    // This runs on every pass so the included layout binds at once, including the view model it
    // was just given.
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }

  /**
   * Field 2 maps here, but its bit 0x4 is not in any mask used by executeBindings.
   */
  public final boolean onChangeMenuHeader(PickupMenuHeaderBinding4 MenuHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
              dirtyFlags |= 0x4L;
              return true;
          }
    }
    return false;
  }

  public final boolean onChangeGroupConfig(androidx.lifecycle.MutableLiveData<PickupGroupOrderConfig> GroupConfig, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
              dirtyFlags |= 0x1L;
              return true;
          }
    }
    return false;
  }

  public final boolean onChangeOrderTheme(LiveData<ThemeEntity> OrderTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
              dirtyFlags |= 0x8L;
              return true;
          }
    }
    return false;
  }

  public final boolean onChangeHeaderTheme(LiveData<ThemeEntity> HeaderTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
              dirtyFlags |= 0x2L;
              return true;
          }
    }
    return false;
  }

  public final boolean onChangeFallbackTheme(LiveData<ThemeEntity> FallbackTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
              dirtyFlags |= 0x10L;
              return true;
          }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included binding counts too, so pending work inside the menu header keeps this binding
    // reporting pending.
    if (headerBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x80 is in every mask, so the next pass rebinds all views, and the included layout is
        // invalidated as well.
        dirtyFlags = 0x80L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGroupConfig((androidx.lifecycle.MutableLiveData<PickupGroupOrderConfig>) object, fieldId);
      case 1 :
        return onChangeHeaderTheme((LiveData<ThemeEntity>) object, fieldId);
      case 2 :
        return onChangeMenuHeader((PickupMenuHeaderBinding4) object, fieldId);
      case 3 :
        return onChangeOrderTheme((LiveData<ThemeEntity>) object, fieldId);
      case 4 :
        return onChangeFallbackTheme((LiveData<ThemeEntity>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its own LiveData observation follows this
    // lifecycle.
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
