/*
 * Binds a room package detail layout and writes two texts from one RoomPackage variable.
 * setRoomPackage stores the package, sets bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * reads the package and fills one text view with its detail. It fills the other with one of two
 * string resources, chosen by whether the package is a room reservation.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackage;

public class RoomPackageDetailBinding5 extends PackageDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 3 because slot 0 is the root and slots 1 and 2 are the two text views with
    // binding expressions. mapBindings fills those two by their tags rather than by id.
    sViewsWithIds.put(R.id.packageDetailContainer, 3);
    sViewsWithIds.put(R.id.packageDetailInfo, 4);
    sViewsWithIds.put(R.id.tvActivityDetailTitle, 5);
    sViewsWithIds.put(R.id.ivActivityDetail, 6);
    sViewsWithIds.put(R.id.packageDetailGradientMask, 7);
    sViewsWithIds.put(R.id.packageDetailButton, 8);
    sViewsWithIds.put(R.id.packageDetailButtonText, 9);
    sViewsWithIds.put(R.id.packageDetailButtonIcon, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1;

  public RoomPackageDetailBinding5(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.roomPackage == variableId) {
      setRoomPackage((RoomPackage) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs after this point sets a fresh
      // bit and triggers another pass, so its change is not lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    RoomPackage roomPackage = this.roomPackage;
    // Mask 3 covers bit 1 from setRoomPackage and bit 2 from invalidateAll. For example, after
    // construction the flags are 2, so 2 & 3 is 2 and the package is read.
    long dirtyFlags_0 = dirtyFlags & 3L;
    boolean roomReservation = false;
    String packageDetail = null;
    String string = null;
    if (dirtyFlags_0 != 0) {
        // With a null package, roomReservation stays false and the detail stays null. The ticket
        // string is then shown, and the detail text view is set to null.
        if (roomPackage != null) {
          roomReservation = roomPackage.isRoomReservation();
          packageDetail = roomPackage.getPackageDetail();
        }
      if (dirtyFlags_0 != 0) {
          if (roomReservation) {
            dirtyFlags |= 8L;
          }
          else {
            dirtyFlags |= 4L;
          }
      }
      string = ((roomReservation) ? statusView.getResources().getString(R.string.room_reservation_package_detail) : statusView.getResources().getString(R.string.room_reservation_ticket_detail));
    }
    if ((3L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.timeView, packageDetail);
      TextViewBindingAdapter.setText(this.statusView, string);
    }
  }

  @Override
  public void setRoomPackage(@Nullable RoomPackage roomPackage) {
    this.roomPackage = roomPackage;
    synchronized(this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(BR.roomPackage);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 2L;
    }
    requestRebind();
  }

  public RoomPackageDetailBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[8] 
        , (AppCompatImageView) bindings[10]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[3] 
        , (View) bindings[7] 
        , (LinearLayout) bindings[4] 
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // These two views were located by tag, so their tags are cleared once they are mapped.
    this.timeView.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
