/*
 * Connects the taste-type dialog's view model and fragment to its views. Setting either variable
 * marks a dirty bit and requests a rebind. executeBindings then re-reads the view model's three
 * LiveData and registers them, so that a later change marks their bit. It hands the lists and the
 * fragment's item bindings to the two RecyclerViews and shows the loading or error view according
 * to the load state. The included error layout is invalidated, checked for pending work and
 * rebound together with this binding.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeDialogFragment;
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeViewModel;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.baselib.network.data.State;
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteGroupTagRepresentation;
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation;
import androidx.lifecycle.LiveData;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.di.BR;
import app.pay.view.ViewVisibilityUtils;

/**
 * Binding of obletor_select_taste_type_dialog: slot 0 is the root (and slot 4 the included layout), the other slots are the views found by id, in the order the
 * base constructor takes them. The lists show the view model's drinks and brewing types through the fragment's item bindings.
 */
public class SelectTasteTypeBinding extends SelectTasteTypeDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 9 to match the slot count. setIncludes ties slot 4 under the root (index 0) to
    // layout_coffee_bean_error_holder, so mapBindings puts that layout's binding, not a plain
    // view, in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_coffee_bean_error_holder"}, new int[] {4}, new int[] {R.layout.layout_coffee_bean_error_holder});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.loading_container, 3);
    // loading_view takes slot 5 because slot 4 is held by the include.
    sViewsWithIds.put(R.id.loading_view, 5);
    sViewsWithIds.put(R.id.taste_list, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.sub_taste_list, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the word to 0x20.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final FrameLayout mboundView0;

  public SelectTasteTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root, seven views by id and the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SelectTasteTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields: the view model's product rows (0), group tags (1) and load state (2).
    super(bindingComponent, root, 3, (ImageView) bindings[1], (Button) bindings[2], (FrameLayout) bindings[3], (ErrorRetryBinding) bindings[4], (CircleLoadingView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFragment(@Nullable SelectTasteTypeDialogFragment value) {
    this.fragment = value;
    synchronized(this) {
      // Because executeBindings tests the mask 0x3f, this bit alone re-reads the item bindings and
      // the lists.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of this binding's own fragment property before the rebind is scheduled.
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SelectTasteTypeViewModel value) {
    this.viewModel = value;
    synchronized(this) {
      // A new view model changes which LiveData the next executeBindings registers in slots 0 to
      // 2.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // Invalidates the included error layout too, so that its bindings rerun when executeBindingsOn
    // is called at the end of executeBindings.
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending when it has dirty bits of its own or the included layout has pending
    // work.
    return includeEmpty.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than BR.fragment and BR.viewModel return false, so the caller can tell the
    // variable was not taken. A value of the wrong type fails the cast.
    if (BR.fragment == variableId) {
      setFragment((SelectTasteTypeDialogFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((SelectTasteTypeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change counts. It sets the bit of the field's slot: for example, a
    // groupTags update arrives with localFieldId 1 and sets 1L << 1 = 0x2. Any other fieldId is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /*
   * flag 0 (0x1): viewModel.productItems, flag 1 (0x2): viewModel.groupTags,
   * flag 2 (0x4): viewModel.stateLiveData, flag 3 (0x8): fragment, flag 4 (0x10): viewModel,
   * flag 5 (0x20): invalidate all.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called during the pass sets
      // bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectTasteTypeDialogFragment fragment = this.fragment;
    SelectTasteTypeViewModel viewModel = this.viewModel;
    LiveData<List<GoTasteProductItemRepresentation>> productItems = null;
    LiveData<List<GoTasteGroupTagRepresentation>> groupTags = null;
    LiveData<State> stateLiveData = null;
    List<GoTasteProductItemRepresentation> productItemsValue = null;
    List<GoTasteGroupTagRepresentation> groupTagsValue = null;
    State state = null;
    ItemBinding<GoTasteProductItemRepresentation> productItemBinding = null;
    ItemBinding<GoTasteGroupTagRepresentation> groupTagBinding = null;

    // 0x3f covers all six bits, so any change, even to the fragment alone, re-reads every value
    // below.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        productItems = viewModel.getProductItems();
        groupTags = viewModel.getGroupTags();
        stateLiveData = viewModel.getStateLiveData();
      }
      // Registering slot i makes later changes of that LiveData reach onFieldChange with
      // localFieldId i. With no view model, null is passed, which clears the earlier registration
      // in that slot.
      updateLiveDataRegistration(0, productItems);
      updateLiveDataRegistration(1, groupTags);
      updateLiveDataRegistration(2, stateLiveData);
      if (productItems != null) {
        productItemsValue = productItems.getValue();
      }
      if (groupTags != null) {
        groupTagsValue = groupTags.getValue();
      }
      if (stateLiveData != null) {
        state = stateLiveData.getValue();
      }
      // Without a fragment, the item bindings stay null and the adapters below are not set, so the
      // lists are left as they were.
      if (fragment != null) {
        productItemBinding = fragment.getProductItemBinding();
        groupTagBinding = fragment.getGroupTagBinding();
      }
    }
    if ((dirtyFlags & 0x3fL) != 0) {
      // The drinks of each brewing type and the types' tags, as the lists' adapters.
      if (productItemBinding != null) {
        BindingRecyclerViewAdapters.setAdapter(this.tasteList, productItemBinding, productItemsValue, null, null, null, null);
      }
      if (groupTagBinding != null) {
        BindingRecyclerViewAdapters.setAdapter(this.subTasteList, groupTagBinding, groupTagsValue, null, null, null, null);
      }
      // The loading view while the drinks load; the error holder when they could not be loaded.
      ViewVisibilityUtils.setVisible(this.loadingContainer, state == State.LOADING);
      // Any state other than LOADING or ERROR, including null, gives false to both calls.
      ViewVisibilityUtils.setVisible(this.includeEmpty.getRoot(), state == State.ERROR);
    }
    // Runs the included error layout's pending bindings after this binding's own, so its views
    // update in the same pass.
    executeBindingsOn(includeEmpty);
  }
}
