package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jaldara.cn.baseui.badge.SbuxBadgeView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class BaseCartSubtotalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSubtotalCountMark;

  @NonNull
  public final AppCompatImageView ivSubtotalArrow;

  @NonNull
  public final AppCompatImageView ivSubtotalIcon;

  @NonNull
  public final SbuxBadgeView sbuxBadgeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtotalTagsTextView;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView subtotalCountTextView;

  @NonNull
  public final LinearLayout usedInfo;

  @Nullable
  protected Boolean mSelected;

  @Nullable
  protected String mTitle;

  @Nullable
  protected String mHint;

  protected int mCount;

  @Nullable
  protected String mSubtitle;

  protected BaseCartSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSubtotalCountMark, AppCompatImageView ivSubtotalArrow, AppCompatImageView ivSubtotalIcon, SbuxBadgeView sbuxBadgeView, ConstraintLayout rootLayout, AppCompatTextView subtotalTagsTextView, AppCompatTextView tvSubtotal, AppCompatTextView subtotalCountTextView, LinearLayout usedInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubtotalCountMark = ivSubtotalCountMark;
    this.ivSubtotalArrow = ivSubtotalArrow;
    this.ivSubtotalIcon = ivSubtotalIcon;
    this.sbuxBadgeView = sbuxBadgeView;
    this.rootLayout = rootLayout;
    this.subtotalTagsTextView = subtotalTagsTextView;
    this.tvSubtotal = tvSubtotal;
    this.subtotalCountTextView = subtotalCountTextView;
    this.usedInfo = usedInfo;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

}
