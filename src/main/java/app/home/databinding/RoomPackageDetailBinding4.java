/*
 * Binds a room package detail screen to a RoomPackageDetailViewModel and a loading flag, and
 * drives four included child bindings. The view model's arguments select room-reservation or
 * ticket mode, which picks button and title texts and which child section is visible. They also
 * give the selected package handed to three children, while the cost LiveData supplies cancel
 * rules to the fourth. Setters and callbacks only set bits in mDirtyFlags. executeBindings
 * snapshots them, updates only the affected views and child variables, then runs each child's own
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * children.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.RoomBindingAdaptersKt;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.reservation.confirmation.CancelRule;
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost;
import com.jaldara.cn.home.room.theme.RoomPackage;
import com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel;

import java.util.List;

public class RoomPackageDetailBinding4 extends RoomPackageDetailBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(2, new String[] {"layout_traffic_mode", "room_activity_cancel_rules"}, new int[] {12, 13}, new int[] {R.layout.layout_traffic_mode, R.layout.room_activity_cancel_rules});
    sIncludes.setIncludes(4, new String[] {"item_ticket_info", "item_package_info"}, new int[] {10, 11}, new int[] {R.layout.item_ticket_info, R.layout.item_package_info});
    // The remaining id-only views take slots 14 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 14);
    sViewsWithIds.put(R.id.ivClose, 15);
    sViewsWithIds.put(R.id.scroll, 16);
    sViewsWithIds.put(R.id.tvActivityDetailTitle, 17);
    sViewsWithIds.put(R.id.ivActivityDetail, 18);
  }

  @NonNull
  public final LinearLayout rootContainer;
  @NonNull
  public final ConstraintLayout bottomContainer;
  @Nullable
  public final RoomReservationConfirmationBinding cancelRules;
  // Bits 0x01-0x08: included bindings and cost data, 0x10: view model, 0x20: loading, 0x40: full rebind.
  public long mDirtyFlags = -1L;

  public RoomPackageDetailBinding4(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public RoomPackageDetailBinding4(final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // 4 is the number of observable local fields, local ids 0 to 3 in onFieldChange; casts must
    // follow the parent constructor's parameter order, and slots 10 to 12 hold child bindings
    // rather than views.
    super(bindingComponent, root, 4, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14],
        (ConstraintLayout) bindings[4], (ImageView) bindings[18], (ImageView) bindings[15],
        (CarouselViewPager) bindings[3], (RoomThemeBinding) bindings[11], (NestedScrollView) bindings[16],
        (RoomPackageBinding3) bindings[10], (RoomPackageCardBinding) bindings[12], (TextView) bindings[17],
        (Button) bindings[8], (Button) bindings[9], (TextView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[1]);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.bannerPager.setTag(null);
    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.bottomContainer = (ConstraintLayout) bindings[2];
    this.bottomContainer.setTag(null);
    // setContainedBinding ties the included cancel-rules binding to this one as its containing
    // binding.
    this.cancelRules = (RoomReservationConfirmationBinding) bindings[13];
    setContainedBinding(this.cancelRules);
    this.tvConfirm.setTag(null);
    this.tvGotIt.setTag(null);
    this.validityView.setTag(null);
    this.descriptionView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    // Also invalidates the four children; see invalidateAll.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding has dirty bits or any of the four children does; a child with
    // pending work counts even if this binding is clean.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.detailSection.hasPendingBindings()) {
      return true;
    }
    if (this.priceSection.hasPendingBindings()) {
      return true;
    }
    if (this.bannerIndicator.hasPendingBindings()) {
      return true;
    }
    if (this.cancelRules.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only viewModel and loading are accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((RoomPackageDetailViewModel) variable);
    }
    else if (BR.loading == variableId) {
      // The cast accepts null, and executeBindings passes the value to detailSection unchanged.
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is bit 0x40, included in every mask below; each child is invalidated too, so the
      // executeBindingsOn calls at the end of the pass rebuild them fully.
      mDirtyFlags = 64L;
    }
    this.detailSection.invalidateAll();
    this.priceSection.invalidateAll();
    this.bannerIndicator.invalidateAll();
    this.cancelRules.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // In executeBindings only local id 3, the cost LiveData, is registered; ids 0 to 2 take the
    // included bindings, and each callback sets one bit only when the field id is BR._all.
    switch (localFieldId) {
      case 0:
        return onChangeTrafficMode((RoomPackageCardBinding) object, fieldId);
      case 1:
        return onChangePackageInfo((RoomThemeBinding) object, fieldId);
      case 2:
        return onChangeTicketInfo((RoomPackageBinding3) object, fieldId);
      case 3:
        return onChangeCostData((androidx.lifecycle.MutableLiveData<ReservationCost>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeCostData(final androidx.lifecycle.MutableLiveData<ReservationCost> costData,
      final int fieldId) {
    // Bit 0x8 reruns the cost section: the cancel-rules list and the cancel-rules visibility.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTicketInfo(final RoomPackageBinding3 RoomPackageBinding3,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePackageInfo(final RoomThemeBinding RoomThemeBinding,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTrafficMode(final RoomPackageCardBinding RoomPackageCardBinding,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    // Children get the same owner, so their LiveData observers follow the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    this.detailSection.setLifecycleOwner(lifecycleOwner);
    this.priceSection.setLifecycleOwner(lifecycleOwner);
    this.bannerIndicator.setLifecycleOwner(lifecycleOwner);
    this.cancelRules.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setLoading(@Nullable final Boolean variable) {
    // Bit 0x20 appears only in the 0x60 mask, so a new loading value is just forwarded to
    // detailSection.
    this.mLoading = variable;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final RoomPackageDetailViewModel variable) {
    // Bit 0x10 is in both the argument mask 0x50 and the cost mask 0x58, so a new view model
    // rereads the arguments and cost data and moves the cost observer.
    this.mViewModel = variable;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, as in the setters, so a change during this pass sets new
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RoomPackageDetailViewModel viewModel = mViewModel;
    Boolean loading = mLoading;
    boolean defaultRulesVisible = false;
    boolean cipActivity;
    boolean contentVisible;
    String buyButtonText;
    boolean ticketInfoVisible;
    String detailTitle;
    boolean cancelButtonVisible;
    List<CancelRule> rules;
    int hasRules;
    boolean hasNextAction;
    String packageDetail;
    List<String> packagePic;
    boolean roomReservation;
    String packageName;
    boolean showTrafficMode;
    RoomPackage selectedPackage;
    // 0x58 means view model, cost data or full rebind; without any of these every value keeps its
    // default, and only loading and the children's own bindings are handled.
    if ((dirtyFlags & 0x58L) != 0L) {
      // Argument values depend only on the view model and full rebind; a cost change alone leaves
      // them at their defaults, and the 0x50 update block below is skipped then.
      long argumentFlags = dirtyFlags & 0x50L;
      if (argumentFlags != 0L) {
        RoomPackageDetailViewModel.Argument arguments;
        if (viewModel != null) {
          arguments = viewModel.getArguments();
        } else {
          arguments = null;
        }
        boolean editReservationOrder;
        Boolean hasNextActionValue;
        if (arguments != null) {
          selectedPackage = arguments.getSelectedPackage();
          editReservationOrder = arguments.isEditReservationOrder();
          hasNextActionValue = arguments.getHasNextAction();
        } else {
          editReservationOrder = false;
          hasNextActionValue = null;
          selectedPackage = null;
        }
        // A missing package leaves every flag false and every text null, which selects ticket mode
        // below.
        if (selectedPackage != null) {
          packageDetail = selectedPackage.getPackageDetail();
          packagePic = selectedPackage.getPackagePic();
          cipActivity = selectedPackage.isCipActivity();
          roomReservation = selectedPackage.isRoomReservation();
          packageName = selectedPackage.getPackageName();
          showTrafficMode = selectedPackage.getShowTrafficMode();
        } else {
          cipActivity = false;
          roomReservation = false;
          showTrafficMode = false;
          packageDetail = null;
          packagePic = null;
          packageName = null;
        }
        if (argumentFlags != 0L) {
          long reservationFlags;
          long textFlags;
          if (roomReservation) {
            reservationFlags = dirtyFlags | 0x100L;
            textFlags = 1024L;
          } else {
            reservationFlags = dirtyFlags | 0x80L;
            textFlags = 512L;
          }
          dirtyFlags = reservationFlags | textFlags;
        }
        // While a reservation order is being edited, the content layout is hidden.
        contentVisible = !editReservationOrder;
        hasNextAction = ViewDataBinding.safeUnbox(hasNextActionValue);
        // Example: roomReservation true gives the confirm text and the package-detail title and
        // shows priceSection; false gives the store text and the ticket-detail title and shows
        // detailSection instead.
        buyButtonText = this.tvConfirm.getResources()
            .getString(roomReservation ? R.string.room_theme_select_confirm
            : R.string.room_theme_select_store);
        ticketInfoVisible = !roomReservation;
        detailTitle = this.descriptionView.getResources()
            .getString(roomReservation ? R.string.room_reservation_package_detail
            : R.string.room_reservation_ticket_detail);
        // A null hasNextAction unboxes to false, so tvConfirm is hidden and tvGotIt is shown;
        // exactly one of the two is visible.
        cancelButtonVisible = ViewDataBinding.safeUnbox(!hasNextAction);
      } else {
        contentVisible = false;
        cancelButtonVisible = false;
        ticketInfoVisible = false;
        hasNextAction = false;
        cipActivity = false;
        roomReservation = false;
        showTrafficMode = false;
        detailTitle = null;
        buyButtonText = null;
        selectedPackage = null;
        packageDetail = null;
        packagePic = null;
        packageName = null;
      }
      // Cost data is read whenever any 0x58 bit is set, so its observer is registered under local
      // id 3 on the first full pass and moved when the view model changes.
      LiveData costData;
      if (viewModel != null) {
        costData = viewModel.getCostData();
      } else {
        costData = null;
      }
      updateLiveDataRegistration(3, costData);
      ReservationCost cost;
      if (costData != null) {
        cost = (ReservationCost) costData.getValue();
      } else {
        cost = null;
      }
      if (cost != null) {
        rules = cost.getRules();
      } else {
        rules = null;
      }
      // hasRules records only that a list exists; whether it is empty is checked after this block.
      if (rules != null) {
        hasRules = 1;
      } else {
        hasRules = 0;
      }
      if ((dirtyFlags & 0x58L) != 0L) {
        if (hasRules != 0) {
          // Bit 0x1000 marks a non-null rule list for the size check below; 0x800 marks its
          // absence.
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      contentVisible = false;
      hasRules = 0;
      hasNextAction = false;
      cancelButtonVisible = false;
      ticketInfoVisible = false;
      roomReservation = false;
      cipActivity = false;
      showTrafficMode = false;
      rules = null;
      detailTitle = null;
      buyButtonText = null;
      selectedPackage = null;
      packageDetail = null;
      packagePic = null;
      packageName = null;
    }
    long loadingFlags = dirtyFlags & 0x60L;
    // Example: two rules give size 2 and show the cancel rules; an empty list hides them; a null
    // list leaves hasRules at 0, so the result falls back to false.
    boolean rulesNotEmpty = (dirtyFlags & 0x1000L) != 0L && (rules != null ? rules.size() : 0) > 0;
    long costFlags = 0x58L & dirtyFlags;
    boolean cancelRulesVisible = costFlags != 0L && hasRules != 0 ? rulesNotEmpty : defaultRulesVisible;
    if ((dirtyFlags & 0x50L) != 0L) {
      ViewExtensionsKt.setViewVisible(this.contentLayout, contentVisible);
      CarouselViewPager pager = this.bannerPager;
      // packagePic is null when no package is selected; the default theme drawable goes in as the
      // fourth argument of setupCarousel.
      RoomBindingAdaptersKt.setupCarousel(pager, packagePic, CarouselViewPager.CornerType.ROUND,
          AppCompatResources.getDrawable(pager.getContext(), R.drawable.default_theme), null);
      // Child variables are set here and applied only when executeBindingsOn runs at the end of
      // this pass.
      this.cancelRules.setRoomReservation(roomReservation);
      this.cancelRules.setCipType(cipActivity);
      ViewExtensionsKt.setViewVisible(this.priceSection.getRoot(), roomReservation);
      this.priceSection.setRoomPackage(selectedPackage);
      ViewExtensionsKt.setViewVisible(this.detailSection.getRoot(), ticketInfoVisible);
      this.detailSection.setRoomPackage(selectedPackage);
      ViewExtensionsKt.setViewVisible(this.bannerIndicator.getRoot(), showTrafficMode);
      this.bannerIndicator.setRoomPackage(selectedPackage);
      ViewExtensionsKt.setViewVisible(this.tvConfirm, hasNextAction);
      TextViewBindingAdapter.setText(this.tvConfirm, buyButtonText);
      ViewExtensionsKt.setViewVisible(this.tvGotIt, cancelButtonVisible);
      TextViewBindingAdapter.setText(this.validityView, packageDetail);
      TextViewBindingAdapter.setText(this.descriptionView, detailTitle);
      TextViewBindingAdapter.setText(this.priceView, packageName);
    }
    // The cancel-rules child is shown or hidden and given its rules on any 0x58 bit, even when the
    // rules are null.
    if (costFlags != 0L) {
      ViewExtensionsKt.setViewVisible(this.cancelRules.getRoot(), cancelRulesVisible);
      this.cancelRules.setCancelRules(rules);
    }
    // The loading flag affects only detailSection.
    if (loadingFlags != 0L) {
      this.detailSection.setLoading(loading);
    }
    // Children run after their variables are set above, so they bind the values from this same
    // pass.
    ViewDataBinding.executeBindingsOn(detailSection);
    ViewDataBinding.executeBindingsOn(priceSection);
    ViewDataBinding.executeBindingsOn(bannerIndicator);
    ViewDataBinding.executeBindingsOn(cancelRules);
  }
}
