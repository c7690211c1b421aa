/*
 * Holds references to the member card's many views: background, avatar and blur layer, then
 * points, reward, footer, banner, level, benefit, gift and coupon sections. It also holds eight
 * nullable data variables. Each variable has an abstract setter that a concrete binding
 * implements, and only mRemindModel also has a getter here. Nothing in this class inflates a
 * layout, so instances come from a subclass built over a view tree that is already inflated.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.component.LevelProgressBar;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView;
import com.jaldara.cn.model.SRKitRemindModel;

import eightbitlab.com.blurview.BlurView;

public abstract class MemberCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final UserAvatarView avatar;

  /**
   * A BlurView from the imported blurview library. The binding only holds it, and any blur setup
   * happens outside this class.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  /**
   * topDivider and bottomDivider are SbuxDivider views, unlike footerDivider, which is typed as a
   * plain View.
   */
  @NonNull
  public final SbuxDivider topDivider;

  @NonNull
  public final SbuxDivider bottomDivider;

  @NonNull
  public final TextView titleText;

  /**
   * badgeImage and logoImage are SbuxImageView, while the other images are plain ImageView.
   */
  @NonNull
  public final SbuxImageView badgeImage;

  /**
   * actionButton, secondaryButton and tertiaryButton are separate AppCompatButtons, and nothing in
   * this class wires click handling to them.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView rewardSubtitle;

  @NonNull
  public final ImageView rewardArrow;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final View footerDivider;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references in the
   * layout, so changing the Group's visibility shows or hides all of those views together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final SbuxImageView logoImage;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final ImageView expiryIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  /**
   * LevelProgressBar comes from the account module's common component package. The binding exposes
   * it without configuring it.
   */
  @NonNull
  public final LevelProgressBar levelProgress;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ConstraintLayout benefitLayout;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponText;

  /**
   * The show flags are boxed Boolean, so each one can be null as well as true or false. Each is
   * null before its setter first runs.
   */
  public Boolean mShowAvatar;

  public Boolean mShowBadge;

  public Boolean mShowLevel;

  public Boolean mShowPoints;

  public Boolean mShowAction;

  /**
   * This text variable is separate from mRemindModel, and both stay null until they are set.
   */
  public String mRemindText;

  public Boolean mShowBanner;

  /**
   * The only variable that this class also exposes through a getter.
   */
  public SRKitRemindModel mRemindModel;

  /**
   * Takes the 54 views positionally and copies each one into the final field of the same name.
   * Many share a type, such as TextView or ConstraintLayout, so swapping two arguments of one type
   * compiles but binds the wrong view.
   */
  public MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, UserAvatarView avatar, BlurView blurView, CardView cardView,
      ImageView cardImage, ConstraintLayout cardContainer, TextView nameText, TextView levelText,
      TextView pointsText, SbuxDivider topDivider, SbuxDivider bottomDivider, TextView titleText,
      SbuxImageView badgeImage, AppCompatButton actionButton, LinearLayout infoLayout,
      ConstraintLayout rootLayout, TextView descriptionText, TextView subtitleText,
      TextView hintText, ImageView iconImage, AppCompatButton secondaryButton,
      CardView secondaryCard, ConstraintLayout progressLayout, ConstraintLayout rewardLayout,
      ImageView rewardIcon, AppCompatTextView rewardText, TextView rewardTitle,
      TextView rewardSubtitle, ImageView rewardArrow, AppCompatButton tertiaryButton,
      ConstraintLayout footerLayout, TextView footerText, ImageView footerIcon, View footerDivider,
      Group contentGroup, SbuxImageView logoImage, TextView pointsLabel, TextView pointsValue,
      TextView expiryText, ImageView expiryIcon, TextView statusText, ImageView statusIcon,
      TextView actionText, ImageView actionIcon, ConstraintLayout bannerLayout, TextView bannerText,
      TextView bannerSubtitle, TextView bannerTitle, LevelProgressBar levelProgress,
      ConstraintLayout levelLayout, ConstraintLayout benefitLayout, ConstraintLayout giftLayout,
      ConstraintLayout couponLayout, TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.avatar = avatar;
    this.blurView = blurView;
    this.cardView = cardView;
    this.cardImage = cardImage;
    this.cardContainer = cardContainer;
    this.nameText = nameText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.actionButton = actionButton;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.secondaryCard = secondaryCard;
    this.progressLayout = progressLayout;
    this.rewardLayout = rewardLayout;
    this.rewardIcon = rewardIcon;
    this.rewardText = rewardText;
    this.rewardTitle = rewardTitle;
    this.rewardSubtitle = rewardSubtitle;
    this.rewardArrow = rewardArrow;
    this.tertiaryButton = tertiaryButton;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.footerDivider = footerDivider;
    this.contentGroup = contentGroup;
    this.logoImage = logoImage;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.expiryText = expiryText;
    this.expiryIcon = expiryIcon;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.actionText = actionText;
    this.actionIcon = actionIcon;
    this.bannerLayout = bannerLayout;
    this.bannerText = bannerText;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.levelProgress = levelProgress;
    this.levelLayout = levelLayout;
    this.benefitLayout = benefitLayout;
    this.giftLayout = giftLayout;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
  }

  /**
   * Each show setter takes a nullable Boolean, so callers may pass null as well as true or false.
   * How null maps to visibility is left to the implementing class.
   */
  public abstract void setShowAvatar(@Nullable Boolean showAvatar);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setShowLevel(@Nullable Boolean showLevel);

  public abstract void setShowPoints(@Nullable Boolean showPoints);

  public abstract void setShowAction(@Nullable Boolean showAction);

  public abstract void setShowBanner(@Nullable Boolean showBanner);

  /**
   * Like the other setters, this one is abstract. The subclass decides whether and when the value
   * lands in mRemindModel, which getRemindModel reads.
   */
  public abstract void setRemindModel(@Nullable SRKitRemindModel remindModel);

  /**
   * Returns the field itself, so the result reflects whatever was last assigned and is null before
   * any assignment.
   */
  @Nullable
  public SRKitRemindModel getRemindModel() {
    return mRemindModel;
  }

  /**
   * The text is a variable separate from the model, with its own abstract setter.
   */
  public abstract void setRemindText(@Nullable String remindText);
}
