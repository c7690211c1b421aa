/*
 * Holds ten final view references for a package card, assigned once in the constructor, plus two
 * variables whose setters are abstract: a RoomPackageRepresentation and a nullable Boolean enabled
 * flag. Both inflate forms inflate item_special_activity_package with no parent and attachToRoot
 * false, and the one-argument form supplies DataBindingUtil's default component.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackageRepresentation;

public abstract class ItemSpecialActivityPackageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView dateView;

  public RoomPackageRepresentation mPackageRepresentation;

  /**
   * The flag is a boxed Boolean, so null is a state distinct from true and false until setEnabled
   * assigns it.
   */
  public Boolean mEnabled;

  public ItemSpecialActivityPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardRoot,
      ConstraintLayout contentLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      TextView titleView, AppCompatTextView subtitleView, ConstraintLayout footerLayout,
      TextView priceView, TextView pointsView, TextView dateView) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.priceView = priceView;
    this.pointsView = pointsView;
    this.dateView = dateView;
  }

  public abstract void setPackageRepresentation(
      @Nullable RoomPackageRepresentation packageRepresentation);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static ItemSpecialActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root to a parent itself, and no parent
    // LayoutParams are applied at inflation.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attachToRoot false returns the inflated card unattached.
    return (ItemSpecialActivityPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_special_activity_package, null, false, component);
  }
}
