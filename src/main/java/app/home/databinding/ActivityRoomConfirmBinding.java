/*
 * Holds typed references to every view of the room-reservation confirmation layout, plus one
 * nested card binding, so screen code can reach them without lookups. This abstract type only
 * stores the references its constructor receives and declares setViewModel; the concrete subclass
 * that inflateInternal returns supplies the wiring from a RoomReservationDetailViewModel to the
 * views. Callers get an instance through the static inflate methods, which inflate
 * R.layout.activity_room_confirm and cast the result to this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.reservation.confirmation.RoomPackageDetailView;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public abstract class ActivityRoomConfirmBinding extends ViewDataBinding {
  /**
   * Public and not final, and nothing in this class assigns it, so it stays null until a
   * setViewModel implementation or outside code writes it.
   */
  public RoomReservationDetailViewModel viewModel;

  @NonNull
  public final SbuxLightAppBar baseHeader;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox roomConfirmTermCheckbox;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final AppCompatImageView confirmStore;

  @NonNull
  public final SbuxDivider infoDivider;

  @NonNull
  public final SbuxDivider priceDivider;

  @NonNull
  public final SbuxDivider passengerDivider;

  @NonNull
  public final SbuxDivider policyDivider;

  @NonNull
  public final SbuxDivider footerDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SbuxEmptyView emptyView;

  @NonNull
  public final EditText roomConfirmOrderUserNameEdit;

  @NonNull
  public final EditText roomConfirmOrderPhoneEdit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout passengerLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout roomInfoLayout;

  @NonNull
  public final RoomPackageDetailView roomConfirmPriceComponent;

  @NonNull
  public final NestedScrollView roomReservationNestedScrollView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  /**
   * A nested binding rather than a View: its views are reached through its own fields, and the
   * constructor registers it with this binding.
   */
  @NonNull
  public final RoomPackageCardBinding packageCard;

  @NonNull
  public final TextView reservationFragmentReservationTime;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final TextView roomConfirmOrderDescTotalPeople;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SbuxHyperlinkTextView roomReservationQualificationTextView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  public ActivityRoomConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar baseHeader, Button btnPay, Button btnConfirm,
      CheckBox roomConfirmTermCheckbox, StarLoadingView loadingView, AppCompatImageView confirmStore,
      SbuxDivider infoDivider, SbuxDivider priceDivider, SbuxDivider passengerDivider,
      SbuxDivider policyDivider, SbuxDivider footerDivider, ConstraintLayout bottomLayout,
      SbuxEmptyView emptyView, EditText roomConfirmOrderUserNameEdit, EditText roomConfirmOrderPhoneEdit, EditText etRemark,
      ImageView clearIcon, ConstraintLayout passengerLayout, ImageView arrowIcon, TextView titleText,
      ConstraintLayout roomInfoLayout, RoomPackageDetailView roomConfirmPriceComponent,
      NestedScrollView roomReservationNestedScrollView, LinearLayout priceContainer, TextView priceText,
      RoomPackageCardBinding packageCard, TextView reservationFragmentReservationTime, TextView timeText, TextView roomText,
      TextView roomConfirmOrderDescTotalPeople, TextView totalText, TextView discountText, TextView ruleText,
      TextView noticeText, TextView tipText, TextView addressText, TextView phoneText,
      SbuxHyperlinkTextView roomReservationQualificationTextView, ConstraintLayout footerLayout,
      ConstraintLayout headerLayout) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeader = baseHeader;
    this.btnPay = btnPay;
    this.btnConfirm = btnConfirm;
    this.roomConfirmTermCheckbox = roomConfirmTermCheckbox;
    this.loadingView = loadingView;
    this.confirmStore = confirmStore;
    this.infoDivider = infoDivider;
    this.priceDivider = priceDivider;
    this.passengerDivider = passengerDivider;
    this.policyDivider = policyDivider;
    this.footerDivider = footerDivider;
    this.bottomLayout = bottomLayout;
    this.emptyView = emptyView;
    this.roomConfirmOrderUserNameEdit = roomConfirmOrderUserNameEdit;
    this.roomConfirmOrderPhoneEdit = roomConfirmOrderPhoneEdit;
    this.etRemark = etRemark;
    this.clearIcon = clearIcon;
    this.passengerLayout = passengerLayout;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.roomInfoLayout = roomInfoLayout;
    this.roomConfirmPriceComponent = roomConfirmPriceComponent;
    this.roomReservationNestedScrollView = roomReservationNestedScrollView;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.packageCard = packageCard;
    // Links the included card binding to this one as its container; it has to follow the
    // assignment above because the call reads this.packageCard.
    setContainedBinding(this.packageCard);
    this.reservationFragmentReservationTime = reservationFragmentReservationTime;
    this.timeText = timeText;
    this.roomText = roomText;
    this.roomConfirmOrderDescTotalPeople = roomConfirmOrderDescTotalPeople;
    this.totalText = totalText;
    this.discountText = discountText;
    this.ruleText = ruleText;
    this.noticeText = noticeText;
    this.tipText = tipText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.roomReservationQualificationTextView = roomReservationQualificationTextView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  /**
   * Abstract here, so how assigning the model drives the bound views is decided by the concrete
   * binding; null is accepted.
   */
  public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

  @NonNull
  public static ActivityRoomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload is the usual entry point; attachToRoot
    // true adds the inflated tree to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and is marked deprecated in favour of the three-argument
   * form.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; the cast holds
    // only because that layout's binding extends this class.
    return (ActivityRoomConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_confirm, root, attachToRoot, component);
  }
}
