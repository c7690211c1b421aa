/*
 * Declares the views and bindable variables for a gift card usage layout. A subclass constructor
 * supplies ten views. There are four variables: a detail object, a usage limit, a limited flag and
 * a used count, and their setters are abstract. The concrete binding stores each variable in the
 * matching m-field. During its binding pass it turns those values into view text, padding and
 * visibility. The views are final and set once. The variables stay mutable and can be null, except
 * the boolean flag.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;

public abstract class GiftCardUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView usageRecycler;

  @NonNull
  public final RecyclerView featureRecycler;

  @NonNull
  public final TextView includeText;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final RecyclerView limitRecycler;

  @NonNull
  public final TextView canBeUsedOnText;

  @NonNull
  public final SbuxImageView icon;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView featureText;

  /**
   * Read at bind time. A null detail leaves all four detail-driven texts null.
   */
  public SrkitDetail mDetail;

  /**
   * Boxed so it can be null. At bind time null unboxes to 0.
   */
  public Integer mUsageLimit;

  /**
   * False until a caller sets it.
   */
  public boolean mLimited;

  /**
   * Boxed so it can be null. At bind time null unboxes to 0.
   */
  public Integer mUsedCount;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete subclass
   * passes 0, so nothing here is observed.
   */
  public GiftCardUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView usageRecycler, RecyclerView featureRecycler,
      TextView includeText, LinearLayout featureLayout, RecyclerView limitRecycler,
      TextView canBeUsedOnText, SbuxImageView icon, ImageView arrowImage, TextView featureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.usageRecycler = usageRecycler;
    this.featureRecycler = featureRecycler;
    this.includeText = includeText;
    this.featureLayout = featureLayout;
    this.limitRecycler = limitRecycler;
    this.canBeUsedOnText = canBeUsedOnText;
    this.icon = icon;
    this.arrowImage = arrowImage;
    this.featureText = featureText;
  }

  public abstract void setDetail(@Nullable SrkitDetail detail);

  public abstract void setUsageLimit(@Nullable Integer usageLimit);

  public abstract void setLimited(boolean limited);

  public abstract void setUsedCount(@Nullable Integer usedCount);
}
