/*
 * Binds an address editing form to an AddressEditViewModel and shows or hides two labels based on
 * three observable strings on the view model. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the affected fields, re-registers their listeners and updates the
 * views. The tag label shows only while both the map address and the address name are null or
 * empty, and the delete label shows while the province is null or empty.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;

import app.pay.view.ViewVisibilityUtils;
import app.di.BR;
import address.district.viewmodel.AddressEditViewModel;

public class AddressFormBinding extends AddressEditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Pending-change bits, guarded by this object's lock: 0x1, 0x2 and 0x4 come from observable
   * slots 0, 1 and 2, 0x10 from setViewModel and 0x20 from invalidateAll. Starting at -1 keeps
   * every bit pending until the constructor's invalidateAll narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array; slots 0, 1 and 2 are not listed here and
    // are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_first_name, 3);
    sViewsWithIds.put(R.id.name_divider, 4);
    sViewsWithIds.put(R.id.address_phone, 5);
    sViewsWithIds.put(R.id.phone_divider, 6);
    sViewsWithIds.put(R.id.address_position_layout, 7);
    sViewsWithIds.put(R.id.address_position, 8);
    sViewsWithIds.put(R.id.position_edit, 9);
    sViewsWithIds.put(R.id.position_icon, 10);
    sViewsWithIds.put(R.id.position_divider, 11);
    sViewsWithIds.put(R.id.map_address_layout, 12);
    sViewsWithIds.put(R.id.map_address, 13);
    sViewsWithIds.put(R.id.map_address_edit, 14);
    sViewsWithIds.put(R.id.confirm_address_prompt_text, 15);
    sViewsWithIds.put(R.id.map_address_divider, 16);
    sViewsWithIds.put(R.id.address_home_number, 17);
  }

  public AddressFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, one slot for each index 0 to 17 used by the other
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots, matching the registrations 0, 1 and 2 made in
    // executeBindings and dispatched by onFieldChange.
    super(bindingComponent, root, 3
        , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[3]
        , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[17]
        , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[4]
        , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[6]
        , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        );
    this.tagLabel.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.deleteLabel.setTag(null);
    setRootTag(root);
    // Marks a full pass (0x20) so the first executeBindings reads every field and sets both
    // labels.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 lies in both the 0x33 and 0x34 masks, so one full
      // pass covers every earlier pending bit.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.customerAddress == variableId) {
        setCustomerAddress((CustomerAddress) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((AddressEditViewModel) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCustomerAddress(@Nullable CustomerAddress customerAddress) {
    this.customerAddress = customerAddress;
  }

  @Override
  public void setViewModel(@Nullable AddressEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 lies in both the map-address mask (0x33) and the province mask (0x34), so a new view
      // model refreshes both labels.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot is the one passed to updateRegistration: slot 0 (onFirstNameChanged) holds the
    // address name, slot 1 (onPhoneChanged) the map address and slot 2 (onPositionChanged) the
    // province.
    switch (localFieldId) {
      case 0 :
        return onFirstNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onPhoneChanged((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onPositionChanged((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onFirstNameChanged(androidx.databinding.ObservableField<String> livedata, int fieldId) {
    switch (fieldId) {
        // Only a whole-object change (BR._all) marks work; any other property id returns false and
        // leaves the flags as they are.
        case BR._all:
          {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
              return true;
          }
    }
    return false;
  }

  public final boolean onPhoneChanged(androidx.databinding.ObservableField<String> livedata, int fieldId) {
    switch (fieldId) {
        case BR._all:
          {
            synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
              return true;
          }
    }
    return false;
  }

  public final boolean onPositionChanged(androidx.databinding.ObservableField<String> livedata, int fieldId) {
    switch (fieldId) {
        case BR._all:
          {
            synchronized(this) {
              mDirtyFlags |= 0x4L;
            }
              return true;
          }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change that arrives during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    AddressEditViewModel viewModel = this.viewModel;
    java.lang.String mapAddress = null;
    boolean mapAddressIsNull = false;
    java.lang.String province = null;
    boolean provinceIsNull = false;

    // 0x37 is the union of the map-address mask 0x33 and the province mask 0x34.
    if ((dirtyFlags & 0x37L) != 0) {
        if ((dirtyFlags & 0x33L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMapAddress = null;
                if (viewModel != null) {
                    // read viewModel.mapAddress
                    viewModelMapAddress = viewModel.getMapAddress();
                }
                // Re-registering slot 1 moves the listener onto the current field, or drops it
                // when the view model or field is null.
                updateRegistration(1, viewModelMapAddress);

                mapAddress = (viewModelMapAddress != null) ? (viewModelMapAddress.get()) : (null);
                mapAddressIsNull = mapAddress == null;
            if((dirtyFlags & 0x33L) != 0) {
                if(mapAddressIsNull) {
                    // Bits from 0x40 upward exist only in this local copy and record which null
                    // branch was taken, so the later isEmpty calls run only on non-null strings.
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProvince = null;
                if (viewModel != null) {
                    // read viewModel.province
                    viewModelProvince = viewModel.getProvince();
                }
                updateRegistration(2, viewModelProvince);

                province = (viewModelProvince != null) ? (viewModelProvince.get()) : (null);
                provinceIsNull = province == null;
            if((dirtyFlags & 0x34L) != 0) {
                if(provinceIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
    }

    // Without the 0x400 bit (value null, or map address not re-read) this stays false instead of
    // calling isEmpty.
    boolean mapAddressIsEmpty = ((dirtyFlags & 0x400L) != 0 && mapAddress != null) ? mapAddress.isEmpty() : false;
    boolean provinceIsEmpty = ((dirtyFlags & 0x40L) != 0 && province != null) ? province.isEmpty() : false;
    boolean provinceNullOrEmpty = false;
    if ((dirtyFlags & 0x34L) != 0) {
        provinceNullOrEmpty = provinceIsNull || provinceIsEmpty;
    }
    boolean mapAddressNullOrEmpty = false;
    if ((dirtyFlags & 0x33L) != 0) {
        // Example: a map address of "" is not null, so 0x400 is set, isEmpty gives true, this sum
        // is true and 0x2000 is set, which makes the block below read the address name.
        mapAddressNullOrEmpty = mapAddressIsNull || mapAddressIsEmpty;
        if((dirtyFlags & 0x33L) != 0) {
            if(mapAddressNullOrEmpty) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
    }

    // the address name is only read while the map address is null or empty
    java.lang.String addressName = null;
    boolean addressNameIsNull = false;
    if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressName = null;
            if (viewModel != null) {
                // read viewModel.addressName
                viewModelAddressName = viewModel.getAddressName();
            }
            // Slot 0 is re-registered only on this path, so while the map address has text the
            // address name is neither read nor re-registered.
            updateRegistration(0, viewModelAddressName);

            addressName = (viewModelAddressName != null) ? (viewModelAddressName.get()) : (null);
            addressNameIsNull = addressName == null;
        if((dirtyFlags & 0x2000L) != 0) {
            if(addressNameIsNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    }
    boolean addressNameIsEmpty = ((dirtyFlags & 0x100L) != 0 && addressName != null) ? addressName.isEmpty() : false;
    // Example: an address name of "Home" sets 0x100, isEmpty gives false, so this is false and the
    // tag label stays hidden even though the map address is empty.
    boolean addressNameNullOrEmpty = ((dirtyFlags & 0x2000L) != 0) ? (addressNameIsNull || addressNameIsEmpty) : false;
    boolean tagLabelVisible = false;
    // Stays false whenever the map address has text, so the tag label needs both strings null or
    // empty.
    if ((dirtyFlags & 0x33L) != 0 && mapAddressNullOrEmpty) {
        tagLabelVisible = addressNameNullOrEmpty;
    }

    if ((dirtyFlags & 0x33L) != 0) {
        ViewVisibilityUtils.setVisible(this.tagLabel, tagLabelVisible);
    }
    // A null or empty province passes true for the delete label, and any text passes false.
    if ((dirtyFlags & 0x34L) != 0) {
        ViewVisibilityUtils.setVisible(this.deleteLabel, provinceNullOrEmpty);
    }
  }
}
