/*
 * Binds a staff-discount option card from three inputs: a StaffDiscountOptions supplying texts,
 * icon, enable flag and popup, a Boolean for the checked state, and view params for padding and
 * which description lines to show. Each setter stores its value, sets one dirty bit and requests a
 * rebind, and setVariable routes the options, enable and state ids to them. executeBindings
 * snapshots the bits and updates only the views tied to inputs that changed, with invalidateAll's
 * bit 0x8 counting as a change to each of them.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import o.x.a.q0.j0.staffdiscount.StaffDiscountViewParams;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.Popup;
import com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions;

@SuppressWarnings("unchecked")
public class StaffDiscountBinding extends PickupStaffDiscountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayoutCompat optionsLayout;
  // pending binding flags: 0x1 options, 0x2 enable, 0x4 state, 0x8 all,
  // 0x10 / 0x20 popup title empty / not empty
  public long dirtyFlags = -1L;

  public StaffDiscountBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The card root and the options layout are slots 0 and 1; the six views handed to the parent
    // fill slots 2 to 7, so eight slots are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  public StaffDiscountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (NoToggleCheckBox) bindings[5], (FrameLayout) bindings[3],
        (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[2]);
        this.checkBox.setTag(null);
        this.checkContainer.setTag(null);
        this.checkIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.optionsLayout = (LinearLayoutCompat) bindings[1];
        this.optionsLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.options == variableId) {
      setStaffDiscountOptions((StaffDiscountOptions) variable);
    } else if (BR.enable == variableId) {
      // The enable id sets the checked state; a value that is not a Boolean fails at the cast.
      setSelected((Boolean) variable);
    } else if (BR.state == variableId) {
      setDiscountItem((StaffDiscountViewParams) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSelected(@Nullable Boolean enable) {
    this.mSelected = enable;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.enable);
    super.requestRebind();
  }

  @Override
  public void setStaffDiscountOptions(@Nullable StaffDiscountOptions options) {
    this.mStaffDiscountOptions = options;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.options);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a setter racing with this pass marks a new
      // pass rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StaffDiscountOptions options = this.mStaffDiscountOptions;
    Boolean selected = this.mSelected;
    StaffDiscountViewParams state = this.mDiscountItem;
    // 0x9 is options plus a full invalidate.
    long optionsDirty = dirtyFlags & 0x9L;
    String optionsTitle;
    Popup optionsPopup;
    String optionsIcon;
    boolean hasPopupTitle;
    String optionsNotAvailableHint;
    boolean optionsEnable;
    if (optionsDirty != 0L) {
      Boolean enable;
      if (options != null) {
        optionsTitle = options.getTitle();
        optionsNotAvailableHint = options.getNotAvailableHint();
        enable = options.getEnable();
        optionsPopup = options.getPopup();
        optionsIcon = options.getIcon();
      } else {
        optionsIcon = null;
        optionsTitle = null;
        optionsNotAvailableHint = null;
        enable = null;
        optionsPopup = null;
      }
      // safeUnbox turns a null enable into false, so missing options hide the checkbox.
      optionsEnable = ViewDataBinding.safeUnbox(enable);
      hasPopupTitle = !TextUtils.isEmpty(optionsPopup != null ? optionsPopup.getTitle() : null);
      // The popup bits go only into this local copy, so they steer this pass and are gone by the
      // next one.
      if (optionsDirty != 0L) {
        if (hasPopupTitle) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      optionsIcon = null;
      optionsNotAvailableHint = null;
      optionsEnable = false;
      optionsTitle = null;
      optionsPopup = null;
      hasPopupTitle = false;
    }
    long selectedDirty = dirtyFlags & 0xaL;
    // A null Boolean unboxes to false, so setSelected(null) unchecks the box.
    boolean checked = selectedDirty != 0L ? ViewDataBinding.safeUnbox(selected) : false;
    long stateDirty = dirtyFlags & 0xcL;
    int staffDiscountViewParamsVerticalPadding;
    boolean staffDiscountViewParamsShowEnglishDesc;
    boolean staffDiscountViewParamsShowChineseDesc;
    // A null state that is still dirty gives zero padding and hides both description lines.
    if (stateDirty != 0L && state != null) {
      staffDiscountViewParamsShowEnglishDesc = state.isShowEnglishDesc();
      staffDiscountViewParamsShowChineseDesc = state.isShowChineseDesc();
      staffDiscountViewParamsVerticalPadding = state.getVerticalPadding();
    } else {
      staffDiscountViewParamsVerticalPadding = 0;
      staffDiscountViewParamsShowEnglishDesc = false;
      staffDiscountViewParamsShowChineseDesc = false;
    }
    // The content is read only when the popup has a title; with no title this stays false.
    boolean hasPopupContent = (0x20L & dirtyFlags) != 0L
        ? !TextUtils.isEmpty(optionsPopup != null ? optionsPopup.getContent() : null) : false;
    long optionsBindDirty = dirtyFlags & 0x9L;
    // the popup hint shows only when the popup has both a title and a content
    boolean showPopupHint = optionsBindDirty != 0L ? hasPopupTitle ? hasPopupContent : false : false;

    if (selectedDirty != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
    }
    if (optionsBindDirty != 0L) {
      // For example, options with enable true and a popup holding a title but empty content show
      // the checkbox and hide the container.
      ViewExtensionsKt.setViewVisible(this.checkBox, optionsEnable);
      ViewExtensionsKt.setViewVisible(this.checkContainer, showPopupHint);
      ImageView iconView = this.checkIcon;
      // The same info drawable is passed for both drawable arguments of the loader.
      ImageLoadingKt.loadImage(iconView, optionsIcon, AppCompatResources.getDrawable(iconView.getContext(), com.jaldara.cn.mop.R.drawable.icon_drarovan_info),
          AppCompatResources.getDrawable(this.checkIcon.getContext(), com.jaldara.cn.mop.R.drawable.icon_drarovan_info));
      // The title and subtitle both show the not-available hint, and the state's flags below
      // decide which of them is visible.
      TextViewBindingAdapter.setText(this.titleView, optionsNotAvailableHint);
      TextViewBindingAdapter.setText(this.subtitleView, optionsNotAvailableHint);
      // The options title is written to priceView.
      TextViewBindingAdapter.setText(this.priceView, optionsTitle);
    }
    if (stateDirty != 0L) {
      // The same value pads both top and bottom of the options layout.
      TextViewExtKt.setViewPaddingTop(this.optionsLayout, staffDiscountViewParamsVerticalPadding);
      TextViewExtKt.setViewPaddingBottom(this.optionsLayout, staffDiscountViewParamsVerticalPadding);
      ViewExtensionsKt.setViewVisible(this.titleView, staffDiscountViewParamsShowChineseDesc);
      ViewExtensionsKt.setViewVisible(this.subtitleView, staffDiscountViewParamsShowEnglishDesc);
    }
  }

  @Override
  public void setDiscountItem(@Nullable StaffDiscountViewParams state) {
    this.mDiscountItem = state;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x8 is in the options, selected and state masks, so the next pass rebinds every view
        // from the current values.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
