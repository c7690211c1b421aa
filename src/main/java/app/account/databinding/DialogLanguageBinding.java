/*
 * Binds the language dialog's title, close icon and two option rows to public fields, each row
 * with a label and only the first with an icon. The three-argument inflate delegates to the
 * deprecated four-argument one with the default binding component, which inflates the
 * dialog_language layout into the given parent.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public abstract class DialogLanguageBinding extends ViewDataBinding {

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * No data variables are declared, so after construction the binding serves only as a holder of
   * view references that never change.
   */
  public DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageTitle, ImageView closeIcon, LinearLayout firstOption, ImageView firstIcon,
      LinearLayout secondOption, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageTitle = languageTitle;
    this.closeIcon = closeIcon;
    this.firstOption = firstOption;
    this.firstIcon = firstIcon;
    this.secondOption = secondOption;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root, when given, supplies layout params for the inflated view, and
    // attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }
}
