/*
 * Gives typed access to the views of a fragment layout: a title, a subtitle, a list, a
 * do-not-remind checkbox, cancel and save texts, a top image, a divider and a CoordinatorLayout.
 * Neither inflate overload takes a parent, so the layout is always inflated detached, and the
 * caller attaches the returned root itself.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;

public abstract class CoffeeSaveReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CheckBox noMoreReminders;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final CoordinatorLayout snackBarLayout;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final View divider;

  public CoffeeSaveReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout containerLayout, CheckBox noMoreReminders,
      AppCompatTextView title, RecyclerView recyclerView, AppCompatTextView subTitle,
      CoordinatorLayout snackBarLayout, AppCompatTextView cancelBtn,
      AppCompatTextView saveBtn, ImageView topImageView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.noMoreReminders = noMoreReminders;
    this.title = title;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.snackBarLayout = snackBarLayout;
    this.cancelBtn = cancelBtn;
    this.saveBtn = saveBtn;
    this.topImageView = topImageView;
    this.divider = divider;
  }

  @NonNull
  public static CoffeeSaveReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's current default component, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoffeeSaveReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. Layout parameters declared on the XML root
    // therefore have no parent to be resolved against, and the view comes back unattached, so the
    // caller must add getRoot() to a container or hand it to the fragment.
    return (CoffeeSaveReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coffee_save_reminder, null, false, component);
  }
}
