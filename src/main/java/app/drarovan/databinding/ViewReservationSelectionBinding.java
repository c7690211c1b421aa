/*
 * Typed binding for a selection view with two parallel card groups, each holding a card, a content
 * layout, an icon, a title and a subtitle, placed between top and bottom guidelines. The inflate
 * overloads inflate that fixed layout, optionally into a parent, and return the binding whose
 * final fields reference those views. It declares no variables or setters, so callers fill the
 * titles, subtitles and icons directly through the fields.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ViewReservationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ConstraintLayout firstContent;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView firstSubtitle;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ConstraintLayout secondContent;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView secondSubtitle;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The parameter order mixes the groups; for example topGuideline comes between secondCard and
   * secondIcon. Each value is stored in the field of the same name, so keep parameters and
   * assignments paired.
   */
  public ViewReservationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, CardView firstCard,
      AppCompatImageView firstIcon, ConstraintLayout firstContent,
      AppCompatTextView firstSubtitle, AppCompatTextView firstTitle, CardView secondCard,
      Guideline topGuideline, AppCompatImageView secondIcon, ConstraintLayout secondContent,
      AppCompatTextView secondSubtitle, AppCompatTextView secondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.firstCard = firstCard;
    this.firstIcon = firstIcon;
    this.firstContent = firstContent;
    this.firstSubtitle = firstSubtitle;
    this.firstTitle = firstTitle;
    this.secondCard = secondCard;
    this.topGuideline = topGuideline;
    this.secondIcon = secondIcon;
    this.secondContent = secondContent;
    this.secondSubtitle = secondSubtitle;
    this.secondTitle = secondTitle;
  }

  @NonNull
  public static ViewReservationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow LayoutInflater rules, so
    // passing a parent with false gives layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReservationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads end here with the same layout resource, so changing it affects every caller.
    return inflateInternal(inflater, R.layout.view_reservation_selection, root, attachToRoot, component);
  }
}
