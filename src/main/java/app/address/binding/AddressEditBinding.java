/*
 * Holds typed references to the views of an address editing screen, together with two variables: a
 * view model and a customer address. Being abstract, it is used through a subclass that hands the
 * already located views to the constructor and implements both setters. From there, the
 * ViewDataBinding base class runs the update cycle. Every view field is final and marked @NonNull,
 * so the set of views is fixed once the object is built.
 */
package app.address.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.input.SbuxInputView;
import com.jaldara.cn.services.address.model.CustomerAddress;

import address.district.viewmodel.AddressEditViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {

	@NonNull
	public final SbuxInputView addressFirstName;

	@NonNull
	public final SbuxInputView addressHomeNumber;

	@NonNull
	public final SbuxInputView fieldPhoneNumber;

	@NonNull
	public final TextView fieldDistrict;

	@NonNull
	public final ConstraintLayout regionContainer;

	@NonNull
	public final TextView addressWarning;

	@NonNull
	public final TextView phoneLabel;

	@NonNull
	public final SbuxDivider firstDivider;

	@NonNull
	public final TextView mapAddressEdit;

	@NonNull
	public final TextView tagLabel;

	@NonNull
	public final ConstraintLayout tagContainer;

	@NonNull
	public final SbuxDivider secondDivider;

	@NonNull
	public final SbuxDivider thirdDivider;

	@NonNull
	public final SbuxDivider fourthDivider;

	@NonNull
	public final TextView searchTextView;

	@NonNull
	public final TextView deleteLabel;

	@NonNull
	public final ImageView closeIcon;

	public AddressEditViewModel viewModel;

	public CustomerAddress customerAddress;

	public AddressEditBinding(Object bindingComponent, View root, int localFieldCount
		, SbuxInputView addressFirstName
		, SbuxInputView addressHomeNumber
		, SbuxInputView fieldPhoneNumber
		, TextView fieldDistrict
		, ConstraintLayout regionContainer
		, TextView addressWarning
		, TextView phoneLabel
		, SbuxDivider firstDivider
		, TextView mapAddressEdit
		, TextView tagLabel
		, ConstraintLayout tagContainer
		, SbuxDivider secondDivider
		, SbuxDivider thirdDivider
		, SbuxDivider fourthDivider
		, TextView searchTextView
		, TextView deleteLabel
		, ImageView closeIcon
		) {
		// Java requires the base constructor to run first; it records the component and root
		// before the views are stored.
		super(bindingComponent, root, localFieldCount);
		this.addressFirstName = addressFirstName;
		this.addressHomeNumber = addressHomeNumber;
		this.fieldPhoneNumber = fieldPhoneNumber;
		this.fieldDistrict = fieldDistrict;
		this.regionContainer = regionContainer;
		this.addressWarning = addressWarning;
		this.phoneLabel = phoneLabel;
		this.firstDivider = firstDivider;
		this.mapAddressEdit = mapAddressEdit;
		this.tagLabel = tagLabel;
		this.tagContainer = tagContainer;
		this.secondDivider = secondDivider;
		this.thirdDivider = thirdDivider;
		this.fourthDivider = fourthDivider;
		this.searchTextView = searchTextView;
		this.deleteLabel = deleteLabel;
		this.closeIcon = closeIcon;
	}

	public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

	public abstract void setCustomerAddress(@Nullable CustomerAddress customerAddress);

}
