/*
 * Binds a personal coffee card layout to a MyCoffeeCardRepresentation. Setting the view model or
 * invalidating raises dirty bits, requestRebind schedules executeBindings, and that pass copies
 * avatar, slogan, names, title and flags from the view model and its PersonCoffeeCard into the
 * views. A one-time setup branch makes two texts bold, gives two views a green gradient background
 * and attaches two click listeners. Both listeners route through onItemClick with their source id,
 * which then calls back into the current view model. The dirty bits are read and cleared under the
 * binding's lock, so a change that arrives during a pass is not lost.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.alvidex.custom.CircleImageView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard;

import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewUtils;
import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.coffee.card.model.CoffeeCardRepresentation;
import app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation;
import pickup.tracking.click.PickupClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PersonCoffeeCardBinding2 extends OrderCardBinding implements PickupClickListener.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 12 to 14 come from these plain ids; slots 1 to 11 are views found by layout binding
    // tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.ivLeftSymbol, 12);
    sViewsWithIds.put(R.id.ivTagHint, 13);
    sViewsWithIds.put(R.id.tvRightSymbol, 14);
  }

  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Shows the view model's alias prompt.
   */
  @NonNull
  public final TextView nameText2;
  /**
   * Source id 2; it is attached to labelText, so a click there runs case 2 of onItemClick, the
   * edit callback.
   */
  @Nullable
  public final View.OnClickListener shareListener;
  /**
   * Source id 1; it is attached to footerText, so a click there runs case 1 of onItemClick, the
   * share callback.
   */
  @Nullable
  public final View.OnClickListener editListener;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; all bits start set
   * until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public PersonCoffeeCardBinding2(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public PersonCoffeeCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cast order must match the parent constructor's parameter order; a wrong slot index puts the
    // wrong view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[4]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[10]
        , (AppCompatImageView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[14]
        , (TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.nameText2 = (TextView) bindings[11];
    this.nameText2.setTag(null);
    this.priceText.setTag(null);
    this.imageLeft.setTag(null);
    this.imageRight.setTag(null);
    this.itemLayout.setTag(null);
    this.arrowIcon.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // The listeners are built before invalidateAll, so the first binding pass attaches non-null
    // listeners.
    shareListener = new PickupClickListener(this, 2);
    editListener = new PickupClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; dropping bit 0x1 does no harm because the 0x3 mask used for
        // data also includes 0x2.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setItemViewModel((MyCoffeeCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable MyCoffeeCardRepresentation ItemViewModel) {
    this.itemViewModel = ItemViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies property observers of the binding, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Local snapshot: a change that arrives during this pass sets bits on the field again and
    // leads to a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean itemViewModelHasAliasPrompt = false;
    String dataCoffeeSlogan = null;
    boolean itemViewModelHasShareMpInfo = false;
    PersonCoffeeCard data = null;
    String dataAvatar = null;
    MyCoffeeCardRepresentation itemViewModel = this.itemViewModel;
    String dataMemberName = null;
    boolean hasCoffeeSlogan = false;
    String itemViewModelAliasPrompt = null;
    String itemViewModelTitle = null;

    // Runs after a new view model or a full invalidation. A null view model or null card leaves
    // every value null or false, which clears the texts and hides the conditional views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (itemViewModel != null) {
            itemViewModelAliasPrompt = itemViewModel.getAliasPrompt();
            itemViewModelHasShareMpInfo = itemViewModel.getHasShareMpInfo();
            itemViewModelHasAliasPrompt = itemViewModel.getHasAliasPrompt();
            data = itemViewModel.getData();
            itemViewModelTitle = itemViewModel.getTitle();
        }

        if (data != null) {
            dataAvatar = data.getAvatar();
            dataMemberName = data.getMemberName();
            dataCoffeeSlogan = data.getCoffeeSlogan();
        }

        // Null and empty slogans both give false; for example "Hi" has length 2, so the two side
        // images are shown.
        hasCoffeeSlogan = (dataCoffeeSlogan != null ? dataCoffeeSlogan.length() : 0) != 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadingKt.loadImage(this.avatarImage, dataAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_pickup_avatar_placeholder), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_pickup_avatar_placeholder));
            TextViewBindingAdapter.setText(this.nameText, dataCoffeeSlogan);
            TextViewBindingAdapter.setText(this.nameText2, itemViewModelAliasPrompt);
            TextViewBindingAdapter.setText(this.priceText, dataMemberName);
            ViewExtensionsKt.setViewVisible(this.imageLeft, hasCoffeeSlogan);
            ViewExtensionsKt.setViewVisible(this.imageRight, hasCoffeeSlogan);
            // The activated state of the row and the arrow follows whether an alias prompt exists.
            ViewExtensionsKt.setViewActivated(this.itemLayout, itemViewModelHasAliasPrompt);
            ViewExtensionsKt.setViewActivated(this.arrowIcon, itemViewModelHasAliasPrompt);
            TextViewBindingAdapter.setText(this.valueText, itemViewModelTitle);
            ViewExtensionsKt.setViewVisible(this.footerText, itemViewModelHasShareMpInfo);
    }
    // Runs only after invalidateAll, since none of these calls depend on a view model value.
    if ((dirtyFlags & 0x2L) != 0) {
            TextViewUtils.setBold(this.nameText, true);
            this.labelText.setOnClickListener(shareListener);
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.labelText, 0, 0, 0, 0, 1, ViewDataBinding.getColorFromResource(this.labelText, R.color.core_green_30), 23, 0, 0, 0, 0);
            TextViewUtils.setBold(this.valueText, true);
            this.footerText.setOnClickListener(editListener);
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.footerText, 0, 0, 0, 0, 1, ViewDataBinding.getColorFromResource(this.footerText, R.color.core_green_30), 23, 0, 0, 0, 0);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read at click time, so a click always goes to the most recently bound model, not the one
        // bound when the listener was made.
        MyCoffeeCardRepresentation itemViewModel = this.itemViewModel;
    switch(sourceId) {
      // Reached from footerText clicks; does nothing when the model or its share callback is null.
      case 1: {
        if (itemViewModel != null) {
            Function0<Unit> itemViewModelShareMyCoffeeCard = itemViewModel.getShareMyCoffeeCard();
            if (itemViewModelShareMyCoffeeCard != null) {
                itemViewModelShareMyCoffeeCard.invoke();
            }
        }
        break;
      }
      // Reached from labelText clicks; passes a fixed edit-type string to the edit callback.
      case 2: {
        if (itemViewModel != null) {
            Function1<String, Unit> itemViewModelEditMyCoffeeCard = itemViewModel.getEditMyCoffeeCard();
            if (itemViewModelEditMyCoffeeCard != null) {
                itemViewModelEditMyCoffeeCard.invoke("PickupCoffeeCardEditActivity.type.edit");
            }
        }
        break;
      }
    }
  }

  /**
   * No observable fields are registered (local field count 0), so no change can arrive here.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
