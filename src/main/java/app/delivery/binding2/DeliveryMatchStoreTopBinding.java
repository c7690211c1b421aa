package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mod.R;

/**
 * Holds the matched-store header views. Every view field is final and assigned once in the
 * constructor.
 */
public abstract class DeliveryMatchStoreTopBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final AppCompatTextView storeNameText;
  @NonNull
  public final AppCompatImageView storeIcon;
  @NonNull
  public final AppCompatImageView arrowIcon;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final AppCompatImageView infoIcon;
  @NonNull
  public final AppCompatTextView addressText;
  @NonNull
  public final FrameLayout headerContainer;
  @NonNull
  public final AppCompatTextView timeText;
  @NonNull
  public final Group matchGroup;
  @NonNull
  public final AppCompatTextView distanceText;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final RecyclerView tagList;
  @NonNull
  public final AppCompatTextView actionText;

  /**
   * The parameter order differs from the field order: tagList comes before headerContainer, and
   * matchGroup comes last. Arguments must follow this order.
   */
  public DeliveryMatchStoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout container, CheckBox checkBox,
                                      AppCompatTextView storeNameText, AppCompatImageView storeIcon,
                                      AppCompatImageView arrowIcon, AppCompatImageView closeIcon,
                                      AppCompatImageView infoIcon, AppCompatTextView addressText,
                                      RecyclerView tagList, FrameLayout headerContainer,
                                      AppCompatTextView timeText, AppCompatTextView distanceText,
                                      AppCompatTextView hintText, AppCompatTextView actionText,
                                      Group matchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkBox = checkBox;
    this.storeNameText = storeNameText;
    this.storeIcon = storeIcon;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.addressText = addressText;
    this.tagList = tagList;
    this.headerContainer = headerContainer;
    this.timeText = timeText;
    this.distanceText = distanceText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.matchGroup = matchGroup;
  }

  @NonNull
  public static DeliveryMatchStoreTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryMatchStoreTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_match_store_top, root, attachToRoot, component);
  }
}
