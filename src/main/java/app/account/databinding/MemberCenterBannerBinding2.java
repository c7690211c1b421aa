/*
 * Binds a member-center banner block, made of a container, a ViewPager2 and title and subtitle
 * texts, to one variable, a MemberBannerUIState. setBannerItem is abstract, so the concrete
 * binding decides how the state reaches the views. inflate builds layout_member_center_banner
 * through the default binding component.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import member.banner.model.MemberBannerUIState;

import com.jaldara.cn.account.R;

public abstract class MemberCenterBannerBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat bannerContainer;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it. This binding only holds the
   * reference.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Public and null until assigned. Nothing in this class reads it.
   */
  public MemberBannerUIState mBannerItem;

  public MemberCenterBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bannerContainer, ViewPager2 bannerPager, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerPager = bannerPager;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setBannerItem(@Nullable MemberBannerUIState bannerItem);

  @NonNull
  public static MemberCenterBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: root, if given, supplies layout params, and attachToRoot
    // true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCenterBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_center_banner, root, attachToRoot, component);
  }
}
