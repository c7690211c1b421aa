/*
 * Binds InstantUpgradeData and an SRKitReloadViewModel onto the two section titles of the reload
 * screen. Each title comes from the data and falls back to a string resource when null. An
 * ObservableField<Boolean> from the view model, registered as local field 0, decides whether both
 * titles are visible. Setters and the field listener set bits in a shared dirty mask;
 * executeBindings takes and clears the mask under the lock and touches only the views whose inputs
 * changed. invalidateAll sets 0x10, a bit included in every mask tested, so the constructor's
 * first pass computes everything.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.order.SRKitReloadViewModel;
import com.jaldara.cn.giftcard.ui.srkit.CouponList;
import com.jaldara.cn.giftcard.ui.srkit.InstantUpgrade;
import com.jaldara.cn.giftcard.ui.srkit.InstantUpgradeData;
import com.jaldara.cn.giftcard.ui.srkit.WrapContentHeightViewPager;

public class SrkitReloadBindingImpl extends SrkitReloadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 until the constructor's invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 3 to 10 are the views found by id. Slots 0 to 2 (the container and the two title
    // views) are tagged views located without this map.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.srkit_svc_content_layout, 5);
    sViewsWithIds.put(R.id.cl_top, 6);
    sViewsWithIds.put(R.id.green_level_rights_recycler, 7);
    sViewsWithIds.put(R.id.srkit_svc_top, 8);
    sViewsWithIds.put(R.id.quickupgrade_svc_viewpager, 9);
    sViewsWithIds.put(R.id.quickupgrade_srkit_viewpager, 10);
  }

  public SrkitReloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 11 slots: the root container, two tagged title views and the eight ids in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Three ids are recognized. Any other id returns false.
    if (BR.data == variableId) {
      setInstantUpgradeData((InstantUpgradeData) variable);
    }
    else if (BR.string == variableId) {
      onStringUpdated((String) variable);
    }
    else if (BR.reloadViewModel == variableId) {
      setReloadViewModel((SRKitReloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstantUpgradeData(@Nullable InstantUpgradeData InstantUpgradeData) {
    this.mInstantUpgradeData = InstantUpgradeData;
    synchronized(this) {
      // 0x2 is the data bit, which executeBindings tests through the 0x12 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // dirty bits: 0x1 enabled field, 0x2 upgrade data, 0x8 view model, 0x10 full rebind
    InstantUpgradeData instantUpgradeData = mInstantUpgradeData;
    // Each field is read once, so a setter running meanwhile cannot mix old and new values within
    // one pass.
    SRKitReloadViewModel reloadViewModel = mReloadViewModel;
    // 0x12 combines the data bit 0x2 and the full-rebind bit 0x10.
    long dataDirty = dirtyFlags & 0x12L;
    boolean reloadViewModelEnabledBoolBooleanBoxBoolean = false;
    String instantUpgradeDataInstantUpgradeTitleSrkitTitleViewGetResourcesGetStringRRStringSrkitSvcCardTitle = null;
    String instantUpgradeDataCouponTitle = null;
    String instantUpgradeDataInstantUpgradeTitle = null;
    boolean instantUpgradeDataCouponTitleNull = false;
    boolean instantUpgradeDataInstantUpgradeTitleNull = false;

    // A null InstantUpgradeData, coupon or instantUpgrade leaves the matching title null, which
    // selects the resource fallback below.
    if (dataDirty != 0) {
        CouponList couponList = null;
        InstantUpgrade instantUpgrade = null;
        if (instantUpgradeData != null) {
          // read instantUpgradeData.coupon
          couponList = instantUpgradeData.getCoupon();
          // read instantUpgradeData.instantUpgrade
          instantUpgrade = instantUpgradeData.getInstantUpgrade();
        }

        if (couponList != null) {
          // read instantUpgradeData.coupon.title
          instantUpgradeDataCouponTitle = couponList.getTitle();
        }
        if (instantUpgrade != null) {
          // read instantUpgradeData.instantUpgrade.title
          instantUpgradeDataInstantUpgradeTitle = instantUpgrade.getTitle();
        }

        // read instantUpgradeData.coupon.title == null
        instantUpgradeDataCouponTitleNull = (instantUpgradeDataCouponTitle) == (null);
        // read instantUpgradeData.instantUpgrade.title == null
        instantUpgradeDataInstantUpgradeTitleNull = (instantUpgradeDataInstantUpgradeTitle) == (null);
        // Bits 0x20/0x40 and 0x80/0x100 record the null outcome of each title. They sit above the
        // five input bits.
        if(dataDirty != 0) {
          if(instantUpgradeDataCouponTitleNull) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x12L) != 0) {
          if(instantUpgradeDataInstantUpgradeTitleNull) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
    }
    // 0x19 combines the field bit 0x1, the view-model bit 0x8 and the full-rebind bit 0x10.
    // Swapping the view model, or a change inside its field, therefore recomputes visibility.
    long enabledDirty = dirtyFlags & 0x19L;
    if (enabledDirty != 0) {
        ObservableField<Boolean> reloadViewModelEnabled = null;
        if (reloadViewModel != null) {
          // read reloadViewModel.enabled
          reloadViewModelEnabled = reloadViewModel.getLoadingState();
        }
        // updateRegistration moves the listener for local field 0 onto the current field and drops
        // the one on any earlier field. Passing null only unregisters.
        updateRegistration(0, reloadViewModelEnabled);

        // titles are shown while the enabled field is not true
        reloadViewModelEnabledBoolBooleanBoxBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
            reloadViewModelEnabled != null ? reloadViewModelEnabled.get() : null));
    }
    long titleDirty = dirtyFlags & 0x12L;
    String instantUpgradeDataCouponTitleSvcTitleViewGetResourcesGetStringRRStringGetGreenMemberCoupons;
    // Example: a null coupon title gives svcTitleView the text of
    // R.string.get_green_member_coupons, and a non-null title is shown as is. The srkit title
    // falls back to R.string.srkit_svc_card_title in the same way.
    if (titleDirty != 0) {
        instantUpgradeDataCouponTitleSvcTitleViewGetResourcesGetStringRRStringGetGreenMemberCoupons = instantUpgradeDataCouponTitleNull
            ? this.svcTitleView.getResources().getString(R.string.get_green_member_coupons)
            : instantUpgradeDataCouponTitle;
        instantUpgradeDataInstantUpgradeTitleSrkitTitleViewGetResourcesGetStringRRStringSrkitSvcCardTitle = instantUpgradeDataInstantUpgradeTitleNull
            ? this.srkitTitleView.getResources().getString(R.string.srkit_svc_card_title)
            : instantUpgradeDataInstantUpgradeTitle;
    }
    else {
        // The srkit title variable was initialised to null, but this one was declared without a
        // value. It needs an explicit assignment here to be definitely assigned before use.
        instantUpgradeDataCouponTitleSvcTitleViewGetResourcesGetStringRRStringGetGreenMemberCoupons = null;
    }
    if (titleDirty != 0) {
        TextViewBindingAdapter.setText(this.srkitTitleView, instantUpgradeDataInstantUpgradeTitleSrkitTitleViewGetResourcesGetStringRRStringSrkitSvcCardTitle);
        TextViewBindingAdapter.setText(this.svcTitleView, instantUpgradeDataCouponTitleSvcTitleViewGetResourcesGetStringRRStringGetGreenMemberCoupons);
    }
    // Example: with no view model, safeUnbox turns the missing value into false, the negation
    // gives true, and both titles are visible. A field holding true hides both.
    if (enabledDirty != 0) {
        TextViewExtKt.setVisibleOrGone(this.srkitTitleView, reloadViewModelEnabledBoolBooleanBoxBoolean);
        TextViewExtKt.setVisibleOrGone(this.svcTitleView, reloadViewModelEnabledBoolBooleanBoxBoolean);
    }
  }

  @Override
  public void setReloadViewModel(@Nullable SRKitReloadViewModel ReloadViewModel) {
    this.mReloadViewModel = ReloadViewModel;
    synchronized(this) {
      // 0x8 is the view-model bit, one of the bits in the 0x19 mask.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.reloadViewModel);
    super.requestRebind();
  }

  /**
   * Reached through onFieldChange when the registered field notifies. ObservableField.set reports
   * BR._all, so only that id sets bit 0x1 and returns true, which makes the runtime schedule a
   * rebind.
   */
  public final boolean onChangeReloadViewModelEnabled(ObservableField<Boolean> ReloadViewModelEnabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the field registered in executeBindings, and it is the only one registered.
    switch (localFieldId) {
      case 0 :
        return onChangeReloadViewModelEnabled((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  public SrkitReloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares 1 local field, the view model's ObservableField<Boolean>.
    super(bindingComponent, root, 1
        , (SbuxLightAppBar) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (NestedScrollView) bindings[4]
        , (WrapContentHeightViewPager) bindings[10]
        , (WrapContentHeightViewPager) bindings[9]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[0]
        , (SbuxTabLayout) bindings[8]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these three tagged views.
    this.srkitTitleView.setTag(null);
    this.containerLayout.setTag(null);
    this.svcTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void onStringUpdated(@Nullable String string) {
  }
}
