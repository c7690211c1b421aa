/*
 * Exposes the views of a membership card: an avatar, texts, icons and three constraint layouts. It
 * also holds two bindable values, a membership config item and a selected flag. Both values are
 * written through abstract setters and read back through getters that return the stored fields
 * unchanged.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView;
import com.jaldara.cn.provision.model.MembershipConfigItem;

public abstract class MembershipCardBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noteText;

  /**
   * Public, so it can also be assigned directly, bypassing setMembershipConfig and whatever the
   * subclass does there.
   */
  public MembershipConfigItem mMembershipConfig;

  /**
   * A boxed Boolean with three states: true, false, or null when nothing has been set.
   */
  public Boolean mSelected;

  public MembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarView, TextView nameText, TextView levelText,
      AppCompatImageView badgeIcon, ConstraintLayout cardLayout, ConstraintLayout infoLayout,
      ImageView logoImage, TextView pointsText, TextView valueText, AppCompatImageView arrowIcon,
      ConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.badgeIcon = badgeIcon;
    this.cardLayout = cardLayout;
    this.infoLayout = infoLayout;
    this.logoImage = logoImage;
    this.pointsText = pointsText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
  }

  public abstract void setMembershipConfig(@Nullable MembershipConfigItem membershipConfig);

  /**
   * Accepts null, so code that reads getSelected must check for null before unboxing to boolean,
   * or the unboxing throws a NullPointerException.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public MembershipConfigItem getMembershipConfig() {
    return mMembershipConfig;
  }

  /**
   * Returns mSelected exactly as stored; a null here is passed through, not turned into false.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
