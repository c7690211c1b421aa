/*
 * Concrete data binding that fills a room order card from one RoomOrder: texts for title, status,
 * store, time range, head count and price, the status colour, and visibility for the price views
 * and two action buttons. setRoomOrder, or setVariable with BR.roomOrder, stores the order, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears mDirtyFlags and,
 * when bit 0x1 or 0x2 is set, reads every RoomOrder field and writes all views in one pass. A
 * star-number layout is included as a nested binding whose invalidation, lifecycle owner and
 * pending state are forwarded from this one.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.ButtonInfo;
import com.jaldara.cn.home.room.data.models.OrderButton;
import com.jaldara.cn.home.room.data.models.PriceType;
import com.jaldara.cn.home.room.data.models.RoomOrder;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.OrderTextBindingsKt;

public class RoomOrderCardBinding3 extends RoomOrderItemBinding {
  /**
   * Maps slot 5, the rootLayout ConstraintLayout, to an included layout_star_number whose binding
   * goes into slot 12 of the 15-slot array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no binding expressions, divider and theme_icon, placed in slots 13 and
   * 14 so the superclass constructor can receive them.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
        5
        , new String[] {"layout_star_number"}
        , new int[] {12}
        , new int[] {R.layout.layout_star_number});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.theme_icon, 14);
  }
  /**
   * Bit 0x1 marks a new roomOrder and 0x2 a full invalidation; starting at -1 sets every bit, so
   * the first executeBindings does the full pass because -1 & 0x3 is 0x3.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText6;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @Nullable
  public final TextItemBinding includedLayout;

  public RoomOrderCardBinding3(@Nullable DataBindingComponent parent, @NonNull View root) {
    // mapBindings walks the view tree and returns one view or included binding per slot, 15 in
    // all, as laid out by sIncludes and sViewsWithIds.
    this(parent, root, mapBindings(parent, root, 15, sIncludes, sViewsWithIds));
  }
  public RoomOrderCardBinding3(DataBindingComponent parent, View root, Object[] bindingComponents) {
    // Zero local fields means no observable is tracked, which matches onFieldChange returning
    // false.
    super(parent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2], (com.jaldara.cn.baseui.divider.SbuxDivider) bindingComponents[13], (androidx.appcompat.widget.AppCompatButton) bindingComponents[11], (androidx.appcompat.widget.AppCompatTextView) bindingComponents[3], (androidx.appcompat.widget.AppCompatButton) bindingComponents[10], (android.widget.TextView) bindingComponents[9], (androidx.appcompat.widget.AppCompatTextView) bindingComponents[8], (androidx.appcompat.widget.AppCompatImageView) bindingComponents[14], (androidx.appcompat.widget.AppCompatTextView) bindingComponents[1], (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4], (androidx.appcompat.widget.AppCompatTextView) bindingComponents[7], (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[5]);
    // Clearing each bound view's tag removes the marker mapBindings matched on.
    this.titleText.setTag(null);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindingComponents[0];
    this.cardView.setTag(null);
    this.includedLayout = (TextItemBinding) bindingComponents[12];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.includedLayout);
    this.priceText6 = (androidx.appcompat.widget.AppCompatTextView) bindingComponents[6];
    this.priceText6.setTag(null);
    this.primaryButton.setTag(null);
    this.statusText.setTag(null);
    this.secondaryButton.setTag(null);
    this.badgeText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view later.
    setRootTag(root);
    // Schedules the first bind; without it the views keep their layout defaults until a setter
    // runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the same lock that setters and executeBindings use.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included star layout also counts.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 sets the invalidate-all bit, which passes the 0x3 test in executeBindings just as
      // a roomOrder change does.
      mDirtyFlags = 2L;
    }
    // The included binding is invalidated too, so its text is rebound on the next pass.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes data against the same lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // roomOrder is the only variable here; any other id returns false so the caller knows it was
    // not applied.
    if (BR.roomOrder == variableId) {
      setRoomOrder((com.jaldara.cn.home.room.data.models.RoomOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomOrder(@Nullable com.jaldara.cn.home.room.data.models.RoomOrder RoomOrder) {
    this.roomOrder = RoomOrder;
    synchronized(this) {
      // Bit 0x1 alone is enough: 0x1 & 0x3 is nonzero, so the next executeBindings rebinds all
      // views.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change at once, while view updates wait for the scheduled rebind.
    notifyPropertyChanged(BR.roomOrder);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter running during the pass sets its
      // bit on the fresh zero and gets another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean priceTypeIsStar = false;
    boolean priceTypeIsNotStar = false;
    boolean roomOrderButtonsOptionalNotNull = false;
    boolean roomOrderButtonsPrimaryNotNull = false;
    int statusTextColor = 0;
    java.lang.String roomOrderStatusName = null;
    java.lang.String roomOrderTitle = null;
    java.lang.String roomOrderStoreAddress = null;
    java.lang.String roomOrderStoreName = null;
    java.lang.String roomOrderEventBeginTime = null;
    java.lang.String roomOrderEventEndTime = null;
    java.lang.String roomOrderCreateTime = null;
    java.lang.String roomOrderTotalAmount = null;
    java.lang.String roomOrderButtonsOptionalText = null;
    java.lang.String roomOrderButtonsPrimaryText = null;
    java.lang.String totalPersonText = null;
    // Read once into a local so the whole pass uses one order even if setRoomOrder replaces the
    // field meanwhile.
    RoomOrder roomOrder = this.roomOrder;

    if ((dirtyFlags & 0x3L) != 0) {
      // read PriceType.STAR.getValue()
      int priceTypeStar = PriceType.STAR.getValue();
      boolean isWaitingForParticipate = false;
      java.lang.Integer roomOrderPriceType = null;
      java.lang.Integer roomOrderTotalPersonNum = null;
      OrderButton roomOrderButtons = null;
      ButtonInfo roomOrderButtonsOptional = null;
      ButtonInfo roomOrderButtonsPrimary = null;

      // With a null order every text stays null, isWaitingForParticipate stays false and both
      // ButtonInfos stay null, so both buttons end up hidden.
      if (roomOrder != null) {
        isWaitingForParticipate = roomOrder.isWaitingForParticipate();
        roomOrderPriceType = roomOrder.getPriceType();
        roomOrderStatusName = roomOrder.getStatusName();
        roomOrderTitle = roomOrder.getTitle();
        roomOrderTotalPersonNum = roomOrder.getTotalPersonNum();
        roomOrderStoreAddress = roomOrder.getStoreAddress();
        roomOrderStoreName = roomOrder.getStoreName();
        roomOrderEventEndTime = roomOrder.getEventEndTime();
        roomOrderCreateTime = roomOrder.getCreateTime();
        roomOrderButtons = roomOrder.getButtons();
        roomOrderEventBeginTime = roomOrder.getEventBeginTime();
        roomOrderTotalAmount = roomOrder.getTotalAmount();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (isWaitingForParticipate) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // Orders waiting for participation get the highlight colour; every other case, including a
      // null order, gets the regular status colour.
      statusTextColor = ViewDataBinding.getColorFromResource(statusText, isWaitingForParticipate ? R.color.home_room_text_color_highlight : R.color.home_room_order_status_color);
      // safeUnbox turns a null price type into 0 instead of throwing, so a missing type is
      // compared with the STAR value as 0.
      int roomOrderPriceTypeValue = ViewDataBinding.safeUnbox(roomOrderPriceType);
      // The head count is passed to the room_order_total_person format string even when it is
      // null.
      totalPersonText = subtitleText.getResources().getString(R.string.room_order_total_person, roomOrderTotalPersonNum);

      if (roomOrderButtons != null) {
        roomOrderButtonsOptional = roomOrderButtons.getOptional();
        roomOrderButtonsPrimary = roomOrderButtons.getPrimary();
      }
      // star-priced orders show the included star layout, others the plain amount text
      priceTypeIsStar = roomOrderPriceTypeValue == priceTypeStar;
      priceTypeIsNotStar = roomOrderPriceTypeValue != priceTypeStar;
      // Each button is shown only if its ButtonInfo exists; otherwise its text stays null.
      roomOrderButtonsOptionalNotNull = roomOrderButtonsOptional != null;
      roomOrderButtonsPrimaryNotNull = roomOrderButtonsPrimary != null;
      if (roomOrderButtonsOptional != null) {
        roomOrderButtonsOptionalText = roomOrderButtonsOptional.getText();
      }
      if (roomOrderButtonsPrimary != null) {
        roomOrderButtonsPrimaryText = roomOrderButtonsPrimary.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The title view shows the create time. The order title goes to dateText.
      OrderTextBindingsKt.setTextWithFormat(titleText, roomOrderCreateTime);
      // Exactly one of the two price views is visible: the star layout when the type equals STAR,
      // priceText6 when it does not. Both get the same amount string.
      ViewExtensionsKt.setViewVisible(includedLayout.getRoot(), priceTypeIsStar);
      includedLayout.setText(roomOrderTotalAmount);
      TextViewBindingAdapter.setText(priceText6, roomOrderTotalAmount);
      ViewExtensionsKt.setViewVisible(priceText6, priceTypeIsNotStar);
      // primaryButton takes the optional ButtonInfo, and secondaryButton below takes the primary
      // one.
      TextViewBindingAdapter.setText(primaryButton, roomOrderButtonsOptionalText);
      ViewExtensionsKt.setViewVisible(primaryButton, roomOrderButtonsOptionalNotNull);
      this.statusText.setTextColor(statusTextColor);
      TextViewBindingAdapter.setText(statusText, roomOrderStatusName);
      TextViewBindingAdapter.setText(secondaryButton, roomOrderButtonsPrimaryText);
      ViewExtensionsKt.setViewVisible(secondaryButton, roomOrderButtonsPrimaryNotNull);
      // badgeText shows the store address and priceText shows the store name.
      TextViewBindingAdapter.setText(badgeText, roomOrderStoreAddress);
      TextViewBindingAdapter.setText(priceText, roomOrderStoreName);
      TextViewBindingAdapter.setText(dateText, roomOrderTitle);
      // The begin and end times go to the range helper with "~" as the separator.
      OrderTextBindingsKt.setFormattedRangeText(timeText, roomOrderEventBeginTime, roomOrderEventEndTime, "~");
      TextViewBindingAdapter.setText(subtitleText, totalPersonText);
    }
    // Runs outside the flag test, so the included star layout flushes its own pending changes on
    // every pass, even when this binding had none.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }
}
