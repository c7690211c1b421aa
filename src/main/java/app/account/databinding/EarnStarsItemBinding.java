package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel;
import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.baseui.image.SbuxImageView;

/**
 * Base binding for the account_member_center_item_earn_star layout. A subclass supplies the two
 * setters and the binding logic.
 */
public abstract class EarnStarsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final SbuxImageView iconImage;

  @NonNull
  public final AppCompatTextView valueTv;

  @NonNull
  public final SbuxHyperlinkTextView linkText;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * These hold the last values passed to the setters. They stay null until set, and setIsEnabled
   * also accepts null.
   */
  public EarnStarsModel mEarnStarsModel;

  public Boolean mIsEnabled;

  public EarnStarsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleTv, SbuxImageView iconImage, AppCompatTextView valueTv,
      SbuxHyperlinkTextView linkText, AppCompatTextView descTv, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.iconImage = iconImage;
    this.valueTv = valueTv;
    this.linkText = linkText;
    this.descTv = descTv;
    this.rootLayout = rootLayout;
  }

  public abstract void setEarnStarsModel(@Nullable EarnStarsModel earnStarsModel);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @NonNull
  public static EarnStarsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnStarsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This cast holds only while the binding generated for this layout extends this class.
    return (EarnStarsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_member_center_item_earn_star, root, attachToRoot, component);
  }
}
