package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.alvidex.custom.CircleImageView;
import com.jaldara.cn.mop.R;

import java.util.List;

import app.ui.text.ImageLoadingKt;
import app.di.BR;
import app.coffee.card.injector.PersonCoffeeCardRepresentation;
import pickup.tracking.click.PickupClickListener;
import app.ui.view.ViewExtensionsKt;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Dirty bits are 0x1 when the expand state changed, 0x2 when the view model was replaced, and 0x4
 * for full invalidation. The mask 0x7 means any of them.
 */
public class PickupOrderItemBinding extends CircleAvatarItemBinding implements PickupClickListener.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView list;
  @Nullable
  public final View.OnClickListener clickCallback;

  public long dirtyFlags = -1L;

  public PickupOrderItemBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public PickupOrderItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the observable expand state registered in executeBindings.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (CircleImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.iconImage.setTag(null);
    this.avatarImage.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.avatar = (ImageView) bindings[2];
    this.avatar.setTag(null);
    this.list = (RecyclerView) bindings[6];
    this.list.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Built once and attached to the root only during a full rebind, since it never changes.
    clickCallback = new PickupClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidation bit is set, but the view model reads still run because their
        // masks include 0x4.
        dirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((PersonCoffeeCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  public void setViewModel(@Nullable PersonCoffeeCardRepresentation ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while binding sets bits for the next
    // pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean viewModelHasItemsFlag = false;
    PersonCoffeeCardRepresentation viewModel = mViewModel;
    List viewModelItems = null;
    boolean viewModelExpanded = false;
    ObservableBoolean viewModelExpandState = null;
    boolean viewModelIsKol = false;
    String viewModelAvatar = null;
    String viewModelWxNickname = null;
    boolean viewModelWxNicknameEmpty = false;
    ItemBinding viewModelItemBinding = null;
    String viewModelMemberName = null;
    float viewModelArrowRotation = 0f;

    if ((dirtyFlags & 0x7L) != 0) {
        // View model data is read only when the model was replaced or on a full rebind; an expand
        // toggle alone skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelHasItemsFlag = viewModel.hasItemsFlag();
                    viewModelItems = viewModel.getItems();
                    viewModelAvatar = viewModel.getAvatar();
                    viewModelMemberName = viewModel.getMemberName();
                    viewModelIsKol = viewModel.isKol();
                    viewModelWxNickname = viewModel.getWxNickname();
                    viewModelItemBinding = viewModel.getItemBinding();
                }

                // True when the nickname is neither null nor empty. It drives the subtitle's
                // visibility.
                viewModelWxNicknameEmpty = !TextUtils.isEmpty(viewModelWxNickname);
        }
        if (viewModel != null) {
            viewModelExpandState = viewModel.getExpandState();
        }
        // Registers the expand state as local field 0 so its changes reach onFieldChange. Passing
        // null drops the previous listener.
        updateRegistration(0, viewModelExpandState);

        if (viewModelExpandState != null) {
            viewModelExpanded = viewModelExpandState.get();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelExpanded) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // the expand arrow is turned around while the list is shown
        if (viewModelExpanded) {
            viewModelArrowRotation = 180f;
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // setRotation exists from API 11 on.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.iconImage.setRotation(viewModelArrowRotation);
        }
        // The list shows only when expanded, so a null view model or null expand state keeps it
        // hidden with the arrow at 0 degrees.
        ViewExtensionsKt.setViewVisible(this.list, viewModelExpanded);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewExtensionsKt.setViewVisible(this.iconImage, viewModelHasItemsFlag);
        ImageLoadingKt.loadImage(this.avatarImage, viewModelAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_pickup_avatar_placeholder), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_pickup_avatar_placeholder));
        ViewExtensionsKt.setViewVisible(this.avatar, viewModelIsKol);
        // A null view model passes a null item binding and null items.
        BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemBinding, viewModelItems, null, null, null, null);
        TextViewBindingAdapter.setText(this.titleText, viewModelMemberName);
        TextViewBindingAdapter.setText(this.subtitleText, viewModelWxNickname);
        ViewExtensionsKt.setViewVisible(this.subtitleText, viewModelWxNicknameEmpty);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.constraintRoot.setOnClickListener(clickCallback);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelExpandState((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelExpandState(ObservableBoolean ViewModelExpandState, int fieldId) {
    // ObservableBoolean notifies with BR._all. Other ids are ignored and cause no rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
    PersonCoffeeCardRepresentation viewModel = mViewModel;
    // Tapping with no view model does nothing.
    if (viewModel != null) {
        viewModel.toggleExpand();
    }
  }
}
