/*
 * Binds the views of an epidemic-information dialog, five ImageView and six TextView references,
 * to an Epidemic model the layout reads. The static inflate methods never take a parent, so the
 * view they return is detached and the caller must place it, for example as a dialog's content
 * view. setEpidemic is left to a subclass.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.model.Epidemic;
import com.jaldara.cn.mod.R;

public abstract class EpidemicInfoDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final ImageView epidemicIcon;
  @NonNull
  public final ImageView infoIcon;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final ImageView warningIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView riderNameText;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView footerText;
  public Epidemic mEpidemic;

  public EpidemicInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView closeIcon, ImageView epidemicIcon, ImageView infoIcon,
                                   ImageView arrowIcon, ImageView warningIcon, TextView titleText,
                                   TextView messageText, TextView subtitleText, TextView riderNameText,
                                   TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.epidemicIcon = epidemicIcon;
    this.infoIcon = infoIcon;
    this.arrowIcon = arrowIcon;
    this.warningIcon = warningIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.riderNameText = riderNameText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static EpidemicInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; this form takes only the inflater, since no parent
    // or attach flag is accepted.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpidemicInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Passing a null root and false leaves the view unattached. The root element's layout_
    // attributes also get no parent to build LayoutParams from, so whatever hosts the view decides
    // its size.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_epidemic_info_revamp, null, false, component);
  }

  public abstract void setEpidemic(@Nullable Epidemic epidemic);
}
