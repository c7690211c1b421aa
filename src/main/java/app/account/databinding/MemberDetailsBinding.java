/*
 * Holds the member level views, a level text, a level icon and a badge icon inside a linear root,
 * plus the member details model that a concrete subclass stores and binds through
 * setMemberDetails.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;

public abstract class MemberDetailsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setMemberDetails, and it may be null because that setter accepts
   * null.
   */
  public MemberDetailsModel mMemberDetails;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  public MemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat root, AppCompatTextView levelText, AppCompatImageView levelIcon,
      AppCompatImageView badgeIcon) {
    // The base class keeps the root view and the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.levelText = levelText;
    this.levelIcon = levelIcon;
    this.badgeIcon = badgeIcon;
  }

  public abstract void setMemberDetails(@Nullable MemberDetailsModel memberDetails);
}
