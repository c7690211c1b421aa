/*
 * Holds eleven views of a reminder dialog and nothing else; no variables are declared, so there
 * are no setters or getters. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view exactly as given. Any behaviour has to be set on these
 * public fields.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class BaseReminderDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout dialog;

  /**
   * A plain CheckBox; nothing in this class reads or stores its checked state.
   */
  @NonNull
  public final CheckBox noMoreReminders;

  @NonNull
  public final AppCompatTextView nonSaveBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final View topTitleView;

  /**
   * _root is handed to ViewDataBinding separately from the rootLayout argument, and nothing here
   * ties the two together. All views must be non-null, as annotated.
   */
  protected BaseReminderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomContainer, ConstraintLayout dialog, CheckBox noMoreReminders, AppCompatTextView nonSaveBtn, RecyclerView recyclerView, AppCompatTextView saveBtn, CoordinatorLayout rootLayout, AppCompatTextView subtitleTextView, AppCompatTextView titleTextView, ImageView topImageView, View topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.dialog = dialog;
    this.noMoreReminders = noMoreReminders;
    this.nonSaveBtn = nonSaveBtn;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.rootLayout = rootLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
    this.topTitleView = topTitleView;
  }

}
