/*
 * Holds direct references to the views of the layout_confirm_order layout, plus a bindable
 * PickupConfirmOrderViewModel, and offers the same inflate and bind factories as the other
 * bindings in this package. Callers reach payment options, reward and star rows, totals and the
 * order list through the public final fields. Layout expressions read the view model through mVm.
 * A subclass supplies every view as a positional constructor argument and implements setVm; getVm
 * only returns what that implementation stored.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel;
import com.jaldara.uikit.widget.SBSpinner;

public abstract class LayoutConfirmOrderBinding extends ViewDataBinding {
  /**
   * None of these view fields changes after construction, so a view replaced at runtime is not
   * reflected here.
   */
  @NonNull
  public final AppCompatImageView aliPayIcon;

  /**
   * aliPayLine and the other line fields are plain View, so only View operations are available
   * without a cast.
   */
  @NonNull
  public final View aliPayLine;

  @NonNull
  public final TextView aliPayName;

  /**
   * aliPayOption, cardOption, othersOption and weChatOption are four separate RadioButton fields.
   * This class does nothing to keep only one of them checked, so any exclusive choice must come
   * from the layout or the caller.
   */
  @NonNull
  public final RadioButton aliPayOption;

  @NonNull
  public final ConstraintLayout alipayConstraintLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final LinearLayout browseCard;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonRemove;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  /**
   * cardContainer is an SBSpinner from the uikit module, so callers get that widget's own API here
   * rather than a plain container.
   */
  @NonNull
  public final SBSpinner cardContainer;

  @NonNull
  public final RadioButton cardOption;

  @NonNull
  public final AppCompatImageView dropDownImageView;

  @NonNull
  public final LinearLayout earnStarsByPayAli;

  @NonNull
  public final LinearLayout earnStarsByPaySvc;

  @NonNull
  public final LinearLayout earnStarsByPayWeChat;

  @NonNull
  public final ImageView noStar;

  @NonNull
  public final TextView notStars;

  @NonNull
  public final CardView orderListCardView;

  /**
   * This class attaches no adapter or layout manager to the order list; the caller must set both.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final CardView othersCardView;

  @NonNull
  public final TextView othersContent;

  @NonNull
  public final View othersLine;

  @NonNull
  public final RadioButton othersOption;

  @NonNull
  public final TextView othersTextView;

  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final View paymentLine;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final TextView rewardRemove;

  @NonNull
  public final TextView rewardsAmountTextView;

  @NonNull
  public final CardView rewardsCardView;

  @NonNull
  public final AppCompatImageView rewardsDotsLineImageView;

  @NonNull
  public final View rewardsLine;

  @NonNull
  public final TextView rewardsOffers;

  @NonNull
  public final CardView rewardsOffersCardView;

  @NonNull
  public final TextView rewardsOffersContent;

  @NonNull
  public final AppCompatImageView rewardsOffersIcon;

  @NonNull
  public final View rewardsOffersLine;

  @NonNull
  public final TextView rewardsTextView;

  @NonNull
  public final TextView rewardsTextView1;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final TextView starAmountTextView;

  @NonNull
  public final LinearLayout starAvailable;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final AppCompatImageView starDotsLineImageView;

  @NonNull
  public final TextView starTextView;

  /**
   * starsButton is a FrameLayout, not a Button, so clicks on it are handled through the ordinary
   * View listener methods.
   */
  @NonNull
  public final FrameLayout starsButton;

  @NonNull
  public final TextView starsContent;

  @NonNull
  public final ConstraintLayout subtotal;

  @NonNull
  public final TextView subtotalAmountTextView;

  @NonNull
  public final AppCompatImageView subtotalDotsLineImageView;

  @NonNull
  public final TextView subtotalTotalTextView;

  @NonNull
  public final AppCompatImageView totalDotsLineImageView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final AppCompatImageView weChatIcon;

  @NonNull
  public final View weChatLine;

  @NonNull
  public final TextView weChatName;

  @NonNull
  public final RadioButton weChatOption;

  @NonNull
  public final ConstraintLayout wechatConstraintLayout;

  @Bindable
  protected PickupConfirmOrderViewModel mVm;

  /**
   * Arguments are assigned strictly by position, in the same alphabetical order as the field
   * declarations. Dozens of parameters share the types TextView, View and AppCompatImageView, so
   * swapping two of them still compiles but wires the wrong view into a field. Caller and
   * parameter order must therefore stay in step whenever the layout changes.
   */
  protected LayoutConfirmOrderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView aliPayIcon, View aliPayLine, TextView aliPayName,
      RadioButton aliPayOption, ConstraintLayout alipayConstraintLayout, TextView amountTextView,
      AppCompatImageView appCompatImageView12, View bottomLineView, LinearLayout browseCard,
      TextView buttonApply, TextView buttonRemove, ConstraintLayout cardConstraintLayout,
      SBSpinner cardContainer, RadioButton cardOption, AppCompatImageView dropDownImageView,
      LinearLayout earnStarsByPayAli, LinearLayout earnStarsByPaySvc,
      LinearLayout earnStarsByPayWeChat, ImageView noStar, TextView notStars,
      CardView orderListCardView, RecyclerView orderRecyclerView, CardView othersCardView,
      TextView othersContent, View othersLine, RadioButton othersOption, TextView othersTextView,
      CardView paymentCardView, View paymentLine, TextView paymentTextView, TextView rewardCount,
      TextView rewardRemove, TextView rewardsAmountTextView, CardView rewardsCardView,
      AppCompatImageView rewardsDotsLineImageView, View rewardsLine, TextView rewardsOffers,
      CardView rewardsOffersCardView, TextView rewardsOffersContent,
      AppCompatImageView rewardsOffersIcon, View rewardsOffersLine, TextView rewardsTextView,
      TextView rewardsTextView1, TextView rewardsTitle, TextView starAmountTextView,
      LinearLayout starAvailable, TextView starCount, AppCompatImageView starDotsLineImageView,
      TextView starTextView, FrameLayout starsButton, TextView starsContent,
      ConstraintLayout subtotal, TextView subtotalAmountTextView,
      AppCompatImageView subtotalDotsLineImageView, TextView subtotalTotalTextView,
      AppCompatImageView totalDotsLineImageView, TextView totalTextView,
      AppCompatImageView weChatIcon, View weChatLine, TextView weChatName, RadioButton weChatOption,
      ConstraintLayout wechatConstraintLayout) {
    // localFieldCount comes from the subclass and tells ViewDataBinding how many observable fields
    // it tracks for this layout.
    super(bindingComponent, root, localFieldCount);
    this.aliPayIcon = aliPayIcon;
    this.aliPayLine = aliPayLine;
    this.aliPayName = aliPayName;
    this.aliPayOption = aliPayOption;
    this.alipayConstraintLayout = alipayConstraintLayout;
    this.amountTextView = amountTextView;
    this.appCompatImageView12 = appCompatImageView12;
    this.bottomLineView = bottomLineView;
    this.browseCard = browseCard;
    this.buttonApply = buttonApply;
    this.buttonRemove = buttonRemove;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardContainer = cardContainer;
    this.cardOption = cardOption;
    this.dropDownImageView = dropDownImageView;
    this.earnStarsByPayAli = earnStarsByPayAli;
    this.earnStarsByPaySvc = earnStarsByPaySvc;
    this.earnStarsByPayWeChat = earnStarsByPayWeChat;
    this.noStar = noStar;
    this.notStars = notStars;
    this.orderListCardView = orderListCardView;
    this.orderRecyclerView = orderRecyclerView;
    this.othersCardView = othersCardView;
    this.othersContent = othersContent;
    this.othersLine = othersLine;
    this.othersOption = othersOption;
    this.othersTextView = othersTextView;
    this.paymentCardView = paymentCardView;
    this.paymentLine = paymentLine;
    this.paymentTextView = paymentTextView;
    this.rewardCount = rewardCount;
    this.rewardRemove = rewardRemove;
    this.rewardsAmountTextView = rewardsAmountTextView;
    this.rewardsCardView = rewardsCardView;
    this.rewardsDotsLineImageView = rewardsDotsLineImageView;
    this.rewardsLine = rewardsLine;
    this.rewardsOffers = rewardsOffers;
    this.rewardsOffersCardView = rewardsOffersCardView;
    this.rewardsOffersContent = rewardsOffersContent;
    this.rewardsOffersIcon = rewardsOffersIcon;
    this.rewardsOffersLine = rewardsOffersLine;
    this.rewardsTextView = rewardsTextView;
    this.rewardsTextView1 = rewardsTextView1;
    this.rewardsTitle = rewardsTitle;
    this.starAmountTextView = starAmountTextView;
    this.starAvailable = starAvailable;
    this.starCount = starCount;
    this.starDotsLineImageView = starDotsLineImageView;
    this.starTextView = starTextView;
    this.starsButton = starsButton;
    this.starsContent = starsContent;
    this.subtotal = subtotal;
    this.subtotalAmountTextView = subtotalAmountTextView;
    this.subtotalDotsLineImageView = subtotalDotsLineImageView;
    this.subtotalTotalTextView = subtotalTotalTextView;
    this.totalDotsLineImageView = totalDotsLineImageView;
    this.totalTextView = totalTextView;
    this.weChatIcon = weChatIcon;
    this.weChatLine = weChatLine;
    this.weChatName = weChatName;
    this.weChatOption = weChatOption;
    this.wechatConstraintLayout = wechatConstraintLayout;
  }

  /**
   * Declared abstract here. This class only reads mVm back in getVm, so any effect on the views
   * lies in the implementation.
   */
  public abstract void setVm(@Nullable PickupConfirmOrderViewModel vm);

  @Nullable
  public PickupConfirmOrderViewModel getVm() {
    // Returns null until the setVm implementation has stored a model.
    return mVm;
  }

  @NonNull
  public static LayoutConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() for callers that have no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate chooses the binding subtype from the layout id. The cast fails with
    // ClassCastException if that id maps to another binding class.
    return (LayoutConfirmOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params;
    // the caller must add it to a container.
    return (LayoutConfirmOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_confirm_order, null, false, component);
  }

  public static LayoutConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfirmOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from layout_confirm_order. A view whose binding is of another
    // type makes the cast fail.
    return (LayoutConfirmOrderBinding)bind(component, view, R.layout.layout_confirm_order);
  }
}
