/*
 * Binds a used-amount subtotal row. The row has three icon views, a badge, a content layout,
 * title, subtitle and count texts, and a container, and the class carries title, subtitle,
 * selected and count variables. A generated subclass's setters store values in the m-fields that
 * the getters read back. inflate builds the row from its layout resource. The constructor also
 * fills an icon field that aliases the third icon.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.badge.SbuxBadgeView;
import com.jaldara.cn.drarovan.R;

public abstract class UsedAmountSubtotalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final SbuxBadgeView badgeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout container;

  public String mTitle;

  public String mSubtitle;

  public Boolean mSelected;

  /**
   * mCount is a primitive int, unlike the boxed fields. It therefore starts at 0 rather than null,
   * and getCount cannot return null.
   */
  public int mCount;

  public String mLabel;

  public UsedAmountSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      SbuxBadgeView badgeView, ConstraintLayout contentLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView countText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    // icon is given iconThree's view, so icon and iconThree are one object. The fourth image field
    // adds no extra view.
    this.icon = iconThree;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.badgeView = badgeView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.container = container;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCount(int count);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Returns the boxed value exactly as stored, so a caller that unboxes it must check for null
   * first.
   */
  @Nullable
  public Boolean isSelected() {
    return mSelected;
  }

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static UsedAmountSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsedAmountSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding generated for this layout id.
    // attachToRoot controls whether the row is added to root.
    return (UsedAmountSubtotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drarovan_confirm_used_amount_subtotal, root, attachToRoot, component);
  }
}
