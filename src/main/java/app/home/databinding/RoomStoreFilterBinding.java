package app.home.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.store.RoomStoreViewModel;
import com.jaldara.cn.home.room.store.filter.StoreFilterManager;

/**
 * Holds 22 view references for the room store filter layout plus two variables: a view model and a
 * filter manager. It has no inflate helpers.
 */
public abstract class RoomStoreFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final ConstraintLayout seventhLayout;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final TextView seventhLabel;

  /**
   * Public and non-final. Reads return whatever was last stored, or null before that.
   */
  public RoomStoreViewModel mViewModel;

  public StoreFilterManager mFilterManager;

  /**
   * Parameters are matched to fields by position only. Neighbouring ConstraintLayout, ImageView
   * and TextView parameters share types, so a swapped argument still compiles and binds the wrong
   * view.
   */
  public RoomStoreFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TextView firstLabel, SbuxDivider divider,
      ConstraintLayout firstLayout, ImageView firstIcon, TextView secondLabel,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ImageView thirdIcon,
      TextView thirdLabel, HorizontalScrollView filterScroll, ConstraintLayout fourthLayout,
      ConstraintLayout fifthLayout, ImageView fifthIcon, TextView fifthLabel,
      ConstraintLayout sixthLayout, ImageView sixthIcon, TextView sixthLabel,
      ConstraintLayout seventhLayout, ImageView seventhIcon, TextView seventhLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.firstLabel = firstLabel;
    this.divider = divider;
    this.firstLayout = firstLayout;
    this.firstIcon = firstIcon;
    this.secondLabel = secondLabel;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.filterScroll = filterScroll;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.fifthIcon = fifthIcon;
    this.fifthLabel = fifthLabel;
    this.sixthLayout = sixthLayout;
    this.sixthIcon = sixthIcon;
    this.sixthLabel = sixthLabel;
    this.seventhLayout = seventhLayout;
    this.seventhIcon = seventhIcon;
    this.seventhLabel = seventhLabel;
  }

  /**
   * Null is accepted. The view model and the filter manager are set independently of each other.
   */
  public abstract void setViewModel(@Nullable RoomStoreViewModel viewModel);

  public abstract void setFilterManager(@Nullable StoreFilterManager filterManager);
}
